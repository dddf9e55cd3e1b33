package com.melririx.honey.aop.annotations

/** Lets the call through only with a stored token; else opens the login route (CheckLoginCut). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckLogin
