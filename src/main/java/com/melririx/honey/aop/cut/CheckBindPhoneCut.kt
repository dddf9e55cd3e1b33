/*
 * Lets a call marked with CheckBindPhone run only for a user who is logged in and has a mobile
 * number. With no stored user or an empty token, it opens the email login route. With an empty
 * mobile, it opens the bind flow instead. In both of these cases the call is skipped and null is
 * returned.
 */
package com.melririx.honey.aop.cut

import com.alibaba.android.arouter.launcher.ARouter
import com.flyjingfish.android_aop_annotation.ProceedJoinPoint
import com.flyjingfish.android_aop_annotation.base.BasePointCut
import com.melririx.base.utils.AccountUtils
import com.melririx.honey.aop.annotations.CheckBindPhone
import com.melririx.honey.utils.ARouterUtils

class CheckBindPhoneCut : BasePointCut<CheckBindPhone> {
    override fun invoke(joinPoint: ProceedJoinPoint, anno: CheckBindPhone): Any? {
        val userInfo = AccountUtils.getUserInfo()
        if (userInfo == null || userInfo.token.isNullOrEmpty()) {
            ARouter.getInstance().build("/app/LoginEmailActivity")
                .navigation()
            return null
        }else{
            val mobile = userInfo.mobile
            if(mobile.isNullOrEmpty()) {
                ARouterUtils.jumpToBindOneLogin()
                return null
            }else{
                return joinPoint.proceed()
            }
        }
    }
}
