package com.melririx.honey.aop.annotations

/** Drops a second call within [value] ms (SingleClickCut). */
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
annotation class SingleClick(val value: Long = 1000)
