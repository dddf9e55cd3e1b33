/*
 * Backs a script chat screen by calling the network Api inside launch coroutines and posting the
 * results to LiveData fields. Most loaders unwrap the response with checkData and post its data.
 * Where an onError is given, failures post null or false so the UI can end its waiting state.
 * chatList is a plain list shared with the UI: loadTalkMsgList refills it and signals refreshState
 * 0, and loadHistoryMsg uses its first message as the paging cursor. Image edits follow a fixed
 * order: upload the file, bind the local cache, then save the returned url.
 */
package com.melririx.honey.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.UriUtils
import com.melririx.common.net.data.checkData
import com.melririx.common.net.data.checkDataNotPay
import com.melririx.honey.model.ChatMessage
import com.melririx.honey.model.ScriptBean
import com.melririx.honey.model.ScriptUserInfoBean
import com.melririx.honey.model.UserInfoUpdateBean
import com.melririx.honey.net.Api
import com.melririx.honey.utils.LocalImageCacheManager
import com.melririx.honey.utils.UserRefreshHelper
import kotlinx.coroutines.async
import com.melririx.base.utils.AccountUtils
import com.melririx.common.constant.ConsLiveBus
import com.hjq.toast.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus

class ScriptTalkViewModel : BaseFileViewModel() {

    /**
     * State codes: 0 means chatList was refilled, 1 means a send started, 2 means a send ended,
     * whether it succeeded or failed.
     */
    val refreshState: MutableLiveData<Int> = MutableLiveData()
    /**
     * This is not observable, so the UI must read it again after refreshState posts 0.
     */
    val chatList: MutableList<ChatMessage> = arrayListOf()
    val historyChatList: MutableLiveData<List<ChatMessage>> = MutableLiveData()
    val scriptTipList: MutableLiveData<List<String>> = MutableLiveData()
    var scriptBean: MutableLiveData<ScriptBean> = MutableLiveData()
    var simpleScriptBean: MutableLiveData<ScriptBean> = MutableLiveData()
    var scriptUserInfoBean: MutableLiveData<ScriptUserInfoBean> = MutableLiveData()
    /**
     * Holds the reply of the last sendMsg, or null after an error or an empty response; read it
     * once refreshState posts 2.
     */
    var sendMsgReply: String? = null
    var updateInfoSuccess: MutableLiveData<Boolean> = MutableLiveData()

    fun addMessage(text: String) {
        chatList.add(ChatMessage("msg", text, ""))
    }

    fun loadHistoryMsg(scriptId: String?) {
        if (chatList.isEmpty()) {
            historyChatList.postValue(null)
            return
        }
        // The id of the first message is the cursor sent to getHistoryMsg. An empty list or a
        // blank id posts null, so observers still get an answer.
        val msgId = chatList[0].id

        if (msgId.isNullOrEmpty()) {
            historyChatList.postValue(null)
            return
        }

        launch(block = {
            val res = checkData(Api.getHistoryMsg(scriptId, msgId)).data
            if (res?.isNotEmpty() == true) {
                // Only a non-empty list is posted; both an empty result and a null result post
                // null.
                res.let {
                    historyChatList.postValue(it)
                }
            } else {
                historyChatList.postValue(null)
            }
        }, onError = {
            historyChatList.postValue(null)
        })
    }

    fun loadScriptTipList(msg: String?) {
        launch(block = {
            val res = checkData(Api.getScriptTipList(msg)).data
            if (!res.isNullOrEmpty()) {
                res?.let {
                    scriptTipList.postValue(it)
                }
            } else {
                scriptTipList.postValue(null)
            }
        }, onError = {
            scriptTipList.postValue(null)
        })
    }

    fun loadScriptUserSetting(scriptId: String?) {
        if (scriptId.isNullOrEmpty()) return
        launch(block = {
            checkData(
                Api.getScriptUserSetting(scriptId)
            ).let {
                // No onError is given, so a failure here leaves scriptUserInfoBean unchanged.
                scriptUserInfoBean.postValue(it.data)
            }
        })
    }

    fun loadScriptDetailInfo(scriptId: String?, isSimple: Boolean? = false) {
        if (scriptId.isNullOrEmpty()) return
        launch(block = {
            checkData(Api.getScriptDetailInfo(scriptId)).let {
                // A null isSimple counts as false, so the result goes to scriptBean; only true
                // routes it to simpleScriptBean.
                if (isSimple == true) {
                    simpleScriptBean.postValue(it.data)
                } else {
                    scriptBean.postValue(it.data)
                }
            }
        })
    }

    fun loadTalkMsgList(scriptId: String?) {
        launch(block = {
            checkData(Api.getHistoryMsg(scriptId)).let {
                // The list is cleared before the data is checked. An empty response therefore
                // leaves chatList empty without posting refreshState.
                chatList.clear()
                if (it.data.isNullOrEmpty()) return@launch
                it.data?.let { messages -> chatList.addAll(messages) }
                refreshState.postValue(0)
            }
        })
    }

    fun saveScriptUserSetting(bean: ScriptUserInfoBean?) {
        // A null bean also takes this branch, because the safe call yields null and isNullOrEmpty
        // treats null as empty.
        if (bean?.role_id.isNullOrEmpty()) {
            ToastUtils.show("请退出剧本后，重试")
            return
        }
        launch(block = {
            checkData(Api.saveScriptUserSetting(bean)).let {
                // Other screens are told to refresh before this ViewModel posts the saved
                // settings.
                LiveEventBus.get<Boolean>(ConsLiveBus.script_user_info_refresh).post(true)
                scriptUserInfoBean.postValue(it.data)
            }
        })
    }

    fun sendMsg(scriptId: String?, msg: String?, userInput: Boolean?) {
        // 获取当前用一样的模型进行回复
        val model = AccountUtils.getUserInfo()?.model
        launch(block = {
            refreshState.postValue(1)
            val res = checkDataNotPay(Api.sendMsg(scriptId, model, msg, userInput)).data
            sendMsgReply = res?.reply
            refreshState.postValue(2)
        }, onError = {
            sendMsgReply = null
            refreshState.postValue(2)

        })
    }

    fun updateUserInfo(imgUri: Uri?, bean: UserInfoUpdateBean) {

        launch(block = {
            try {
                if (imgUri != null) {
                    // The result is awaited right away, so the upload runs before the profile
                    // update rather than alongside it.
                    val headImgDeferred = async {
                        // 这里需要创建 File 对象并上传
                        val headImgFile = UriUtils.uri2File(
                            imgUri
                        )
                        // The file is only used to check that the Uri resolves to an existing
                        // file; uploadFile still receives the Uri.
                        if (headImgFile != null && headImgFile.exists()) {
                            uploadFile(imgUri)
                        } else {
                            null
                        }
                    }

                    val headImgUrl = headImgDeferred.await()
                    // 上传失败时提示并返回
                    if (headImgUrl.isNullOrEmpty()) {
                        updateInfoSuccess.postValue(false)
                        ToastUtils.show("头像上传失败，请稍后重试")
                        return@launch
                    }
                    // The new url is tied to the local Uri so the picked image can be shown from
                    // the device.
                    LocalImageCacheManager.bindLocalCache(headImgUrl, imgUri)
                    bean.head_img = headImgUrl
                }

                val response = checkData(Api.updateUserInfo(bean))
                UserRefreshHelper.emitUserInfo(response.data)
                updateInfoSuccess.postValue(true)
            } catch (e: Exception) {
                updateInfoSuccess.postValue(false)
            }
        }, onError = {
            updateInfoSuccess.postValue(false)
        })
    }

    fun updateUserBgInfo(scriptId: String?, selectIndex: Int, imgUri: Uri?, userBg: String?) {
        if (scriptId.isNullOrEmpty()) {
            ToastUtils.show("请退出剧本后，重试")
            return
        }
        launch(block = {
            val bean = ScriptUserInfoBean().apply {
                role_id = scriptId
            }
            if (selectIndex == 0) {
                bean.userBg = ""
                // saveScriptUserSetting starts its own coroutine, so success shows up in
                // scriptUserInfoBean, not in updateInfoSuccess.
                saveScriptUserSetting(bean)
                return@launch
            }
            if (imgUri != null || userBg != null) {
                if (imgUri == null) {
                    // With no new image, the userBg passed in is saved as it is.
                    bean.userBg = userBg
                    saveScriptUserSetting(bean)
                    return@launch
                }
                // 再处理上传
                // 这里需要创建 File 对象并上传
                val bgImgFile = UriUtils.uri2File(
                    imgUri
                )
                val bgImgUrl = if (bgImgFile != null && bgImgFile.exists()) {
                    uploadFile(imgUri)
                } else {
                    null
                }
                // An upload failure is the only path here that posts false to updateInfoSuccess.
                if (bgImgUrl.isNullOrEmpty()) {
                    updateInfoSuccess.postValue(false)
                    ToastUtils.show("背景上传失败，请稍后重试")
                    return@launch
                }
                LocalImageCacheManager.bindLocalCache(bgImgUrl, imgUri)
                bean.userBg = bgImgUrl
                saveScriptUserSetting(bean)
            }
        })
    }

}
