package com.melririx.honey.model

/** One report reason on the report screen; [selected] marks the chosen one. */
data class UserReport(
    var title: String?,
    var selected: Boolean,
)
