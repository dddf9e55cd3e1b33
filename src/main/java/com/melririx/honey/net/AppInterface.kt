/*
 * Declares the app's HTTP API as a Retrofit interface. Each suspend method maps to one server
 * path, and Retrofit decodes the response into a BaseResponse wrapper. Callers must invoke these
 * methods from a coroutine. GET methods send their arguments as query parameters. POST methods
 * send either one serialized object through @Body or form fields through @FormUrlEncoded with
 * @Field, and Retrofit does not allow both styles on one method. The calls cover home
 * configuration, login and binding, orders and payment, face merging, messages and role-based
 * chat.
 */
package com.melririx.honey.net

import com.melririx.base.bean.InviteBean
import com.melririx.base.bean.SimpleBean
import com.melririx.base.bean.UserInfo
import com.melririx.common.bean.BannerBean
import com.melririx.common.net.data.BaseResponse
import com.melririx.honey.model.ChatMessage
import com.melririx.honey.model.BaiduReportBean
import com.melririx.honey.model.CreateOrderBean
import com.melririx.honey.model.DiamondBean
import com.melririx.honey.model.DiamondTotal
import com.melririx.honey.model.EventBean
import com.melririx.honey.model.FaceBean
import com.melririx.honey.model.FeedbackBean
import com.melririx.honey.model.HomeBanner
import com.melririx.honey.model.HomeConfig
import com.melririx.honey.model.HomeTab
import com.melririx.honey.model.InviteRecordBean
import com.melririx.honey.model.MaterialBean
import com.melririx.honey.model.MemberPackageAllBean
import com.melririx.honey.model.MsgBean
import com.melririx.honey.model.MsgDetailBean
import com.melririx.honey.model.MsgItemBean
import com.melririx.honey.model.OrdersPayBean
import com.melririx.honey.model.OrdersPayPageBean
import com.melririx.honey.model.PostBean
import com.melririx.honey.model.ScriptBean
import com.melririx.honey.model.ScriptModelBean
import com.melririx.honey.model.ScriptModelQuestionBean
import com.melririx.honey.model.ScriptUserInfoBean
import com.melririx.honey.model.UserInfoUpdateBean
import com.melririx.honey.model.VersionData
import com.melririx.honey.model.WechatServiceBean
import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations. Each path string is
 * resolved against the configured base URL, so editing a path changes which server route is
 * called.
 */
interface AppInterface {

    @GET("home/config")
    suspend fun getHomeConfig(): BaseResponse<HomeConfig>

    @GET("home/wechat")
    suspend fun getWechatService(): BaseResponse<WechatServiceBean>

    @GET("home/indexCategory")
    suspend fun getHomeIndexCategory(): BaseResponse<MutableList<HomeTab>>

    @GET("member/popAd")
    suspend fun getHomePopInfo(): BaseResponse<SimpleBean>

    @GET("home/banner")
    suspend fun getHomeBanner(): BaseResponse<HomeBanner>

    /**
     * Logout and the account cancellation call below are plain GET requests with no parameters, so
     * they depend only on whatever identity the client attaches elsewhere.
     */
    @GET("member/logout")
    suspend fun sendLoginOut(): BaseResponse<Any>

    @GET("feedback/list")
    suspend fun getFeedbackList(): BaseResponse<MutableList<FeedbackBean>>

    @GET("member/cancel")
    suspend fun sendCancellation(): BaseResponse<Any>

    /**
     * Serializes the SimpleBean as the request body and decodes payment page data from the
     * response.
     */
    @POST("ali/testPayPage")
    suspend fun postAliSignPay(@Body model: SimpleBean): BaseResponse<OrdersPayPageBean>

    @POST("home/checkImage")
    suspend fun checkImage(@Body model: PostBean): BaseResponse<Any>

    @GET("member/getCoinList")
    suspend fun getDiamondList(
        @Query("page") page:String?,
        @Query("pageSize") pageSize: Int,
        @Query("type") type:String?
    ): BaseResponse<MutableList<DiamondBean>>

    @GET("member/getCoinTotal")
    suspend fun getDiamondTotal(): BaseResponse<DiamondTotal>

    @GET("version/index")
    suspend fun getVersionIndex(): BaseResponse<VersionData>

    /**
     * This call and the query call below both post a SimpleBean and decode the same report bean
     * type, so a change to that bean affects both.
     */
    @POST("baidu/record/appAppear")
    suspend fun postBaiduReport(@Body model: SimpleBean): BaseResponse<BaiduReportBean>

    @POST("baidu/record/query")
    suspend fun postBaiduQuery(@Body model: SimpleBean): BaseResponse<BaiduReportBean>

    @POST("member/bind")
    suspend fun postBindPhone(@Body model: SimpleBean): BaseResponse<Any>

    @POST("home/upEvent")
    suspend fun upEvent(@Body model: EventBean): BaseResponse<Any>

    /**
     * A null mobile drops the query parameter entirely rather than sending an empty value.
     */
    @GET("member/isbind")
    suspend fun checkBindPhone(
        @Query("mobile") mobile:String?
    ): BaseResponse<SimpleBean>

    /**
     * Despite the post prefix, this call and the login report call are GET requests that carry no
     * parameters.
     */
    @GET("statistics/activation")
    suspend fun postActivation(): BaseResponse<Any>

    @GET("statistics/summaryReport")
    suspend fun postLoginReport(): BaseResponse<Any>

    /**
     * The form body is encoded as type=…&m_id=…, and a null field is omitted from it.
     */
    @FormUrlEncoded
    @POST("statistics/materialVisit")
    suspend fun postMaterialVisit(
        @Field("type") type: String?,
        @Field("m_id") m_id: String?
    ): BaseResponse<Any>

    /**
     * This POST is sent with no body and no parameters from this method.
     */
    @POST("device/login")
    suspend fun postDeviceLogin(): BaseResponse<UserInfo>

    /**
     * These three SMS and mail code calls all post a SimpleBean body. They differ only in the path
     * they hit.
     */
    @POST("sms/send")
    suspend fun getSms(@Body model: SimpleBean): BaseResponse<Any>

    @POST("sendMailCode")
    suspend fun getSmsCode(@Body model: SimpleBean): BaseResponse<Any>

    @POST("sms/verify")
    suspend fun checkSms(@Body model: SimpleBean): BaseResponse<Any>

    /**
     * The Kotlin parameter phone is sent under the form key mobile, so renaming the parameter does
     * not change the wire format.
     */
    @FormUrlEncoded
    @POST("mobileVerify/login")
    suspend fun phoneLogin(
        @Field("mobile") phone: String?,
        @Field("code") code: String?,
    ): BaseResponse<UserInfo>

    /**
     * Takes the same email and code pair as the email login call below, but posts it to a bind
     * path and also decodes a UserInfo.
     */
    @FormUrlEncoded
    @POST("member/emailBind")
    suspend fun postEmailBind(
        @Field("email") email: String?,
        @Field("code") code: String?,
    ): BaseResponse<UserInfo>

    @GET("member/info")
    suspend fun getUserInfo(): BaseResponse<UserInfo>

    @POST("member/setInfo")
    suspend fun updateUserInfo(@Body model: UserInfoUpdateBean?): BaseResponse<UserInfo>

    @POST("order/create")
    suspend fun createImgOrder(@Body model: SimpleBean): BaseResponse<CreateOrderBean>

    @POST("order/pay")
    suspend fun postPay(@Body model: SimpleBean): BaseResponse<OrdersPayBean>

    @POST("third/pay")
    suspend fun postThirdPay(@Body model: SimpleBean): BaseResponse<OrdersPayBean>

    /**
     * rid is non-null, so every status query carries the rid parameter.
     */
    @GET("order/status")
    suspend fun getOrderStatus(@Query("rid") rid: String): BaseResponse<SimpleBean>

    @GET("order/package")
    suspend fun getPackageList(): BaseResponse<MemberPackageAllBean>

    /**
     * A form-encoded delete in which the required id is sent as the single field id.
     */
    @FormUrlEncoded
    @POST("member/deleteFile")
    suspend fun deleteFaceImg(@Field("id") id: String): BaseResponse<SimpleBean>

    /**
     * This call posts to the same mergeV2 path as mergeCustomVideo. Here the fields are type, m_id
     * and imageUrl, and both decode a MaterialBean.
     */
    @FormUrlEncoded
    @POST("member/mergeV2")
    suspend fun mergeFaceImg(
        @Field("type") type: String,
        @Field("m_id") m_id: String,
        @Field("imageUrl") imageUrl: String
    ): BaseResponse<MaterialBean>

    /**
     * Only pageSize is sent. This list call has no page parameter.
     */
    @GET("member/fileList")
    suspend fun getFaceImgList(@Query("pageSize") pageSize: Int): BaseResponse<MutableList<FaceBean>>

    /**
     * page is passed as a String while pageSize is an Int, and all three query values are
     * required.
     */
    @GET("member/mergeList")
    suspend fun getMineMaterialList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String
    ): BaseResponse<MutableList<MaterialBean>>

    @GET("member/fixImageList")
    suspend fun getCustomImgList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: Int
    ): BaseResponse<MutableList<MsgBean>>

    /**
     * Sends four query keys: category, page, pageSize and type.
     */
    @GET("home/materialCategory")
    suspend fun getMaterialCategoryList(
        @Query("category") category: String,
        @Query("page") page: String,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String
    ): BaseResponse<MutableList<MaterialBean>>

    /**
     * The response data is decoded as a list of strings.
     */
    @POST("feedback/upload")
    suspend fun postUploadImg(@Body model: SimpleBean): BaseResponse<MutableList<String>>

    @POST("feedback/create")
    suspend fun postFeedBack(@Body model: SimpleBean): BaseResponse<Any>

    @GET("member/getInvite")
    suspend fun getPosterInvite(): BaseResponse<InviteBean>

    @GET("member/getInviteList")
    suspend fun getInviteList(): BaseResponse<MutableList<InviteRecordBean>>

    @FormUrlEncoded
    @POST("mail/login")
    suspend fun postEmailLogin(
        @Field("email") email: String?,
        @Field("code") code: String?,
    ): BaseResponse<UserInfo>

    /**
     * Posts the SimpleBean body, and the bind check below takes a required token as a query
     * parameter.
     */
    @POST("mobileOneKey/login")
    suspend fun mobileOneLogin(@Body model: SimpleBean): BaseResponse<UserInfo>

    @GET("member/onekeyIsBind")
    suspend fun mobileOneLoginBind(
        @Query("token") token: String,
    ): BaseResponse<SimpleBean>

    /**
     * The leading slash makes Retrofit resolve this path from the host root. A base URL ending in
     * /api/ therefore yields /cos/downLoadLink rather than /api/cos/downLoadLink.
     */
    @POST("/cos/downLoadLink")
    suspend fun generateAudioLink(@Body model: SimpleBean): BaseResponse<SimpleBean>

    /**
     * This call and the retry and delete calls below pass a required id as a query parameter, even
     * though they change server state over GET.
     */
    @GET("member/mergeDetail")
    suspend fun checkMergeDetail(@Query("id") id: String): BaseResponse<MaterialBean>

    @GET("member/retry")
    suspend fun retryMerge(@Query("id") id: String): BaseResponse<Any>

    @GET("member/mergeDelete")
    suspend fun delMyMerge(@Query("id") id: String): BaseResponse<Any>

    @GET("member/fixImageDelete")
    suspend fun delMyCustomImg(@Query("id") id: String): BaseResponse<Any>

    /**
     * The file URL is sent as the form field fileUrl, and a SimpleBean is decoded from the reply.
     */
    @FormUrlEncoded
    @POST("member/addFile")
    suspend fun saveFile(@Field("fileUrl") fileUrl: String): BaseResponse<SimpleBean>

    /**
     * These two read-marking calls post the same single id field to different paths.
     */
    @FormUrlEncoded
    @POST("member/isRead")
    suspend fun setFileRead(@Field("id") id: String): BaseResponse<Any>

    @FormUrlEncoded
    @POST("member/isReadFixImage")
    suspend fun setCustomImgRead(@Field("id") id: String): BaseResponse<Any>

    @GET("member/processList")
    suspend fun getProcessList(): BaseResponse<MutableList<MaterialBean>>

    /**
     * A POST with no body that decodes a SimpleBean from the response.
     */
    @POST("app/open")
    suspend fun checkMemberBuy(): BaseResponse<SimpleBean>


    @GET("ai/systemMsg")
    suspend fun getSystemDetailMsgList(): BaseResponse<MutableList<MsgDetailBean>>

    @GET("ai/roleList")
    suspend fun getMainMsgList(): BaseResponse<MutableList<MsgItemBean>>

    /**
     * The order message list uses the form key fix_id, while sendOrderMsg below uses fixId. Each
     * key must stay exactly as written for its own path.
     */
    @FormUrlEncoded
    @POST("member/orderMsg")
    suspend fun getOrderDetailMsgList(
        @Field("type") type: String,
        @Field("id") id: String,
        @Field("fix_id") fix_id: String
    ): BaseResponse<MutableList<MsgItemBean>>

    @FormUrlEncoded
    @POST("member/sendMsgByOrder")
    suspend fun sendOrderMsg(
        @Field("type") type: String,
        @Field("msg") msg: String,
        @Field("fixId") fixId: String,
    ): BaseResponse<Any>

    /**
     * The system message variant has no fixId field and sends only type and msg.
     */
    @FormUrlEncoded
    @POST("member/sendMsgBySys")
    suspend fun sendSystemMsg(
        @Field("type") type: String,
        @Field("msg") msg: String
    ): BaseResponse<Any>

    /**
     * A null id omits the query parameter.
     */
    @GET("ai/systemMsgDetail")
    suspend fun getMsgDetail(@Query("id") id: String?): BaseResponse<MsgDetailBean>


    /**
     * Returns a BannerBean from the common module rather than a model from this package.
     */
    @FormUrlEncoded
    @POST("member/oneKeyMy")
    suspend fun postOneKeyBeauty(
        @Field("imageUrl") imageUrl: String,
    ): BaseResponse<BannerBean>

    /**
     * This call shares the mergeV2 path with mergeFaceImg but sends videoUrl, templateImage and
     * imageUrl instead of m_id.
     */
    @FormUrlEncoded
    @POST("member/mergeV2")
    suspend fun mergeCustomVideo(
        @Field("type") type: String,
        @Field("videoUrl") videoUrl: String,
        @Field("templateImage") templateImage: String,
        @Field("imageUrl") imageUrl: String
    ): BaseResponse<MaterialBean>

    /**
     * All three fields are nullable, and any null one is left out of the form body.
     */
    @FormUrlEncoded
    @POST("feedback/accusation")
    suspend fun userReport(
        @Field("type") type: String?,
        @Field("content") content: String?,
        @Field("mobile") mobile: String?
    ): BaseResponse<Any>


    //----------------聊天----------------
    @GET("home/getRole")
    suspend fun getScriptList(
        @Query("page") page: String?,
        @Query("pageSize") pageSize: Int,
        @Query("category") type: String?
    ): BaseResponse<MutableList<ScriptBean>>

    /**
     * The role id is sent as the form field id, and a single ScriptBean is decoded.
     */
    @FormUrlEncoded
    @POST("home/getRoleDetail")
    suspend fun getScriptDetailInfo(@Field("id") id: String?) : BaseResponse<ScriptBean>

    /**
     * role_id, type and id are each optional, and null values are not sent.
     */
    @FormUrlEncoded
    @POST("ai/chatList")
    suspend fun getScriptChatList(
        @Field("role_id") role_id: String?,
        @Field("type") type: String?,
        @Field("id") id: String?

    ) : BaseResponse<MutableList<ChatMessage>>

    @FormUrlEncoded
    @POST("ai/chatReply")
    suspend fun getScriptTipList(@Field("msg") msg: String?) : BaseResponse<MutableList<String>>

    /**
     * This call sends the message along with model_name and go, and a single ChatMessage reply is
     * decoded.
     */
    @FormUrlEncoded
    @POST("ai/chat")
    suspend fun sendScriptMsg(
        @Field("role_id") role_id: String?,
        @Field("msg") msg: String?,
        @Field("model_name") model_name: String?,
        @Field("go") go: String?,
    ) : BaseResponse<ChatMessage>

    /**
     * This POST is sent with no body and no parameters.
     */
    @POST("ai/chat2")
    suspend fun sendScriptMsg2() : BaseResponse<ChatMessage>


    @FormUrlEncoded
    @POST("member/getRoleSetting")
    suspend fun getScriptUserSetting(@Field("role_id") role_id: String?) : BaseResponse<ScriptUserInfoBean>


    @POST("member/setRole")
    suspend fun saveScriptUserSetting(@Body bean: ScriptUserInfoBean?): BaseResponse<ScriptUserInfoBean>

    /**
     * Saves the chosen model through the form field model and decodes the updated UserInfo.
     */
    @FormUrlEncoded
    @POST("member/setting")
    suspend fun saveScriptModelSetting(@Field("model") model: String?): BaseResponse<UserInfo>

    //获取模型
    @GET("home/getModelList")
    suspend fun getScriptModelList(): BaseResponse<MutableList<ScriptModelBean>>

    //获取问答
    @GET("home/getQa")
    suspend fun getScriptModelQuestionList(): BaseResponse<MutableList<ScriptModelQuestionBean>>

    /**
     * Posts only role_id, and the response data is left untyped as Any.
     */
    @FormUrlEncoded
    @POST("ai/roleReset")
    suspend fun refreshScript(@Field("role_id") role_id: String?): BaseResponse<Any>

}
