package com.melririx.honey.aop.annotations

/** Runs the method after [delay] ms, on the main thread when [isOnMainThread]. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class Delay(val id: String = "", val delay: Long = 0, val isOnMainThread: Boolean = true)
