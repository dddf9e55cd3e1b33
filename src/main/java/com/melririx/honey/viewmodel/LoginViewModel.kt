/*
 * Holds the login and phone-binding flow state. Each method runs one network call inside `launch`
 * using `userEmail`, then reports the result through its matching LiveData. `userEmail` must be
 * set before these calls. When it is null, `getSmsCode`, `checkBindPhone` and `postBindPhone` stop
 * without posting anything, while the two login methods send an empty string.
 */
package com.melririx.honey.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melririx.common.basic.BaseViewModel
import com.melririx.common.net.data.checkData
import com.melririx.honey.net.Api
import com.melririx.honey.utils.UserRefreshHelper
import com.hjq.toast.ToastUtils

class LoginViewModel : BaseViewModel() {

    /**
     * These LiveData values are set with `postValue` from inside the `launch` blocks.
     */
    var getCodeSuccess = MutableLiveData<Boolean>()
    var loginSuccess = MutableLiveData<Boolean>()
    var phoneCanBind = MutableLiveData<Boolean>()
    var bindPhoneSuccess = MutableLiveData<Boolean>()


    var userEmail: String? = null

    fun postEmailLogin(code: String, isBind: Boolean?) {
        launch({
            val emailStr = userEmail ?: ""
            // A null `isBind` counts as false, so `emailLogin` is called.
            val resp = if (isBind == true) {
                checkData(Api.emailBindLogin(emailStr, code))
            } else {
                checkData(Api.emailLogin(emailStr, code))
            }

            val userInfo = resp.data
            UserRefreshHelper.emitUserInfo(userInfo)

            loginSuccess.postValue(true)
        }, {
            loginSuccess.postValue(false)
        }, showProgress = true)
    }

    // 获取验证码
    fun getSmsCode() {
        // A null email returns here, so observers get no value at all.
        userEmail ?: return
        launch({
            checkData(Api.getCode(userEmail!!))
            getCodeSuccess.postValue(true)
            ToastUtils.show("获取验证码成功")
        }, {
            getCodeSuccess.postValue(false)
        }, showProgress = true)
    }

    /**
     * Status 是否允许绑定手机号唯一判别:
     *      0 可以绑定， 1 已经绑定, 禁止绑定; 此时不能进行下一步绑定动作
     */
    fun checkBindPhone() {
        launch({
            val emailStr = userEmail ?: return@launch
            val resp = checkData(Api.checkPhone(emailStr))
            // If `data` is null or the status is neither "0" nor "1", false is posted and no toast
            // is shown.
            var canBind = false
            resp.data?.let {
                when(it.status) {
                    "0" -> canBind = true
                    "1" -> {
                        canBind = false
                        ToastUtils.show("该手机号已被绑定")
                    }
                }
            }
            phoneCanBind.postValue(canBind)
        })
    }

    fun postBindPhone(code: String) {
        launch({
            // A null email ends the block before `bindPhoneSuccess` is posted.
            val emailStr = userEmail ?: return@launch
            checkData(Api.bindPhone(emailStr, code))
            bindPhoneSuccess.postValue(true)
            // 更新
            UserRefreshHelper.updateUserPhone(emailStr)
        })
    }

    fun postSmsLogin(code: String) {
        // No failure lambda is passed here, so unlike `postEmailLogin` this never posts false.
        launch({
            val emailStr = userEmail ?: ""
            val resp =  checkData(Api.smsLogin(emailStr, code))
            // 返回的 user_info 与 UserInfo 实体结构一致
            UserRefreshHelper.emitUserInfo(resp.data)
            loginSuccess.postValue(true)
        })
    }

}
