/*
 * Loads member-center data for the screen. Each fetch method starts work through the inherited
 * launch, unwraps the response with checkData and posts the result to a LiveData field that
 * observers watch. The fetches share no state and need no call order. selectPayPackageBean is only
 * held here for callers to set and read.
 */
package com.melririx.honey.viewmodel

import com.melririx.base.utils.AccountUtils
import androidx.lifecycle.MutableLiveData
import com.melririx.base.AppContextHolder
import com.melririx.common.net.RetrofitClient
import com.melririx.common.net.data.checkData
import com.melririx.honey.model.DiamondTotal
import com.melririx.honey.model.MemberPackageBean
import com.melririx.honey.model.OrdersInfoBean
import com.melririx.honey.model.PayPackageBean
import com.melririx.honey.net.Api
import com.melririx.honey.net.ApiService

class MemberCenterViewModel :BaseBaiduEventUpViewModel() {

    //当前选中支付购买项
    var selectPayPackageBean:MemberPackageBean? = null

    // 用于存储套餐列表数据
    var packageList = MutableLiveData<List<PayPackageBean>>()

    // 会员Banner套餐数据
    var bannerPackageList = MutableLiveData<List<MemberPackageBean>>()

    // 普通套餐数据
    var coinPackageList = MutableLiveData<List<MemberPackageBean>>()

    // 钻石充值套餐数据
    var diamondPackageList = MutableLiveData<List<MemberPackageBean>>()

    var diamondTotalBean = MutableLiveData<DiamondTotal>()

    // 未完成支付订单
    var unPayInfo = MutableLiveData<OrdersInfoBean>()

    /**
     * Splits one response into three lists: banner goes to bannerPackageList, packageList to
     * coinPackageList and coin to diamondPackageList; a null data field posts nothing.
     */
    fun getMemberPackageList() {
        launch(
            block = {
                //成功
                val response = Api.getMemberPackageList().checkData()
                val data = response.data

                data?.let {
                    bannerPackageList.postValue(it.banner)
                    coinPackageList.postValue(it.packageList)
                    diamondPackageList.postValue(it.coin)
                }

            },
            onFail = {
                //失败
                packageList.postValue(emptyList())
            }
        )
    }

    /**
     * Passes no onFail handler, unlike getMemberPackageList.
     */
    fun getTotalDiamond() {
        launch(
            block = {
                val response = Api.getTotalDiamond().checkData()
                diamondTotalBean.postValue(response.data)
            }
        )
    }

    fun getUnPayInfo2() {
        // Skips the request when no token is stored, so unPayInfo keeps its last value.
        if(AccountUtils.getToken().isNullOrEmpty()) {
            return
        }
        // Builds the service from RetrofitClient directly rather than through Api, using the
        // application context.
        launch(
            block = {
                val response = RetrofitClient.getInstance(AppContextHolder.context).getDefault(ApiService::class.java).fetchUnPayTotal2().checkData()
                unPayInfo.postValue(response.data)
            }
        )
    }
}
