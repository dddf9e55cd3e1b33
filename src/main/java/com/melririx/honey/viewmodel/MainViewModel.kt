/*
 * Handles startup account and configuration work: it resolves the current user, loads home config
 * and version data into LiveData, and implements the DataReportInterface hooks for the network
 * check, device login, activation and login reporting. Each request runs in a launch call, with a
 * success block and sometimes a failure block. Device login sets
 * DataReportInterface.deviceLoginDone before it calls getUserInfo. The activationIng flag is true
 * while an activation request is running.
 */
package com.melririx.honey.viewmodel

import android.net.ConnectivityManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.melririx.base.bean.DataReportInterface
import com.melririx.base.AppContextHolder
import com.melririx.common.net.data.checkData
import com.melririx.common.net.data.checkDataNot401
import com.melririx.common.net.interceptor.HttpConfig
import com.melririx.honey.model.HomeConfig
import com.melririx.honey.model.VersionData
import com.melririx.honey.net.Api
import com.melririx.honey.utils.UserRefreshHelper
import com.hjq.toast.ToastUtils
import com.melririx.base.utils.AccountUtils
import timber.log.Timber

class MainViewModel : BaseBaiduEventUpViewModel(), DataReportInterface {

    var versionData: MutableLiveData<VersionData> = MutableLiveData()
    /**
     * Set true at the start of postActivation's request block, and reset to false on both the
     * success and failure paths.
     */
    var activationIng = false
    var homeConfig: MutableLiveData<HomeConfig> = MutableLiveData()

    fun getUserInfo() {
        val userInfo = AccountUtils.getUserInfo()
        val token = userInfo?.token
        // With no stored token, null is emitted, so observers get a logged-out state without any
        // network call.
        if (token.isNullOrEmpty()) {
            UserRefreshHelper.emitUserInfo(null)
            return
        }
        launch({
            val data = checkData(Api.userInfo()).data
            data?.let { UserRefreshHelper.emitUserInfo(it) }
        }, {
            // 兜底：如果请求失败，使用缓存的数据
            AccountUtils.getUserInfo()?.let { UserRefreshHelper.emitUserInfo(it) }
        }, true)
    }

    fun getHomeConfig() {
        launch({
            // A response with null data posts nothing, so observers keep the previous config.
            checkData(Api.getHomeConfig()).data?.let { homeConfig.postValue(it) }
        }, isShowLoading = false)
    }

    fun getVersionIndex() {
        launch({
            val response = checkData(Api.versionIndex())
            // A null payload is skipped, so versionData observers are only notified with real
            // version data.
            if (response.data != null) {
                versionData.postValue(response.data)
            }
        })
    }

    /**
     * 检查网络是否可用
     * @return 网络是否可用
     */
    override fun checkNet(): Boolean {
        val connectivityManager =
            ContextCompat.getSystemService(AppContextHolder.context, ConnectivityManager::class.java)

        // If the service lookup returns null, the connectivity check is skipped and true is
        // returned.
        connectivityManager?.let {
            val activeNetworkInfo = it.activeNetworkInfo
            // 没有活动网络或未连接时提示
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected) {
                ToastUtils.show("请检查网络")
                return false
            }
        }
        return true
    }

    /**
     * 设备登录
     */
    override fun deviceLogin() {
        val token = AccountUtils.getToken()
        // Device login runs only when no token is stored. Both branches set the device-login
        // flag and then refresh the user info.
        if (token.isNullOrEmpty()) {
            Timber.d("dbg---------设备登录接口调用")
            launch(
                {
                    val data = checkDataNot401(Api.deviceLogin())
                    data.data?.let {
                        UserRefreshHelper.emitUserInfo(it)
                    }
                    // The flag is set after the login result is emitted and before getUserInfo
                    // runs. On failure it stays unset.
                    DataReportInterface.deviceLoginDone = true
                    Timber.d("dbg---------设备号登录成功${Gson().toJson(data)}")
                    // getUserInfo reads the token again from AccountUtils. If no token is stored
                    // by then, it emits null instead of fetching.
                    getUserInfo()
                },
                {
                    Timber.d("dbg-----设备号登录失败${Gson().toJson(it)}")
                },
                false,
                needShowError = true
            )
        } else {
            DataReportInterface.deviceLoginDone = true
            getUserInfo()
        }
    }

    // 设备激活
    override fun postActivation() {
        Timber.d("dbg---------激活接口调用")
        launch(
            {
                activationIng = true
                val data = checkDataNot401(Api.activate())
                Timber.d("dbg---------激活成功${Gson().toJson(data)}")
                // The callback runs while activationIng is still true, because the reset comes
                // after it.
                postActivationRequestSuccess()
                activationIng = false
            },
            {
                activationIng = false
                Timber.d("dbg-------------------------激活失败${Gson().toJson(it)}")
            },
            false,
        )
    }

    // 上传登录信息
    override fun postLoginReport() {
        launch(
            {
                checkDataNot401(Api.postLoginReport())
                // The success hook runs only after checkDataNot401 returns normally.
                postLoginReportRequestSuccess()
            },
            isShowLoading = false,
        )
    }

    override fun getHeader(): String {
        return HttpConfig.getHeader()
    }

    override fun getToken(): String? {
        return AccountUtils.getToken()
    }

    override fun getOaid(): String {
        // A null oaid is returned as an empty string. The callback passed to getOaid does nothing.
        return AccountUtils.getOaid {
        } ?: ""
    }
}
