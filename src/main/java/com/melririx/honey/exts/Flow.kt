/*
 * Lets a lifecycle owner receive user-info updates from UserRefreshHelper while it is started.
 */
package com.melririx.honey.exts

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.melririx.base.bean.UserInfo
import com.melririx.honey.utils.UserRefreshHelper

import kotlinx.coroutines.launch

fun LifecycleOwner.observeRefreshUserInfo(block: (UserInfo?) -> Unit) {
    lifecycleScope.launch {
        // Collection is cancelled when the owner falls below STARTED and restarts when it returns.
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            UserRefreshHelper.refreshUserInfo.collect(UserInfoCollector(block))
        }
    }
}
