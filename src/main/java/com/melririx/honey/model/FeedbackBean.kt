/*
 * Holds one feedback entry: its status, sender details, attached paths and a reply text with its
 * time. Only status is non-null, and only kf_content can be reassigned.
 */
package com.melririx.honey.model

data class FeedbackBean(
        val status: Int,
        val name: String?,
        val content: String?,
        val mobile: String?,
        val path: List<String>?,
        val created_at: String?,
        var kf_content: String?,
        val kf_create_time: String?
)
