/*
 * Holds an optional fileUrl list, null unless a caller supplies one.
 */
package com.melririx.honey.model

data class PostBean(
    val fileUrl: List<String>? = null
)
