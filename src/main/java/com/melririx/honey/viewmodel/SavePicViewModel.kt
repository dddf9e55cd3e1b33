/*
 * Loads service contact info from Api.fetchWechatService and exposes it through wechatServiceBean,
 * posting only non-null data, so observers never receive null from this call.
 */
package com.melririx.honey.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melririx.common.basic.BaseViewModel
import com.melririx.common.net.data.checkData
import com.melririx.honey.model.WechatServiceBean
import com.melririx.honey.net.Api

class SavePicViewModel : BaseViewModel() {

    var wechatServiceBean = MutableLiveData<WechatServiceBean>()

    fun getWechatService() {
        launch(
            blockNoEx = {
                val response = Api.fetchWechatService().checkData()
                if (response.data != null) {
                    wechatServiceBean.postValue(response.data)
                }
            }
        )
    }
}
