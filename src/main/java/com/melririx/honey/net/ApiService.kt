/*
 * Declares the app's server endpoints as a Retrofit interface. Retrofit builds the implementation,
 * and every method here is a suspend function that makes one HTTP request and decodes the reply
 * into a BaseResponse around the payload type. Callers run these from coroutines. A connection
 * failure or a non-2xx status arrives as a thrown exception, not a returned value. Methods marked
 * FormUrlEncoded send their Field arguments as a form body, Body methods send one object
 * serialized by the configured converter, and Query arguments are URL-encoded into the query
 * string.
 */
package com.melririx.honey.net

import com.melririx.base.bean.SimpleBean
import com.melririx.base.bean.UserInfo
import com.melririx.common.net.data.BaseResponse
import com.melririx.honey.model.BaiduReportBean
import com.melririx.honey.model.ChatMessage
import com.melririx.honey.model.CreateOrderBean
import com.melririx.honey.model.DiamondBean
import com.melririx.honey.model.DiamondTotal
import com.melririx.honey.model.EventBean
import com.melririx.honey.model.FaceBean
import com.melririx.honey.model.FeedbackBean
import com.melririx.honey.model.HomeTab
import com.melririx.honey.model.MemberPackageAllBean
import com.melririx.honey.model.MsgDetailBean
import com.melririx.honey.model.MsgItemBean
import com.melririx.honey.model.OrdersInfoBean
import com.melririx.honey.model.OrdersPayBean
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
 * The interface takes no credential or header parameters, so any session identity reaches the
 * server only through the client the Retrofit instance is built with. The annotation strings are
 * the names the server sees, not the Kotlin parameter names. For example, fetchRoleByCategory's
 * type is sent as category, and updateMemberSetting's json is sent as model. Kotlin parameters can
 * be renamed freely, but the annotation values must not change. Query values are appended in
 * declaration order, so fetchRoleByCategory("2", 20, "hot") requests
 * home/getRole?page=2&pageSize=20&category=hot.
 */
interface ApiService {
    /**
     * Sends a bare GET with no query string and decodes the reply's payload as a list of
     * ScriptModelBean. Like every path here, it has no leading slash. Retrofit therefore resolves
     * it under the base URL's own path, while a leading slash would replace that path. Because the
     * method is a suspend function, no Call object is returned, so a caller cannot cancel the
     * request separately from the coroutine that made it.
     */
    @GET("home/getModelList")
    suspend fun fetchModelList(): BaseResponse<List<ScriptModelBean>>

    /**
     * 获取登录验证码 mail
     * [simpleBean] 邮箱信息
     */
    @POST("sendMailCode")
    suspend fun sendMailCode(
        @Body simpleBean: SimpleBean,
    ): BaseResponse<Any>

    /**
     * 邮箱登录
     */
    @FormUrlEncoded
    @POST("mail/login")
    suspend fun loginByEmail(
        @Field("email") email: String,
        @Field("code") code: String,
    ): BaseResponse<UserInfo>

    /**
     * 手机号登录
     */
    @FormUrlEncoded
    @POST("mobileVerify/login")
    suspend fun loginByPhone(
        @Field("mobile") phone: String,
        @Field("code") code: String,
    ): BaseResponse<UserInfo>

    /**
     * 邮箱绑定
     */
    @FormUrlEncoded
    @POST("member/emailBind")
    suspend fun bindEmail(
        @Field("email") email: String,
        @Field("code") code: String,
    ): BaseResponse<UserInfo>

    /**
     * 获取用户信息
     */
    @GET("member/info")
    suspend fun fetchMemberInfo(
    ): BaseResponse<UserInfo>

    /**
     * 检查用户 手机号绑定信息
     */
    @GET("member/isbind")
    suspend fun checkMobileBound(@Query("mobile") mobile: String): BaseResponse<SimpleBean>

    /**
     * 获取问答数据
     */
    @GET("home/getQa")
    suspend fun fetchQa(): BaseResponse<List<ScriptModelQuestionBean>>

    /**
     * 获取角色详情
     * [id] 角色ID
     */
    @FormUrlEncoded
    @POST("home/getRoleDetail")
    suspend fun fetchRoleDetail(
        @Field("id") id: String,
    ): BaseResponse<ScriptBean>

    /**
     * 获取聊天回复
     * [msg] 消息内容
     */
    @FormUrlEncoded
    @POST("ai/chatReply")
    suspend fun fetchChatReply(
        @Field("msg") msg: String,
    ): BaseResponse<List<String>>

    /**
     * 获取聊天记录信息列表
     */
    @GET("ai/roleList")
    suspend fun fetchRoleList(): BaseResponse<List<MsgItemBean>>

    /**
     * 获取用户角色设置
     * [role_id] 角色ID
     */
    @FormUrlEncoded
    @POST("member/getRoleSetting")
    suspend fun fetchRoleSetting(
        @Field("role_id") role_id: String,
    ): BaseResponse<ScriptUserInfoBean>

    /**
     * 创建订单
     */
    @POST("order/create")
    suspend fun createOrder(
        @Body simpleBean: SimpleBean,
    ): BaseResponse<CreateOrderBean>

    /**
     * 第三方支付
     */
    @POST("third/pay")
    suspend fun requestThirdPay(
        @Body simpleBean: SimpleBean,
    ): BaseResponse<OrdersPayBean>

    /**
     * 订单状态 根据rid查询
     *
     */
    @GET("order/status")
    suspend fun fetchOrderStatus(
        @Query("rid") rid: String,
    ): BaseResponse<SimpleBean>

    /**
     * 设置个性化标签
     * [json] 标签json串
     *
     */
    @FormUrlEncoded
    @POST("member/setting")
    suspend fun updateMemberSetting(
        @Field("model") json: String,
    ): BaseResponse<UserInfo>

    /**
     * 设置角色
     * [bean] 角色信息
     *
     */
    @POST("member/setRole")
    suspend fun setMemberRole(@Body bean: ScriptUserInfoBean): BaseResponse<ScriptUserInfoBean>

    /**
     * 设置用户信息
     * [userInfoUpdateBean] 变更信息
     *
     */
    @POST("member/setInfo")
    suspend fun updateMemberInfo(@Body userInfoUpdateBean: UserInfoUpdateBean): BaseResponse<UserInfo>

    /**
     * 微信客服信息
     */
    @GET("home/wechat")
    suspend fun fetchWechatService(): BaseResponse<WechatServiceBean>

    /**
     * 获取聊天列表数据
     * [role_id] ID
     * [type] 刷新类型
     */
    @FormUrlEncoded
    @POST("ai/chatList")
    suspend fun fetchChatList(
        @Field("role_id") role_id: String,
        @Field("type") type: String,
        @Field("id") id: String,
    ): BaseResponse<List<ChatMessage>>

    /**
     * 激活统计
     */
    @GET("statistics/activation")
    suspend fun reportActivation(): BaseResponse<Any>

    /**
     * 注销账号
     */
    @GET("member/cancel")
    suspend fun cancelAccount(): BaseResponse<Any>

    /**
     * 素材访问统计
     */
    @FormUrlEncoded
    @POST("statistics/materialVisit")
    suspend fun reportMaterialVisit(
        @Field("type") type: String,
        @Field("m_id") mId: String
    ): BaseResponse<Any>

    /**
     * 聊天
     */
    @FormUrlEncoded
    @POST("ai/chat")
    suspend fun sendChatMessage(
        @Field("role_id") role_id: String,
        @Field("msg") msg: String,
        @Field("model_name") model_name: String,
        @Field("go") go: String
    ): BaseResponse<ChatMessage>

    /**
     * 系统信息列表
     */
    @GET("ai/systemMsg")
    suspend fun fetchSystemMsgList(): BaseResponse<List<MsgDetailBean?>?>

    /**
     * The id is sent as a URL-encoded query parameter, so fetchSystemMsgDetail("12") requests
     * ai/systemMsgDetail?id=12. The payload type is nullable here, unlike most methods in this
     * interface, so callers must handle a reply whose data decodes to null. No form encoding is
     * declared because a GET carries its argument in the URL.
     */
    @GET("ai/systemMsgDetail")
    suspend fun fetchSystemMsgDetail(@Query("id") id: String): BaseResponse<MsgDetailBean?>

    /**
     * 首页 分类列表
     */

    @GET("home/indexCategory")
    suspend fun fetchIndexCategory(): BaseResponse<List<HomeTab>>

    /**
     * 角色列表
     * [type] 分类
     * [pageSize] 每页条数
     * [page] 页码
     */

    @GET("home/getRole")
    suspend fun fetchRoleByCategory(
        @Query("page") page: String,
        @Query("pageSize") pageSize: Int,
        @Query("category") type: String,
    ): BaseResponse<List<ScriptBean>>

    /**
     * 设备登录
     */
    @POST("device/login")
    suspend fun loginByDevice(): BaseResponse<UserInfo>

    /**
     * 提交意见反馈内容
     */

    @POST("feedback/create")
    suspend fun createFeedback(@Body simpleBean: SimpleBean): BaseResponse<Any>

    /**
     * 意见反馈列表
     */

    @GET("feedback/list")
    suspend fun fetchFeedbackList(): BaseResponse<List<FeedbackBean>>

    /**
     * 重置
     */
    @FormUrlEncoded
    @POST("ai/roleReset")
    suspend fun resetRole(@Field("role_id") roleId: String): BaseResponse<Any>

    /**
     * 获取表情或照片列表
     */
    @GET("member/fileList")
    suspend fun fetchFileList(@Query("pageSize") pageSize: Int): BaseResponse<List<FaceBean>>

    /**
     * 举报
     * [type]  类型
     * [content]  内容
     * [mobile]  手机号
     */
    @FormUrlEncoded
    @POST("feedback/accusation")
    suspend fun submitAccusation(
        @Field("type") type: String,
        @Field("content") content: String,
        @Field("mobile") mobile: String
    ): BaseResponse<Any>

    /**
     * 退出
     */
    @GET("member/logout")
    suspend fun logout(): BaseResponse<Any>

    /**
     * 获得会员包
     */
    @GET("order/package")
    suspend fun fetchPackageAll(): BaseResponse<MemberPackageAllBean>

    /**
     * 版本
     */
    @GET("version/index")
    suspend fun fetchVersionIndex(): BaseResponse<VersionData>

    /**
     * 上传事件
     * [eventBean] 事件内容
     */
    @POST("home/upEvent")
    suspend fun uploadEvent(@Body eventBean: EventBean): BaseResponse<Any>

    /**
     * 百度统计
     */
    @POST("baidu/record/query")
    suspend fun queryBaiduRecord(@Body simpleBean: SimpleBean): BaseResponse<BaiduReportBean>

    /**
     * 百度统计
     */
    @POST("baidu/record/appAppear")
    suspend fun reportBaiduAppAppear(@Body simpleBean: SimpleBean): BaseResponse<BaiduReportBean>

    /**
     * 上传文件
     * [simpleBean] 文件列表
     */
    @POST("feedback/upload")
    suspend fun uploadFeedback(@Body simpleBean: SimpleBean): BaseResponse<List<String>>

    /**
     * 汇总统计
     */
    @GET("statistics/summaryReport")
    suspend fun fetchSummaryReport(): BaseResponse<Any>

    /**
     * 用户钻石明细列表
     * [page] 页码
     * [pageSize] 每页条数
     * [type] 类型
     */
    @GET("member/getCoinList")
    suspend fun fetchCoinList(
        @Query("page") page: String,
        @Query("pageSize") pageSize: Int,
        @Query("type") type: String,
    ): BaseResponse<List<DiamondBean>>

    /**
     * 广告信息
     *
     */

    @GET("member/popAd")
    suspend fun fetchPopAd(): BaseResponse<SimpleBean>

    /**
     * 绑定
     * [simpleBean] 绑定信息
     */
    @POST("member/bind")
    suspend fun bindMember(@Body simpleBean: SimpleBean): BaseResponse<Any>

    /**
     *
     * 未支付订单数
     *
     */
    @GET("order/unPayTotal")
    suspend fun fetchUnPayTotal(): BaseResponse<OrdersInfoBean>

    /**
     * Uses a different path from fetchUnPayTotal but decodes into the same OrdersInfoBean, so both
     * replies can be read by the same code. Which endpoint to call is decided by the caller, since
     * nothing in this interface links the two.
     */
    @GET("order/unPayTotal2")
    suspend fun fetchUnPayTotal2(): BaseResponse<OrdersInfoBean>

    /**
     * 钻石数量
     * @return 钻石数量
     */
    @GET("member/getCoinTotal")
    suspend fun fetchCoinTotal(): BaseResponse<DiamondTotal>
}
