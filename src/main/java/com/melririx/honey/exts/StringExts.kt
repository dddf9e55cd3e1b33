/*
 * Rewrites "yyyy-MM-dd HH:mm:ss" text as "yyyy/MM/dd HH:mm", dropping seconds; unparsable input
 * throws.
 */
package com.melririx.honey.exts

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

fun String.formatTime(): String {
    val originalFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    val targetFormat = SimpleDateFormat("yyyy/MM/dd HH:mm", Locale.getDefault())
    val date: Date = originalFormat.parse(this)!!
    return targetFormat.format(date)
}
