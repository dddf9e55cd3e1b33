/*
 * Single-method callback that receives the intercepted join point, its CheckNetwork annotation and
 * whether a network is available, returning any value or null.
 */
package com.melririx.honey.aop.listeners

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.melririx.honey.aop.annotations.CheckNetwork

fun interface OnCheckNetworkListener {
    fun invoke(
        joinPoint: ProceedJoinPoint,
        checkNetwork: CheckNetwork,
        availableNetwork: Boolean
    ): Any?
}
