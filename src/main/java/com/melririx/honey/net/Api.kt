/*
 * Gathers the app's server calls as suspend functions. Each one resolves AppInterface through
 * RetrofitClient and returns the server's BaseResponse as it comes. A few reshape their arguments
 * first: ids are joined into one comma string, several values are packed into a SimpleBean body,
 * feedback images are encoded into a JSON array, and the user-input flag becomes "0" or "1".
 * Callers can await these in their own coroutine or pass them to launch. launch runs them on
 * GlobalScope, and on failure it shows a toast and calls onError before onComplete.
 */
package com.melririx.honey.net

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.hjq.toast.ToastUtils
import com.melririx.base.BaseApp
import com.melririx.base.bean.SimpleBean
import com.melririx.base.bean.UserInfo
import com.melririx.base.utils.Utils
import com.melririx.common.net.RetrofitClient
import com.melririx.common.net.data.BaseResponse
import com.melririx.honey.model.ChatMessage
import com.melririx.honey.model.BaiduReportBean
import com.melririx.honey.model.CreateOrderBean
import com.melririx.honey.model.DiamondBean
import com.melririx.honey.model.DiamondTotal
import com.melririx.honey.model.FaceBean
import com.melririx.honey.model.FeedbackBean
import com.melririx.honey.model.HomeConfig
import com.melririx.honey.model.HomeTab
import com.melririx.honey.model.MaterialBean
import com.melririx.honey.model.MemberPackageAllBean
import com.melririx.honey.model.MsgDetailBean
import com.melririx.honey.model.MsgItemBean
import com.melririx.honey.model.OrdersPayBean
import com.melririx.honey.model.ScriptBean
import com.melririx.honey.model.ScriptModelBean
import com.melririx.honey.model.ScriptModelQuestionBean
import com.melririx.honey.model.ScriptUserInfoBean
import com.melririx.honey.model.UserInfoUpdateBean
import com.melririx.honey.model.VersionData
import com.melririx.honey.model.WechatServiceBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Has no members of its own. The calls live in the companion and are reached as Api.name().
 */
class Api {
    /**
     * Stateless helpers. Every call asks RetrofitClient.getInstance with the app context and
     * resolves AppInterface again, so no service object is kept here.
     */
    companion object {

        suspend fun versionIndex(): BaseResponse<VersionData> {
            // Returns the raw BaseResponse. Nothing here checks its code or data; that is left to
            // the caller.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java).getVersionIndex()
        }

        suspend fun getHomeConfig(): BaseResponse<HomeConfig> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java).getHomeConfig()
        }

        suspend fun fetchWechatService(): BaseResponse<WechatServiceBean> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java).getWechatService()
        }

        /**
         * No arguments are passed from here, so the request carries only what the client itself
         * adds.
         */
        suspend fun activate(): BaseResponse<Any> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java).postActivation()
        }

        /**
         * The UserInfo in data is returned untouched. Storing it, for example through
         * UserRefreshHelper.emitUserInfo, is left to the caller.
         */
        suspend fun deviceLogin(): BaseResponse<UserInfo> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java).postDeviceLogin()
        }

        suspend fun getHomeIndexCategory(): BaseResponse<List<HomeTab>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getHomeIndexCategory()
        }

        // 脚本相关
        suspend fun scriptModelList(): BaseResponse<List<ScriptModelBean>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getScriptModelList()
        }

        suspend fun scriptModelQuestionList(): BaseResponse<List<ScriptModelQuestionBean>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getScriptModelQuestionList()
        }

        /**
         * A null model is passed on unchanged. The answer holds a UserInfo rather than an empty
         * body.
         */
        suspend fun saveScriptModelType(model: String?): BaseResponse<UserInfo> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .saveScriptModelSetting(model)
        }

        /**
         * Only the script id is sent, and its answer body is typed Any.
         */
        suspend fun refreshScript(scriptId: String?): BaseResponse<Any> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .refreshScript(scriptId)
        }

        // 用户登录上报
        suspend fun postLoginReport(): BaseResponse<Any> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postLoginReport()
        }

        // 发送验证码
        suspend fun getCode(email: String?): BaseResponse<Any> {
            // The email travels inside a SimpleBean body rather than as a separate argument.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getSmsCode(SimpleBean(email = email))
        }

        // 发送注销请求
        suspend fun sendCancellation(): BaseResponse<Any> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .sendCancellation()
        }

        /**
         * page is passed as a string while pageSize is an Int. Both go to the server unchanged.
         */
        suspend fun getHomeMaterialList(page:String?,pageSize: Int,type:String?): BaseResponse<List<ScriptBean>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getScriptList(page,pageSize,type)
        }

        /**
         * Unlike its neighbours, this returns Any rather than a BaseResponse, so callers must cast
         * to read anything from it.
         */
        suspend fun postMaterialList(type: String?,list: List<MaterialBean>?): Any {
            // Builds a comma-separated id list in list order, e.g. m_id 3, 7, 9 gives "3,7,9". A
            // null or empty list sends an empty string.
            var ids = StringBuilder()
            // Index 0 is appended bare and each later id gets a leading comma, so the string has
            // no trailing separator.
            list?.forEachIndexed { index, bean ->
                if (index == 0){
                    ids.append(bean.m_id.toString())
                }else{
                    ids.append("," + bean.m_id)
                }
            }
            // type is passed through as given, next to the joined id string.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postMaterialVisit(type,ids.toString())
        }

        /**
         * Typed as a MutableList, so callers can edit the returned rows in place.
         */
        suspend fun getMainMsgList(): BaseResponse<MutableList<MsgItemBean>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getMainMsgList()
        }

        /**
         * Takes no paging arguments; the list comes back in one answer.
         */
        suspend fun getDetailMsgList(): BaseResponse<List<MsgDetailBean>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getSystemDetailMsgList()
        }

        /**
         * The id is passed as is, and a null id is not checked here.
         */
        suspend fun getMsgDetail(id: String?): BaseResponse<MsgDetailBean> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getMsgDetail(id)
        }

        suspend fun getScriptDetailInfo(scriptId: String?): BaseResponse<ScriptBean> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getScriptDetailInfo(scriptId)
        }

        /**
         * Always asks for the "old" direction. id is the optional cursor and defaults to null when
         * none is given.
         */
        suspend fun getHistoryMsg(
            scriptId: String?,
            id: String? = null
        ): BaseResponse<List<ChatMessage>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getScriptChatList(scriptId, "old",id)
        }

        suspend fun getScriptTipList(msg:String?): BaseResponse<List<String>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getScriptTipList(msg)
        }

        /**
         * userInput defaults to true. msg defaults to null, for a call that sends no typed text.
         */
        suspend fun sendMsg(
            scriptId: String?,
            model_name: String?,
            msg: String? = null,
            userInput: Boolean? = true
        ): BaseResponse<ChatMessage> {
            // msg goes before model_name here, unlike the parameter order. userInput true sends
            // "0", while false and null both send "1".
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .sendScriptMsg(scriptId, msg, model_name, if (userInput == true) "0" else "1")
        }

        suspend fun getScriptUserSetting(
            scriptId: String?
        ): BaseResponse<ScriptUserInfoBean> {
            // Returns the settings for one script, which saveScriptUserSetting sends back in the
            // same bean type.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getScriptUserSetting(scriptId)
        }

        /**
         * The answer carries a ScriptUserInfoBean as the server returns it after saving.
         */
        suspend fun saveScriptUserSetting(bean: ScriptUserInfoBean?): BaseResponse<ScriptUserInfoBean> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .saveScriptUserSetting(bean)
        }

        /**
         * A null bean is passed through unchanged, and the answer holds the updated UserInfo.
         */
        suspend fun updateUserInfo(userInfoUpdateBean: UserInfoUpdateBean?): BaseResponse<UserInfo> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .updateUserInfo(userInfoUpdateBean)
        }

        /**
         * Same paging shape as getHomeMaterialList: page as a string, pageSize as an Int, and a
         * type filter.
         */
        suspend fun getDiamondList(page:String?,pageSize: Int,type:String?): BaseResponse<List<DiamondBean>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getDiamondList(page,pageSize,type)
        }

        suspend fun getTotalDiamond(): BaseResponse<DiamondTotal> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getDiamondTotal()
        }

        /**
         * Only the number is sent. The result is a SimpleBean, not a UserInfo.
         */
        suspend fun checkPhone(mobile: String?): BaseResponse<SimpleBean> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .checkBindPhone(mobile)
        }

        /**
         * Sends a page size but no page number.
         */
        suspend fun getFaceList(pageSize: Int): BaseResponse<List<FaceBean>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getFaceImgList(pageSize)
        }

        suspend fun getHomePopInfo(): BaseResponse<SimpleBean> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java).getHomePopInfo()
        }

        suspend fun bindPhone(mobile: String?,code: String?): BaseResponse<Any> {
            // mobile and code are sent together in one SimpleBean body, unlike smsLogin,
            // which passes them as separate arguments.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postBindPhone(SimpleBean(mobile = mobile,code=code))
        }

        /**
         * Only tells the server. Clearing the stored user, for example through
         * UserRefreshHelper.clearUserInfo, is left to the caller.
         */
        suspend fun loginOut(): BaseResponse<Any> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .sendLoginOut()
        }

        /**
         * Unlike bindPhone, mobile and code go as two separate arguments.
         */
        suspend fun smsLogin(mobile: String?,code: String?): BaseResponse<UserInfo> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .phoneLogin(mobile,code)
        }
        /**
         * Same two-argument shape as smsLogin, with an email in place of a phone number.
         */
        suspend fun emailLogin(email: String?, code: String?): BaseResponse<UserInfo> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postEmailLogin(email,code)
        }
        // 邮箱绑定
        suspend fun emailBindLogin(email: String?,code: String?): BaseResponse<UserInfo> {
            // Sends email and code apart and returns the UserInfo after binding.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postEmailBind(email,code)
        }

        // 刷新用户信息
        suspend fun userInfo(): BaseResponse<UserInfo> {
            // Returns the current user as the server knows it.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getUserInfo()
        }

        suspend fun getFeedbackList(): BaseResponse<List<FeedbackBean>> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getFeedbackList()
        }

        // 获取会员套餐列表
        suspend fun getMemberPackageList(): BaseResponse<MemberPackageAllBean> {
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .getPackageList()
        }

        // 上报百度
        suspend fun postBaiduReport(type:Int): BaseResponse<BaiduReportBean> {
            // The type goes into the biduType field of SimpleBean. postBaiduQuery below uses the
            // same field.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postBaiduReport(SimpleBean(biduType = type))
        }

        // 回查百度
        suspend fun postBaiduQuery(type:Int): BaseResponse<BaiduReportBean> {
            // Sends the same one-field body as postBaiduReport.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postBaiduQuery(SimpleBean(biduType = type))
        }

        // 创建充值订单
        suspend fun createOrder(package_id: String?): BaseResponse<CreateOrderBean> {
            // package_id goes into the packageId field. The returned rid is the order number that
            // payOrder takes.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .createImgOrder(SimpleBean(packageId = package_id))
        }

        // 调起三方支付
        suspend fun payOrder(rid:String?): BaseResponse<OrdersPayBean> {
            // rid comes from createOrder's answer. The payUrl in this answer opens the payment.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postThirdPay(SimpleBean(rid = rid))
        }

        // 上报举报输入内容
        suspend fun userReport(type:String?,content:String?,emailOrPhone:String?): BaseResponse<Any> {
            // The three values go as separate arguments, not in a SimpleBean.
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .userReport(type,content,emailOrPhone)
        }

        // 意见反馈
        suspend fun postFeedBack(
            content:String? =null,
            mobile: String?=null,
            imgList:List<Uri>?
        ): BaseResponse<Any> {
            // Collects one encoded string per image, in the order of imgList.
            val fileStringList = mutableListOf<String>()
            // Each Uri is turned into a file and encoded whole as base64, so every image is held
            // in memory at once. The order of imgList is kept.
            imgList?.forEach { uri ->
                val imgFile = UriUtils.uri2File(uri)
                val base64 = Utils.convertImageToBase64WithPrefix(imgFile)
                fileStringList.add(base64)
            }
            return RetrofitClient.getInstance(BaseApp.getContext()).getDefault(AppInterface::class.java)
                .postFeedBack(SimpleBean(mobile = mobile,content=content, file = if(fileStringList.isEmpty()){
                    null
                }else{
                    Gson().toJson(fileStringList)
                }))
        }

        /**
         * Fire-and-forget wrapper for the suspend calls above. It returns at once and gives no Job
         * back, so the caller cannot cancel or await it.
         */
        fun launch(
            block: suspend CoroutineScope.() -> Unit,
            onError: (Throwable) -> Unit = {},
            showToast: Boolean = true,
            onComplete: () -> Unit = {},
        ) {
            // Runs on GlobalScope, so the coroutine is not cancelled with any caller's lifecycle.
            // With no dispatcher given, block and all callbacks run on Dispatchers.Default.
            GlobalScope.launch {
                // runCatching traps every Throwable thrown by block, including
                // CancellationException, so nothing propagates out of this coroutine.
                runCatching {
                    // block runs with this GlobalScope coroutine as its receiver scope.
                    block()
                }.onFailure {
                    if (showToast) {
                        // Shown only when showToast is true; the exception message may be null.
                        ToastUtils.show(it.message)
                    }
                    // onError runs before onComplete, so onComplete is called once on each path.
                    onError(it)
                    onComplete()
                }.onSuccess {
                    // On success, only onComplete runs, and onError is never called.
                    onComplete()
                }
            }
        }
    }
}
