/*
 * Converts a "yyyy-MM-dd HH:mm:ss" string to "yyyy/MM/dd HH:mm", dropping seconds; unparseable
 * input makes parse throw.
 */
package com.melririx.honey.exts

import java.text.SimpleDateFormat
import java.util.Locale

fun String.formatDate(): String {
    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val targetFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    return targetFormat.format(originalFormat.parse(this)!!)
}
