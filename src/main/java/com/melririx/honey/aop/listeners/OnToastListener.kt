/*
 * Single-method callback for showing text with a context and an integer duration.
 */
package com.melririx.honey.aop.listeners

import android.content.Context

fun interface OnToastListener {
    fun onToast(context: Context, text: CharSequence, duration: Int)
}
