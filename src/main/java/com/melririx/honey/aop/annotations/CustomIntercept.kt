package com.melririx.honey.aop.annotations

/** Hands the call to AndroidAop's custom intercept listener (CustomInterceptCut). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CustomIntercept(vararg val value: String)
