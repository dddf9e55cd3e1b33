/*
 * Opens web pages through ARouter routes, passing the page title and URL as extras, and checks
 * connectivity before requests. The isPre flag picks the EmptyWebViewActivity route over the
 * WebViewActivity route.
 */
package com.melririx.honey.view.web

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.hjq.toast.ToastUtils
import com.melririx.base.BaseApp
import com.melririx.honey.config.Config

object WebViewManager {

    /**
     * 跳转隐私政策
     */
    fun jumpPrivacy(isPre: Boolean? = false) {

        // Comparing the nullable flag to true makes null behave like false, so jumpPrivacy() and
        // jumpPrivacy(null) both open /app/WebViewActivity.
        if (isPre == true) {
            ARouter.getInstance().build("/app/EmptyWebViewActivity")
                .withString("title", "隐私政策")
                .withString("web_url", Config.URL_PRIVACY)
                .navigation()
        } else {
            ARouter.getInstance().build("/app/WebViewActivity")
                .withString("title", "隐私政策")
                .withString("web_url", Config.URL_PRIVACY)
                .navigation()
        }

    }


    /**
     * 跳转用户协议
     */
    fun jumpAgreement(isPre: Boolean? = false) {

        if (isPre == true) {
            ARouter.getInstance().build("/app/EmptyWebViewActivity")
                .withString("title", "用户协议")
                .withString("web_url", Config.URL_AGREEMENT)
                .navigation()
        } else {
            ARouter.getInstance().build("/app/WebViewActivity")
                .withString("title", "用户协议")
                .withString("web_url", Config.URL_AGREEMENT)
                .navigation()
        }
    }

    /**
     * 跳转自定义链接
     */
    fun jumpMyWebView(url: String?) {
        // A null url opens nothing; no title extra is sent, unlike the privacy and agreement
        // pages.
        url?.let { url ->
            ARouter.getInstance().build("/app/WebViewActivity")
                .withString("web_url", url)
                .navigation()
        }
    }

    /**
     * 用于网络请求前 判断网络是否可用
     */
    fun checkNet(): Boolean {
        // Starting at true means a missing ConnectivityManager reports the network as usable
        // without a toast.
        var isConnect = true
        // 判断网络连接是否可用
        val cm = ContextCompat.getSystemService(BaseApp.context, ConnectivityManager::class.java)
        if (cm != null) {
            val info = cm.activeNetworkInfo
            // A null active network or one not connected shows a toast and returns false.
            if (info == null || !info.isConnected) {
                ToastUtils.show("请检查网络")
                isConnect = false
            }
        }
        return isConnect
    }
}
