package com.melririx.honey.aop.annotations

/** Lets the call through only when online; else shows [toastText] (CheckNetworkCut). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckNetwork(val tag: String = "", val invokeListener: Boolean = false, val toastText: String = "")
