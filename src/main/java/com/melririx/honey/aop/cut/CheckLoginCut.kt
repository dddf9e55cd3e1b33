/*
 * Runs a call marked with CheckLogin only when a stored user with a non-empty token exists.
 * Otherwise it opens the email login route and returns null in place of the call's result, so
 * callers must accept null.
 */
package com.melririx.honey.aop.cut

import com.alibaba.android.arouter.launcher.ARouter
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.melririx.base.utils.AccountUtils
import com.melririx.honey.aop.annotations.CheckLogin

class CheckLoginCut : BasePointCut<CheckLogin> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: CheckLogin): Any? {
        val userInfo = AccountUtils.getUserInfo()
        if (userInfo == null || userInfo.token.isNullOrEmpty()) {
            ARouter.getInstance()
                .build("/app/LoginEmailActivity")
                .navigation()
            return null
        }
        return joinPoint.proceed()
    }
}
