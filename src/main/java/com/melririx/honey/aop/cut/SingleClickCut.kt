package com.melririx.honey.aop.cut

import android.view.View
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.melririx.honey.aop.annotations.SingleClick

/**
 * Drops a call that comes within [SingleClick.value] ms of the last one let through: per view when
 * a View is among the arguments, else for the method as a whole.
 */
class SingleClickCut : ClickCut<SingleClick>() {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: SingleClick): Any? {
        val view = joinPoint.args.orEmpty().firstOrNull { it is View } as View?
        val isSingleClick = if (view != null) isSingleClick(view, anno.value) else isSingleClick(anno.value)
        return if (isSingleClick) joinPoint.proceed() else null
    }
}
