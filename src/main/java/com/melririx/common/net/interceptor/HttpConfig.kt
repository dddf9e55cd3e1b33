/*
 * Builds one header string of app, device, network and session fields as key=value pairs joined by
 * "&", then splits it, sorts the pairs as whole strings and joins them again. Device identifiers
 * are added only when addImei is true, the token only when it is non-empty, and time is the
 * current Unix time in whole seconds.
 */
package com.melririx.common.net.interceptor

import android.annotation.SuppressLint
import android.os.Build
import com.melririx.base.AppContextHolder
import java.util.Collections
import com.blankj.utilcode.util.NetworkUtils
import com.melririx.base.utils.AccountUtils
import com.melririx.base.utils.AppUtils
import com.melririx.base.utils.Md5Util
import com.melririx.common.utils.CommonUtil

object HttpConfig {

  private val ANDROID_OS_CODE = "1"

  private val ANDROID_APP_ID = "1"

  private val ANDROID_BUNDLE_ID = "com.melririx.honey"

  @SuppressLint("TimberArgCount")
  fun getHeader(addImei: Boolean? = true): String {
    val imei = CommonUtil.getIMEI(AppContextHolder.context)
    val sb = StringBuffer()
    sb.append("platform=Android")
    sb.append("&app_version=" + AppUtils.getVersionName(AppContextHolder.context))
    sb.append("&channel=" + CommonUtil.getChannelName(AppContextHolder.context))
    sb.append("&sn="+"sn")
    sb.append("&os=" + ANDROID_OS_CODE)
    sb.append("&appid=" + ANDROID_APP_ID)
    sb.append("&bundle_id=" + ANDROID_BUNDLE_ID)
    sb.append("&app_name=honey")
    // addImei is nullable, and null is treated like false because only an exact true passes this
    // check.
    if (addImei == true) {
      sb.append("&device_id=" + AppUtils.getMachineCode(AppContextHolder.context))
      sb.append("&imei=" + imei)
      sb.append("&md5_imei=" + Md5Util.md5(imei))
      sb.append("&oaid=" + AccountUtils.getOaid {})
      sb.append("&android_id=" + AppUtils.getAndroidId(AppContextHolder.context))
    }
    sb.append("&os_version=" + Build.VERSION.RELEASE)
    sb.append("&device_model=" + Build.MODEL)
    sb.append("&device_brand=" + Build.MANUFACTURER)
    sb.append("&build=11251023")
    sb.append("&net=" + NetworkUtils.getNetworkType())
    val token = AccountUtils.getToken()
    if (token != null && token.isNotEmpty()) {
      sb.append("&token="+token)
    }
    // Integer division drops the milliseconds, so 12345678 ms becomes 12345.
    sb.append("&time=" + System.currentTimeMillis() / 1000)
    val parameters = sb.toString().split("&")
    // Sort the key=value pairs alphabetically before joining them again
    Collections.sort(parameters)
    return parameters.joinToString(separator = "&")
  }
}
