/*
 * Logout and version lookup each run inside launch and check the Api response with checkData. Each
 * then posts to a LiveData field that the screen observes.
 */
package com.melririx.honey.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melririx.common.basic.BaseViewModel
import com.melririx.common.net.data.checkData
import com.melririx.honey.model.VersionData
import com.melririx.honey.net.Api

class SettingViewModel : BaseViewModel() {

    var loginOutSuccess = MutableLiveData<Boolean>()
    var versionData = MutableLiveData<VersionData>()
    //退出登录
    fun sendLoginOut() {
        launch {
            Api.loginOut().checkData()
            // The response body is not read; only reaching this line matters.
            loginOutSuccess.postValue(true)
        }
    }

    fun getVersionIndex() {
        launch {
            val data = Api.versionIndex().checkData()
            // A null data leaves versionData unchanged.
            if (data.data != null) {
                versionData.postValue(data.data)
            }
        }
    }
}
