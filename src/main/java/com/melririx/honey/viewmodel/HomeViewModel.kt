/*
 * Home screen view model that loads paged materials, face images, category tabs, pop-up info and
 * the user profile from Api, and posts each result or a fallback into LiveData or
 * UserRefreshHelper for the UI. Most requests go through the inherited launch helper with a
 * success block and a failure block, and a failure posts an empty list, false or null. The paging
 * fields nowPage, pageSize and isRefresh are set before each material request. The pop-up call
 * passes through an AOP join point, so SingleClick wraps it before the real body runs.
 */
package com.melririx.honey.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.melririx.base.bean.SimpleBean
import com.melririx.base.bean.UserInfo
import com.melririx.common.net.data.checkData
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod
import com.melririx.honey.aop.annotations.SingleClick
import com.melririx.honey.model.FaceBean
import com.melririx.honey.model.HomeTab
import com.melririx.honey.model.MaterialBean
import com.melririx.honey.model.ScriptBean
import com.melririx.honey.model.VersionData
import com.melririx.honey.net.Api
import com.melririx.honey.utils.UserRefreshHelper
import kotlinx.coroutines.launch
import com.melririx.base.utils.HawkManager
import com.melririx.base.utils.AccountUtils

class HomeViewModel : BaseEventUpViewModel() {
    //首页tab
    var homeTab : HomeTab ?=null
    //脚本类型
    var fileType = "image"
    //当前页
    var nowPage = 1
    var scriptBeanList = MutableLiveData<List<ScriptBean>>()
    var getHomeScriptListSuccess = MutableLiveData<Boolean>()
    var categoryGroups = MutableLiveData<List<HomeTab>>()

    //页大小
    var pageSize = 10
    var isRefresh = true
    var faceBeanList = MutableLiveData<List<FaceBean>?>()
    var lastUserId: String? = ""
    var popInfoBean = MutableLiveData<SimpleBean?>()

    /**
     * 首页素材列表
     */
    fun getHomeMaterialList(isRefresh:Boolean,listSize:Int?=0,showLoading:Boolean?=false){
        // On load-more, a list size that is not a multiple of pageSize means the last page came
        // back short, so there is nothing left to fetch. For example, 25 items with pageSize 10
        // posts an empty list and success without making a request.
        if (!isRefresh && (listSize?:0)%pageSize!=0){
            scriptBeanList.postValue(arrayListOf())
            getHomeScriptListSuccess.postValue(true)
            return
        }
        this.isRefresh = isRefresh
        // On load-more, the next page is size/pageSize+1, so 20 items with pageSize 10 requests
        // page 3.
        nowPage=if (this.isRefresh) 1 else{
            (listSize?:0)/pageSize+1
        }
        launch({
            val response = checkData(Api.getHomeMaterialList(nowPage.toString(),pageSize,homeTab?.code))
            scriptBeanList.postValue(response.data)
            getHomeScriptListSuccess.postValue(true)
        }, {
            getHomeScriptListSuccess.postValue(false)
        }, isShowLoading = showLoading==true)
    }
    /**
     * 获取客服大头贴列表
     */
    fun getFaceImgList(){
        launch({
            val response = checkData(Api.getFaceList(10000))
            faceBeanList.postValue(response.data)
        }, {
            faceBeanList.postValue(null)
        }, isShowLoading = true)
    }
    /**
     * 获取首页列表分类
     */
    fun getHomeIndexCategory(){
        launch({
            val response = checkData(Api.getHomeIndexCategory())
            val newGroupList = mutableListOf<HomeTab>()
            // Null data becomes an empty list, so observers always receive a non-null list.
            newGroupList.addAll(response.data?: emptyList())
            categoryGroups.postValue(newGroupList)
        }, {
            categoryGroups.postValue(arrayListOf())
        })
    }
    /**
     * Uses viewModelScope directly and ignores the result, so nothing is posted to LiveData.
     */
    fun postMaterialList(type: String,beanList:List<MaterialBean>){
        viewModelScope.launch {
            Api.postMaterialList(type,beanList)
        }
    }

    private val getHomePopInfoPoint by lazy {
        AndroidAopJoinPoint("", HomeViewModel::class.java, "getHomePopInfo",
            "getHomePopInfo\$\$AndroidAOP", false, this).apply {
            setArgClasses(UserInfo::class.java, VersionData::class.java)
            setReturnClass(Void.TYPE)
            setInvokeMethod(InvokeMethod { target, args ->
                (target as HomeViewModel).`getHomePopInfo$$AndroidAOP`(args[0] as UserInfo, args[1] as VersionData?)
            }, false)
        }
    }

    /**
     * 获取首页弹窗信息
     */
    @SingleClick
    fun getHomePopInfo(userInfo: UserInfo, versionBean: VersionData?) {
        getHomePopInfoPoint.joinPointExecute(arrayOf(userInfo, versionBean), null)
    }

    /**
     * The real pop-up logic, run by the join point.
     */
    fun `getHomePopInfo$$AndroidAOP`(userInfo: UserInfo, versionBean: VersionData?) {
        // Skips the pop-up when an update is flagged, and when neither stored pop flag is set.
        if (versionBean?.isupdate == 1) return
        if (!HawkManager.getNeedWechatPopShow() && !HawkManager.getNeedCustomPopShow()) return
        // Requests at most once per user id. lastUserId is set before the request, so a failed
        // request is not retried for the same user.
        if (lastUserId != userInfo.id) {
            lastUserId = userInfo.id
            launch({
                val response = checkData(Api.getHomePopInfo())
                popInfoBean.postValue(response.data)
            }, {
                popInfoBean.postValue(null)
            }, isShowLoading = true)
        }
    }
    /**
     * 发送广播，更新userInfo
     */
    fun getUserInfo() {
        // Without a stored token, emits null instead of calling the server.
        if (AccountUtils.getUserInfo()?.token.isNullOrEmpty()) {
            UserRefreshHelper.emitUserInfo(null)
        } else {
            launch({
                val response = checkData(Api.userInfo())
                response.data?.let {
                    UserRefreshHelper.emitUserInfo(it)
                }
            }, {
                // On failure, falls back to the locally stored user info, if there is any.
                AccountUtils.getUserInfo()?.let {
                    UserRefreshHelper.emitUserInfo(it)
                }
            }, isShowToast = true)
        }
    }
}
