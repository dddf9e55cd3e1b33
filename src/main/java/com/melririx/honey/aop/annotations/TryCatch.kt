package com.melririx.honey.aop.annotations

/** Catches what the method throws and hands it to the throwable listener. */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class TryCatch(val value: String = "")
