/*
 * Each public method runs inside launch and calls one Api endpoint. It passes the response through
 * checkData, then publishes the outcome on one of the three LiveData fields or on the event bus.
 * The methods share no state, so they can be called in any order.
 */
package com.melririx.honey.viewmodel

import androidx.lifecycle.MutableLiveData
import com.melririx.common.net.data.checkData
import com.melririx.honey.exts.showMessage
import com.melririx.honey.model.ScriptModelBean
import com.melririx.honey.model.ScriptModelQuestionBean
import com.melririx.honey.net.Api
import com.melririx.honey.utils.UserRefreshHelper
import com.melririx.common.constant.ConsLiveBus
import com.jeremyliao.liveeventbus.LiveEventBus

class ScriptModelViewModel : BaseEventUpViewModel() {
    var scriptModelList = MutableLiveData<List<ScriptModelBean>>()
    var saveModelSuccess = MutableLiveData<Boolean>()
    var scriptModelQuestionList = MutableLiveData<List<ScriptModelQuestionBean>>()

    fun refreshScript(scriptId: String?) {
        // A null id returns here before any request is made.
        if (scriptId == null) {
            "".showMessage()
            return
        }
        launch {
            Api.refreshScript(scriptId).checkData()
            // Posted after checkData returns, carrying the id so listeners know which script was
            // refreshed.
            LiveEventBus.get<String>(ConsLiveBus.script_refresh).post(scriptId)
        }
    }

    fun saveScriptModelType(model: String, modelName: String) {
        launch {
            // The returned object gets the caller's modelName written into model_name before it is
            // emitted to UserRefreshHelper.
            Api.saveScriptModelType(model).checkData().data?.apply {
                this.model_name = modelName
                UserRefreshHelper.emitUserInfo(this)
            }
            // Posted even when data is null.
            saveModelSuccess.postValue(true)
        }
    }

    fun loadScriptModelList() {
        launch {
            val datas = ArrayList<ScriptModelBean>()
            // When data is null nothing is posted, so observers keep the previous list.
            Api.scriptModelList().checkData().data?.let {
                datas.addAll(it)
                scriptModelList.postValue(datas)
            }
        }
    }

    fun loadScriptModelQuestionList() {
        launch {
            val datas = ArrayList<ScriptModelQuestionBean>()
            Api.scriptModelQuestionList().checkData().data?.let {
                datas.addAll(it)
                scriptModelQuestionList.postValue(datas)
            }
        }
    }
}
