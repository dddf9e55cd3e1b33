/*
 * Keeps the session in memory on top of Hawk storage: the token and user info are read from Hawk
 * on first use and written through on save. Saving a user also replaces the stored token with that
 * user's token, so clearUserInfo wipes both. The review flag lives only in memory, and null there
 * means it has not been set. The oaid comes from UMConfigure, and callers that arrive before the
 * answer are queued and all answered together.
 */
package com.melririx.base.utils

import com.melririx.base.BaseApp
import com.melririx.base.bean.UserInfo
import com.orhanobut.hawk.Hawk
import com.umeng.commonsdk.UMConfigure

object AccountUtils {

    private const val KEY_TOKEN = "key_token"

    private var isExamine: Boolean? = null

    var tokenString: String? = null

    private var info: UserInfo? = null

    var wechat_app_id: String? = null

    fun getIsExamine(): Boolean {
        return if (getUserInfo() == null) {
            // A null flag counts as true; only an explicit false returns false.
            isExamine != false
        } else {
            isExamine != false
        }
    }

    fun checkExamine() = isExamine == null

    fun setExamine(isExamine: Boolean?) {
        this.isExamine = isExamine
    }

    fun getToken(): String? {
        if (tokenString == null) {
            // A missing key reads as an empty string, so this read repeats only after saveToken
            // stored null.
            tokenString = Hawk.get(KEY_TOKEN, "")
        }
        return tokenString
    }

    fun saveToken(
        token: String? = "",
    ) {
        this.tokenString = token
        Hawk.put(KEY_TOKEN, token)
    }

    private var oaid: String? = null

    /** Callers waiting for the oaid: UMConfigure answers only the listener it was given last. */
    private val waiting = mutableListOf<(String) -> Unit>()

    fun getOaid(
        method: (String) -> Unit,
    ): String? {
        if (oaid.isNullOrEmpty()) {
            synchronized(waiting) { waiting.add(method) }
            UMConfigure.getOaid(BaseApp.context) {
                oaid = it
                // The queue is copied and cleared under the lock, then the callbacks run outside
                // it; a null oaid reaches them as an empty string.
                synchronized(waiting) { waiting.toList().also { waiting.clear() } }.forEach { m -> m(it ?: "") }
            }
        } else {
            oaid.let {
                method(it ?: "")
            }
        }

        // While the lookup is pending this returns null or empty; the value reaches the caller
        // only through method.
        return oaid
    }

    fun saveUserInfo(userInfo: UserInfo?) {
        info = userInfo
        info.let {
            tokenString = it?.token
            // A null user, or a user without a token, writes a null token to Hawk.
            saveToken(tokenString)
        }
        HawkManager.saveUserInfo(userInfo)
    }

    fun getUserInfo(): UserInfo? {
        if (info == null) {
            info = HawkManager.getUserInfo()
        }
        return info
    }

    fun isVip() :Boolean{
        if(info == null){
            info = HawkManager.getUserInfo()
        }
        if(info != null){
            return getUserInfo()?.isVip() == true
        }
        return false
    }

    fun clearUserInfo() {
        saveUserInfo(null)
    }
}
