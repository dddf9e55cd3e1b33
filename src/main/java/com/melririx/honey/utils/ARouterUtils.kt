/*
 * Wraps ARouter navigation to the app's activity routes and packs each screen's extras under fixed
 * keys. Plain methods build and navigate directly; those taking a scriptId stop with a message
 * when it is null or empty. Methods marked @CheckLogin instead pass their arguments to an
 * AndroidAopJoinPoint. Each join point is built once per method under a lock, kept in a volatile
 * field, and names the matching suffixed method that does the actual navigation as its target.
 * Callers use the unsuffixed entry points; calling a suffixed method directly skips the join
 * point.
 */
package com.melririx.honey.utils

import android.net.Uri
import com.alibaba.android.arouter.launcher.ARouter
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.Conversions
import com.melririx.honey.aop.annotations.CheckLogin
import com.melririx.honey.exts.showMessage
import com.melririx.honey.model.MemberPackageBean
import com.melririx.honey.model.ScriptBean
import com.melririx.honey.model.ScriptUserInfoBean
import timber.log.Timber

object ARouterUtils {

    @Volatile
    private var jumpToNeedLoginPoint: AndroidAopJoinPoint? = null

    @Volatile
    private var jumpCustomUserDetailPoint: AndroidAopJoinPoint? = null

    @Volatile
    private var jumpToHomePoint: AndroidAopJoinPoint? = null

    @Volatile
    private var jumpToMsgDetailPoint: AndroidAopJoinPoint? = null

    @Volatile
    private var jumpToMemberCenterPoint: AndroidAopJoinPoint? = null

    @Volatile
    private var jumpToLoginPoint: AndroidAopJoinPoint? = null

    @Volatile
    private var jumpToCustomImgBannerShowPoint: AndroidAopJoinPoint? = null

    /**
     * 按路由地址跳转
     */
    fun navigateToUrl(url: String) {
        // Unlike jumpToNeedLoginAop, this does not check url for emptiness, and no join point is
        // involved.
        ARouter.getInstance().build(url).navigation()
    }

    /**
     * 跳转邮箱登录与绑定
     */
    fun jumpToLoginEmail(isBind: Boolean? = false) {
        // A null isBind is sent as false, the same as leaving it out.
        ARouter.getInstance().build("/app/LoginEmailActivity")
            .withBoolean("isBind", isBind ?: false)
            .navigation()
    }

    /**
     * 跳转邮箱绑定
     */
    fun jumpToBindEmail() {
        // Uses the same route as jumpToLoginEmail, with isBind fixed to true.
        ARouter.getInstance().build("/app/LoginEmailActivity")
            .withBoolean("isBind", true)
            .navigation()
    }

    /**
     * 跳转图片详情
     */
    fun jumpToImageDetail(uri: Uri?, imgString: String?) {
        // Both values are logged before navigating; string templating logs a null as the text
        // null.
        Timber.d("$imgString")
        Timber.d("$uri")
        ARouter.getInstance().build("/app/ImageDetailActivity")
            .withString("imgString", imgString)
            .withParcelable("uri", uri)
            .navigation()
    }

    /**
     * 跳转至首页
     */
    fun jumpToMain(position1: Int, position2: Int) {
        // Positions travel as strings, so jumpToMain(0, 1) sends "0" and "1", and the receiver
        // must read them as string extras.
        ARouter.getInstance().build("/app/MainActivity")
            .withString("selectPosition1", position1.toString())
            .withString("selectPosition2", position2.toString())
            .navigation()
    }

    /**
     * 跳转支付页
     */
    fun jumpToPayPop(payPackageBean: MemberPackageBean?,showPayView:Boolean) {
        ARouter.getInstance().build("/app/PayPopActivity")
            .withParcelable("payPackageBean", payPackageBean)
            .withBoolean("showPayView",showPayView)
            .navigation()
    }

    /**
     * 跳转设置背景
     */
    fun jumpToScriptBgSetting(scriptId: String?, defaultBg: String?,userBg:String?) {
        // A null or empty scriptId shows a message and returns, so the activity is never opened
        // without an id; the two background values may still be null.
        if (scriptId.isNullOrEmpty()){
            "".showMessage()
            return
        }

        ARouter.getInstance().build("/app/ScriptBgSettingActivity")
            .withString("defaultBg", defaultBg)
            .withString("userBg",userBg)
            .withString("scriptId", scriptId)
            .navigation()
    }


    /**
     * 跳转身份设置
     */
    fun jumpToIdentitySetting(
        scriptId:String?,
        scriptUserInfo: ScriptUserInfoBean?,
        scriptBean: ScriptBean?
    ) {
        // Uses the same guard as jumpToScriptBgSetting; both parcelables are sent even when null.
        if (scriptId.isNullOrEmpty()){
            "".showMessage()
            return
        }
        ARouter.getInstance().build("/app/IdentitySettingActivity")
            .withParcelable("scriptUserInfo", scriptUserInfo)
            .withParcelable("scriptBean", scriptBean)
            .withString("scriptId", scriptId)
            .navigation()
    }

    /**
     * 跳转剧情详情
     */
    fun jumpToScriptDetail(scriptId:String?) {
        // Past this guard, scriptId is known to be non-empty.
        if (scriptId.isNullOrEmpty()){
            "".showMessage()
            return
        }
        ARouter.getInstance().build("/app/ScriptDetailActivity")
            .withString("scriptId", scriptId)
            .navigation()
    }

    /**
     * 跳转更多功能
     */
    fun jumpToScriptMoreFunction(scriptId:String?) {
        if (scriptId.isNullOrEmpty()){
            "".showMessage()
            return
        }
        ARouter.getInstance().build("/app/ScriptMoreFunctionActivity")
            .withString("scriptId", scriptId)
            .navigation()
    }


    /**
     * 跳转自定义图片详情
     */
    @CheckLogin
    fun jumpCustomUserDetail(videoUrl:Uri?){
        // Double-checked creation: the unlocked read covers the common case, and the second read
        // inside synchronized keeps two first callers from building two points.
        val point = jumpCustomUserDetailPoint
            ?: synchronized(this) {
                jumpCustomUserDetailPoint
                    ?: AndroidAopJoinPoint("", ARouterUtils::class.java, "jumpCustomUserDetail",
                        "jumpCustomUserDetail\$\$e67365c82f3f3cc3f5bad2f86bb20f59\$\$AndroidAOP", false, this).apply {
                        setCutMatchClassNames()
                        // Argument classes and names are listed in the same order as the array
                        // passed to joinPointExecute below.
                        setArgClasses(Uri::class.java)
                        setParamNames("videoUrl")
                        setReturnClass(Void.TYPE)
                        setInvokeMethod(JumpCustomUserDetailInvoker(), false)
                        // The point is stored inside apply while the lock is still held, before
                        // the synchronized block returns it.
                        jumpCustomUserDetailPoint = this
                    }
            }
        // Navigation happens only through this call; this method never touches ARouter itself.
        point.joinPointExecute(arrayOf(videoUrl), null)
    }

    fun `jumpCustomUserDetail$$e67365c82f3f3cc3f5bad2f86bb20f59$$AndroidAOP`(videoUrl: Uri?) {
        // This is the method the join point above names as its target.
        ARouter.getInstance().build("/app/ImgCustomUserDetailActivity")
            .withParcelable("imageUrl", videoUrl)
            .navigation()
    }



    /**
     * 跳转自定义图片轮播展示
     */
    @CheckLogin
    fun jumpToCustomImgBannerShow(imgList: ArrayList<String>?, position1: Int){
        // Uses the same lazy, locked creation as jumpCustomUserDetail, cached in its own field.
        val point = jumpToCustomImgBannerShowPoint
            ?: synchronized(this) {
                jumpToCustomImgBannerShowPoint
                    ?: AndroidAopJoinPoint("", ARouterUtils::class.java, "jumpToCustomImgBannerShow",
                        "jumpToCustomImgBannerShow\$\$a85c16bbe6c90ae94a6f6fe34cfd0262\$\$AndroidAOP", false, this).apply {
                        setCutMatchClassNames()
                        // Int::class.javaPrimitiveType declares the position as a primitive int,
                        // matching the non-null Int parameter.
                        setArgClasses(ArrayList::class.java, Int::class.javaPrimitiveType)
                        setParamNames("imgList", "position1")
                        setReturnClass(Void.TYPE)
                        setInvokeMethod(JumpToCustomImgBannerShowInvoker(), false)
                        jumpToCustomImgBannerShowPoint = this
                    }
            }
        // The Int is boxed through Conversions.intObject so it can sit in the Object array next to
        // imgList.
        point.joinPointExecute(arrayOf(imgList, Conversions.intObject(position1)), null)
    }

    fun `jumpToCustomImgBannerShow$$a85c16bbe6c90ae94a6f6fe34cfd0262$$AndroidAOP`(list: ArrayList<String>?, position1: Int) {

        // Unlike jumpToMain, the position is sent as an int extra under the same selectPosition1
        // key.
        ARouter.getInstance().build("/app/ImgCustomBannerShowActivity")
            .withInt("selectPosition1", position1)
            .withStringArrayList("imgList", list)
            .navigation()
    }


    /**
     * 跳转首页
     */
    @CheckLogin
    fun jumpToHome(type:String?) {
        val point = jumpToHomePoint
            ?: synchronized(this) {
                jumpToHomePoint
                    ?: AndroidAopJoinPoint("", ARouterUtils::class.java, "jumpToHome",
                        "jumpToHomeAop", false, this).apply {
                        setCutMatchClassNames()
                        setArgClasses(String::class.java)
                        setParamNames("type")
                        setReturnClass(Void.TYPE)
                        setInvokeMethod(JumpToHomeInvoker(), false)
                        jumpToHomePoint = this
                    }
            }
        point.joinPointExecute(arrayOf(type), null)
    }

    fun jumpToHomeAop(type: String?) {

        // Maps the type to jumpToMain positions: "image" gives (0, 1), "video" gives (0, 0), and
        // anything else, null included, gives (1, 0).
        when(type){
            "image" -> {
                jumpToMain(0,1)
            }
            "video" -> {
                jumpToMain(0,0)
            }
            else -> {
                jumpToMain(1,0)
            }
        }
    }



    /**
     * 跳转会员中心
     */
    @CheckLogin
    fun jumpToMemberCenter(selectPosition: Int? = 0) {
        val point = jumpToMemberCenterPoint
            ?: synchronized(this) {
                jumpToMemberCenterPoint
                    ?: AndroidAopJoinPoint("", ARouterUtils::class.java, "jumpToMemberCenter",
                        "jumpToMemberCenterAop", false, this).apply {
                        setCutMatchClassNames()
                        // javaObjectType matches the nullable Int?, so a null selectPosition can
                        // be carried in the array.
                        setArgClasses(Int::class.javaObjectType)
                        setParamNames("selectPosition")
                        setReturnClass(Void.TYPE)
                        setInvokeMethod(JumpToMemberCenterInvoker(), false)
                        jumpToMemberCenterPoint = this
                    }
            }
        // A call with no argument passes the default 0; an explicit null reaches
        // jumpToMemberCenterAop, which turns it into 0.
        point.joinPointExecute(arrayOf(selectPosition), null)
    }

    fun jumpToMemberCenterAop(position1: Int?) {
        ARouter.getInstance().build("/app/MemberCenterActivity")
            .withInt("selectPosition1", position1 ?: 0)
            .navigation()
    }


    /**
     * 跳转消息详情
     */
    @CheckLogin
    fun jumpToMsgDetail(msgId:String?) {
        val point = jumpToMsgDetailPoint
            ?: synchronized(this) {
                jumpToMsgDetailPoint
                    ?: AndroidAopJoinPoint("", ARouterUtils::class.java, "jumpToMsgDetail",
                        "jumpToMsgDetailAop", false, this).apply {
                        setCutMatchClassNames()
                        setArgClasses(String::class.java)
                        setParamNames("msgId")
                        setReturnClass(Void.TYPE)
                        setInvokeMethod(JumpToMsgDetailInvoker(), false)
                        jumpToMsgDetailPoint = this
                    }
            }
        point.joinPointExecute(arrayOf(msgId), null)
    }

    /**
     * msgId may be null and is sent as it is.
     */
    fun jumpToMsgDetailAop(msgId: String?) {
        ARouter.getInstance().build("/app/MsgDetailActivity")
            .withString("msgId", msgId)
            .navigation()
    }


    /**
     * 根据路由跳转
     */
    @CheckLogin
    fun jumpToNeedLogin(url: String?) {
        // Entry point for any route that sits behind @CheckLogin; the url itself goes to
        // jumpToNeedLoginAop.
        val point = jumpToNeedLoginPoint
            ?: synchronized(this) {
                jumpToNeedLoginPoint
                    ?: AndroidAopJoinPoint("", ARouterUtils::class.java, "jumpToNeedLogin",
                        "jumpToNeedLoginAop", false, this).apply {
                        setCutMatchClassNames()
                        setArgClasses(String::class.java)
                        setParamNames("url")
                        setReturnClass(Void.TYPE)
                        setInvokeMethod(JumpToNeedLoginInvoker(), false)
                        jumpToNeedLoginPoint = this
                    }
            }
        point.joinPointExecute(arrayOf(url), null)
    }

    fun jumpToNeedLoginAop(url: String?) {
        // A null or empty url ends the call quietly, with no message, unlike the scriptId guards.
        if (url.isNullOrEmpty()) return
        ARouter.getInstance().build(url)
            .navigation()
    }





    /**
     * 跳转剧情对话
     */
    fun jumpToScriptChat(scriptId: String?, scriptBean: ScriptBean?) {
        // Uses the same scriptId guard as the other script routes; scriptBean is optional.
        if (scriptId.isNullOrEmpty()){
            "".showMessage()
            return
        }
        ARouter.getInstance().build("/app/ScriptTalkActivity")
            .withParcelable("scriptBean", scriptBean)
            .withString("scriptId", scriptId)
            .navigation()
    }


    @CheckLogin
    fun jumpToLogin() {
        val point = jumpToLoginPoint
            ?: synchronized(this) {
                jumpToLoginPoint
                    ?: AndroidAopJoinPoint("", ARouterUtils::class.java, "jumpToLogin",
                        "jumpToLoginAop", false, this).apply {
                        setCutMatchClassNames()
                        // No arguments: the empty class and name lists pair with the null argument
                        // array passed below.
                        setArgClasses()
                        setParamNames()
                        setReturnClass(Void.TYPE)
                        setInvokeMethod(JumpToLoginInvoker(), false)
                        jumpToLoginPoint = this
                    }
            }
        point.joinPointExecute(null, null)
    }

    fun jumpToLoginAop() {
        // Uses the same route as jumpToLoginEmail, but without the isBind extra.
        ARouter.getInstance().build("/app/LoginEmailActivity")
            .navigation()
    }

}
