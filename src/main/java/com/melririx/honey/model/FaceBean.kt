/*
 * Pairs a fixed id with a changeable file URL and a checked flag that starts false.
 */
package com.melririx.honey.model

data class FaceBean(
        val id: String,
        var file_url: String,
        var checked: Boolean = false
) {
}
