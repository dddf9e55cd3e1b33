/*
 * ARouter interceptor that lets a fixed set of route paths through and allows any other path only
 * when the stored token is non-empty. Without a token, it starts navigation to the email login
 * route and interrupts the original navigation. jumpToLogin does not navigate itself: it runs a
 * lazily built AndroidAOP join point, whose invoke callback calls jumpToLogin$$AndroidAOP to
 * perform the navigation.
 */
package com.melririx.honey.config

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod
import com.melririx.honey.aop.annotations.SingleClick

import com.melririx.base.utils.AccountUtils

@Interceptor(name = "登录拦截器", priority = 8)
class LoginInterceptor : IInterceptor {

    var mContext: Context? = null

    override fun init(context: Context?) {
        mContext = context
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // Paths in this list skip the token check entirely, so they open even when logged out.
        if (postcard.path == "/app/MainActivity" ||
            postcard.path == "/app/SplashActivity" ||
            postcard.path == "/app/LoginEmailActivity" ||
            postcard.path == "/app/WebViewActivity" ||
            postcard.path == "/app/EmptyWebViewActivity" ||
            postcard.path == "/app/AboutUsActivity" ||
            postcard.path == "/app/ScriptDetailActivity"
        ) {
            callback.onContinue(postcard)
        } else {
            if (AccountUtils.getToken().isNullOrEmpty()) {
                // The login route is launched before interrupting, and the interrupt passes no
                // throwable.
                jumpToLogin()
                callback.onInterrupt(null)
            } else {
                callback.onContinue(postcard)
            }
        }
    }

    /**
     * Built once on first use and bound to this instance, with no arguments and a void return
     * type.
     */
    private val jumpToLoginPoint by lazy {
        AndroidAopJoinPoint("", LoginInterceptor::class.java, "jumpToLogin",
            "jumpToLogin\$\$AndroidAOP", false, this).apply {
            setReturnClass(Void.TYPE)
            // The callback casts the join point target back to LoginInterceptor and runs the
            // method that navigates.
            setInvokeMethod(InvokeMethod { target, _ -> (target as LoginInterceptor).`jumpToLogin$$AndroidAOP`() }, false)
        }
    }

    @SingleClick
    fun jumpToLogin() {
        jumpToLoginPoint.joinPointExecute(null, null)
    }

    fun `jumpToLogin$$AndroidAOP`() {
        ARouter.getInstance().build("/app/LoginEmailActivity").navigation()
    }
}
