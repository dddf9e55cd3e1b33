/*
 * Runs the feedback screen's network calls inside launch and reports each outcome through
 * LiveData. The history goes to feedbackList. Both the feedback form and the user report post to
 * feedbackSuccess, so one observer handles either submission's true or false.
 */
package com.melririx.honey.viewmodel

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.melririx.common.basic.BaseViewModel
import com.melririx.common.net.data.checkData
import com.melririx.honey.model.FeedbackBean
import com.melririx.honey.net.Api

class FeedBackViewModel : BaseViewModel() {

    // null when the history could not be read: the screen then shows the form
    var feedbackList = MutableLiveData<List<FeedbackBean>?>()
    var feedbackSuccess = MutableLiveData<Boolean?>()

    //反馈历史
    fun getFeedBackList() {
        launch({
            feedbackList.postValue(Api.getFeedbackList().checkData().data)
        }, onError = { feedbackList.postValue(null) })
    }

    //提交意见反馈
    fun submitFeedback(content: String, phone: String, images: MutableList<Uri>) {
        launch({
            // The value from checkData is not used. True is posted only if this line completes;
            // otherwise onError posts false.
            Api.postFeedBack(content, phone, images).checkData()
            feedbackSuccess.postValue(true)
        }, onError = { feedbackSuccess.postValue(false) }, isShowLoading = true, needShowError = true)
    }

    //用户举报
    fun submitReport(type: String, content: String, mobile: String) {
        launch({
            Api.userReport(type, content, mobile).checkData()
            feedbackSuccess.postValue(true)
        }, onError = { feedbackSuccess.postValue(false) }, isShowLoading = true, needShowError = true)
    }
}
