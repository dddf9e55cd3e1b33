/*
 * Single-method callback that receives the intercepted join point and its CustomIntercept
 * annotation, returning any value or null.
 */
package com.melririx.honey.aop.listeners

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.melririx.honey.aop.annotations.CustomIntercept

fun interface OnCustomInterceptListener {
    fun invoke(joinPoint: ProceedJoinPoint, customIntercept: CustomIntercept): Any?
}
