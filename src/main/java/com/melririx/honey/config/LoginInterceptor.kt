package com.melririx.honey.config

import android.content.Context

import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.melririx.honey.aop.annotations.SingleClick

import user.UserManager

@Interceptor(name = "登录拦截器", priority = 8)
class LoginInterceptor : IInterceptor {

    var mContext: Context? = null

    override fun init(context: Context?) {
        mContext = context
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // These routes open without a token. The login route must stay listed, or the jump from
        // jumpToLogin would be intercepted by this same check.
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
            // A null or empty token counts as logged out, so redirect to login and stop the
            // original navigation.
            if (UserManager.token.isNullOrEmpty()) {
                jumpToLogin()
                callback.onInterrupt(null)
            } else {
                callback.onContinue(postcard)
            }
        }
    }

    @SingleClick
    fun jumpToLogin() {
        ARouter.getInstance().build("/app/LoginEmailActivity").navigation()
    }
}
