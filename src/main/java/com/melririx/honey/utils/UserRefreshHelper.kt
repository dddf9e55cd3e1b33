/*
 * Saves the current user through AccountUtils and broadcasts it on a shared flow so that screens
 * can refresh; null means the user was cleared.
 */
package com.melririx.honey.utils

import com.melririx.base.bean.UserInfo
import com.melririx.base.utils.AccountUtils
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object UserRefreshHelper {

    // 刷新用户信息
    private val _refreshUserInfo = MutableSharedFlow<UserInfo?>(replay = 1, extraBufferCapacity = 1)
    val refreshUserInfo: SharedFlow<UserInfo?> = _refreshUserInfo


    // 刷新用户信息
    fun emitUserInfo(userInfo: UserInfo?) {
        AccountUtils.saveUserInfo(userInfo)
        // The save runs before collectors are notified.
        _refreshUserInfo.tryEmit(userInfo)
    }

    fun clearUserInfo() {
        emitUserInfo(null)
    }

    fun updateUserPhone(phone: String) {
        // Does nothing when no user is stored; otherwise it edits the stored object, then saves
        // and broadcasts it.
        val userInfo = AccountUtils.getUserInfo()
        if (userInfo !=null){
            userInfo.mobile = phone
            emitUserInfo(userInfo)
        }
    }
}
