/*
 * Wraps Hawk keys for flags and the stored user. Each daily pop-up check compares today's date
 * string with the date its setter saved, so a pop-up is due once per local calendar day.
 * clearPopShow stores empty strings, which never match a date, so both pop-ups become due again.
 * The other flags are one-way: each setter writes only its final value, and no method here resets
 * them.
 */
package com.melririx.base.utils

import com.melririx.base.bean.UserInfo
import com.orhanobut.hawk.Hawk
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object HawkManager {

    const val keyUserInfo = "key_user_info"          //用户信息
    const val showAgreement = "key_show_agreement"        //用户协议
    private const val LAST_CUSTOM_SHOW_DATE = "key_home_custom_last_show_date"         //首页自定义弹框出现日期
    private const val LAST_WECHAT_SHOW_DATE = "key_home_wechat_last_show_date"         //首页微信弹框出现日期
    const val buyShowBind = "key_buy_show_bind"
    const val key_activation = "key_activation" //是否已激活

    const val SP_KEY_PHONE_IS_LOGIN = "sp_key_phone_is_login"
    const val SP_KEY_PHONE_IS_LOGIN_PAY = "sp_key_phone_is_login_pay"


    fun getNeedCustomPopShow(): Boolean {
        val today = getToday()
        val lastShowDate = Hawk.get(LAST_CUSTOM_SHOW_DATE, "")
        // A missing key reads as an empty string, which never equals a formatted date, so the
        // first check returns true.
        return today != lastShowDate
    }

    fun setCustomPopShow() {
        Hawk.put(LAST_CUSTOM_SHOW_DATE, getToday())
    }

    fun getNeedWechatPopShow(): Boolean {
        val today = getToday()
        val lastShowDate = Hawk.get(LAST_WECHAT_SHOW_DATE, "")
        return today != lastShowDate
    }

    fun setWechatPopShow() {
        Hawk.put(LAST_WECHAT_SHOW_DATE, getToday())
    }

    fun clearPopShow() {
        Hawk.put(LAST_WECHAT_SHOW_DATE, "")
        Hawk.put(LAST_CUSTOM_SHOW_DATE, "")
    }

    private fun getToday(): String {
        // Uses the default time zone, so the day changes at local midnight.
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        return sdf.format(Date())
    }

    fun isShowAgreement(): Boolean {
        return Hawk.get(showAgreement, false)
    }

    fun setShowAgreement(): Boolean {
        return Hawk.put(showAgreement, true)
    }

    fun isBuyShowBind(): Boolean {
        // Unlike the other flags this defaults to true, and setBuyShowBind flips it to false.
        return Hawk.get(buyShowBind, true)
    }

    fun setBuyShowBind(): Boolean {
        return Hawk.put(buyShowBind, false)
    }

    fun getUserInfo(): UserInfo? {
        return Hawk.get(keyUserInfo)
    }

    fun saveUserInfo(userInfo: UserInfo?): Boolean {
        return Hawk.put(keyUserInfo, userInfo)
    }

    fun getActivation(): Boolean {
        // A stored null is mapped to false as well.
        return Hawk.get<Boolean?>(key_activation, false) ?: false
    }

    fun setActivation() {
        Hawk.put(key_activation, true)
    }

    /**
     * 标记为已登录
     */
    fun putLogin() {
        Hawk.put<Boolean>(SP_KEY_PHONE_IS_LOGIN, true)
    }

    fun getLogin(): Boolean {
        // Hawk returns the default false for a missing key, so the !! holds unless a null was
        // stored.
        return Hawk.get<Boolean>(SP_KEY_PHONE_IS_LOGIN, false)!!
    }

    fun getLoginAndPay(): Boolean {
        return Hawk.get<Boolean>(SP_KEY_PHONE_IS_LOGIN_PAY, false)!!
    }

    fun putLoginAndPay() {
        Hawk.put<Boolean>(SP_KEY_PHONE_IS_LOGIN_PAY, true)
    }
}
