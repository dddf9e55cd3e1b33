/*
 * Lets JavaScript in a WebView call into the app: four methods return the user token, request
 * header, app version name and channel name, and the others close the hosting WebViewActivity or
 * open the permission settings page through the activity kept from construction.
 */
package com.melririx.honey.view.web

import android.webkit.JavascriptInterface
import com.blankj.utilcode.util.AppUtils
import com.hjq.permissions.XXPermissions
import com.melririx.base.BaseApp
import com.melririx.base.utils.AccountUtils
import com.melririx.common.net.interceptor.HttpConfig
import com.melririx.honey.utils.ChannelNameUtil

class JsInterface(activity: WebViewActivity) {


    /**
     * Nullable although init sets it from a non-null argument, hence the null checks below.
     */
    private var mActivity: WebViewActivity? = null

    init {
        this.mActivity = activity
    }

    /**
     * + 获取token
     */

    @JavascriptInterface
    fun getUserToken(): String {
        return AccountUtils.getToken()
    }

    @JavascriptInterface
    fun getHeader(): String {
        return HttpConfig.getHeader()
    }

    @JavascriptInterface
    fun getVersion(): String {
        return AppUtils.getAppVersionName()
    }

    @JavascriptInterface
    fun getChannel(): String {
        return ChannelNameUtil.getChannelName(BaseApp.context)
    }
    /**
     * + 结束当前activity
     */
    @JavascriptInterface
    fun finishActivity() {
        if (null != mActivity)
            mActivity!!.finish()
    }

    /**
     * Same effect as finishActivity; both names end the hosting activity.
     */
    @JavascriptInterface
    fun getClose() {
        if (null != mActivity)
            mActivity!!.finish()
    }
    @JavascriptInterface
    fun setSCPermission(){//开启权限设置页

        mActivity?.let { XXPermissions.startPermissionActivity(it) }

    }
}
