/*
 * Callback handling a caught Throwable together with a flag string and its TryCatch annotation.
 */
package com.melririx.honey.aop.listeners

import com.melririx.honey.aop.annotations.TryCatch

interface OnThrowableListener {
    fun handleThrowable(flag:String, throwable: Throwable, tryCatch: TryCatch): Any?
}
