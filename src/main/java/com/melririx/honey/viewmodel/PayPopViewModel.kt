/*
 * Drives the membership purchase flow: createThirdOrder creates an order for the selected package,
 * requestThirdPay fetches its pay URL and startThirdPay hands that URL to PayUtils. getOrderStatus
 * then polls the stored order by its rid. On status "2" it reports the event, refreshes member
 * info through getUserInfo and posts true to paySuccess. createOrderBean is the state shared by
 * creation and polling, so polling before an order exists does nothing. Results reach observers
 * only through the LiveData fields, posted from coroutines.
 */
package com.melririx.honey.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melririx.base.AppContextHolder
import com.melririx.common.net.RetrofitClient
import com.melririx.common.net.data.checkData
import com.melririx.common.net.data.checkDataNot40022
import com.melririx.honey.model.CreateOrderBean
import com.melririx.honey.model.MemberPackageBean
import com.melririx.honey.model.OrdersInfoBean
import com.melririx.honey.net.Api
import com.melririx.honey.net.ApiService
import com.melririx.honey.utils.UserRefreshHelper
import kotlinx.coroutines.delay
import timber.log.Timber
import pay.PayUtils
import com.hjq.toast.ToastUtils as ToastUtil
import com.melririx.base.utils.AccountUtils as UserManager

class PayPopViewModel : BaseBaiduEventUpViewModel() {
    var selectPayPackageBean: MemberPackageBean? = null
    var createOrderBean: CreateOrderBean? = null
    /**
     * Counts status queries in the current polling cycle; it is reset to zero on payment success
     * or when polling gives up.
     */
    private var retryCount = 0
    /**
     * Set just before handing off to the external payment and cleared when status polling begins,
     * so it is true only while a hand-off has not yet been checked.
     */
    var toThirdPay = false
    var paySuccess = MutableLiveData<Boolean>()
    var unPayInfo = MutableLiveData<OrdersInfoBean>()
    var showError = MutableLiveData<String>()

    fun startThirdPay(payUrl : String) {
        toThirdPay = true
        PayUtils.pay(payUrl)
    }

    /**
     * 校验在线支付单是否成功
     */
    fun getOrderStatus() {
        toThirdPay = false

        createOrderBean?.let { order ->
            retryCount += 1
            launch(
                blockNoEx = {
                    val resultBean = RetrofitClient.getInstance(AppContextHolder.context)
                        .getDefault(ApiService::class.java).fetchOrderStatus(order.rid)
                        .checkData().data
                    resultBean?.let {
                        when (resultBean.status) {
                            "2" -> {//已支付
                                retryCount = 0
                                uploadBaiduEvent(true)
                                getUserInfo()
                            }

                            else -> {//未支付
                                // Example: queries 1 and 2 see unpaid and each waits 1.5 s before
                                // polling again; the third query finds retryCount 3, so at most
                                // three queries run before false is posted.
                                if (retryCount < 3) {
                                    delay(1500)
                                    // Re-entering launches a new coroutine and increments the
                                    // counter again.
                                    getOrderStatus()
                                } else {
                                    retryCount = 0
                                    ToastUtil.show("订单可能存在延时，请稍后")
                                    paySuccess.postValue(false)
                                }
                            }
                        }
                    }
                },
                isShowLoading = true
            )
        }
    }

    fun getUserInfo() {
        // Without a token it returns before posting, so paySuccess gets no value in that case.
        if (UserManager.getToken().isNullOrEmpty()) {
            return
        }
        launch(
            blockNoEx = {
                val data = RetrofitClient.getInstance(AppContextHolder.context)
                    .getDefault(ApiService::class.java)
                    .fetchMemberInfo()
                    .checkData().data
                data?.let {
                    // Member info is pushed only when the response carries data, but paySuccess
                    // still receives true either way.
                    UserRefreshHelper.emitUserInfo(it)
                }
                paySuccess.postValue(true)
            }
        )
    }

    fun createThirdOrder() {
        launch(
            blockNoEx = {
                val response = Api.createOrder(selectPayPackageBean?.id ?: "")
                    .checkDataNot40022()
                if (40022 == response.code) {
                    // A 40022 response stops the flow here: its message goes to showError and no
                    // payment is requested.
                    showError.postValue(response.msg)
                } else {
                    // Stored before the pay request because getOrderStatus later reads its rid.
                    createOrderBean = response.data
                    requestThirdPay(createOrderBean?.rid)
                }
            },
            isShowLoading = true
        )
    }

    fun requestThirdPay(orderNum: String?) {
        launch(
            blockNoEx = {
                val response = Api.payOrder(orderNum).checkData()
                response.data?.let {
                    Timber.d("dev-----------订单号---${orderNum}")
                    // A missing payUrl still calls startThirdPay, passing an empty string.
                    startThirdPay(
                        it.payUrl ?: ""
                    )
                }
            }
        )
    }

    fun loadUnPayInfo() {
        if (UserManager.getToken().isNullOrEmpty()) {
            return
        }
        // Posts whatever data the response holds, null included.
        launch(
            blockNoEx = {
                val response = RetrofitClient.getInstance(AppContextHolder.context)
                    .getDefault(ApiService::class.java)
                    .fetchUnPayTotal()
                    .checkData()
                unPayInfo.postValue(response.data)
            }
        )
    }

}
