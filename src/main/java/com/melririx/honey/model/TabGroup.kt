/*
 * Groups HomeTab sub-tabs under one category and display name.
 */
package com.melririx.honey.model

data class TabGroup(
    val category: String,
    val name: String,
    val subTabs: List<HomeTab>
)
