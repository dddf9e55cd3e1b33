/*
 * Hands each call marked with CustomIntercept to the global AndroidAop custom intercept listener,
 * which decides whether to proceed and what to return. If no listener is set, the call runs
 * unchanged.
 */
package com.melririx.honey.aop.cut

import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.melririx.honey.aop.annotations.CustomIntercept
import com.melririx.honey.aop.utils.AndroidAop

class CustomInterceptCut : BasePointCut<CustomIntercept>{
    override fun invoke(joinPoint: ProceedJoinPoint, anno: CustomIntercept): Any? {
        val listener = AndroidAop.onCustomInterceptListener
        return if (listener == null) joinPoint.proceed() else listener.invoke(joinPoint,anno)
    }
}
