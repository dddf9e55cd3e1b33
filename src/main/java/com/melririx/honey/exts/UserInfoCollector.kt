/*
 * FlowCollector that passes each emitted, possibly null, UserInfo straight to the supplied
 * callback through emitUserInfo.
 */
package com.melririx.honey.exts

import com.melririx.base.bean.UserInfo

import kotlinx.coroutines.flow.FlowCollector

class UserInfoCollector(
    private val block: (UserInfo?) -> Unit
) : FlowCollector<UserInfo?> {

    override suspend fun emit(value: UserInfo?) = emitUserInfo(value)

    suspend fun emitUserInfo(userInfo: UserInfo?) = block(userInfo)
}
