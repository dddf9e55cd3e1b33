package com.melririx.honey.aop.annotations

/** Lets the call through only for a logged-in user with a bound phone (CheckBindPhoneCut). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class CheckBindPhone
