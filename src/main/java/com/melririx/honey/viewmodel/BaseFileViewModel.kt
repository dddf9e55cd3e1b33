package com.melririx.honey.viewmodel

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.google.gson.Gson
import com.melririx.base.AppContextHolder
import com.melririx.base.bean.SimpleBean
import com.melririx.base.utils.Utils
import com.melririx.common.basic.BaseViewModel
import com.melririx.common.net.RetrofitClient
import com.melririx.common.net.data.checkData
import com.melririx.honey.net.ApiService

/** Base of the view models that upload pictures. */
open class BaseFileViewModel : BaseViewModel() {

    /**
     * Uploads the picture at [uri] (feedback/upload, sent as a base64 data URI like the feedback
     * pictures) and gives its URL on the server; null when the server gives none.
     */
    suspend fun uploadFile(uri: Uri): String? {
        val base64 = Utils.convertImageToBase64WithPrefix(UriUtils.uri2File(uri))
        val response = RetrofitClient.getInstance(AppContextHolder.context).getDefault(ApiService::class.java)
            .uploadFeedback(SimpleBean(file = Gson().toJson(listOf(base64))))
        return checkData(response).data?.firstOrNull()
    }
}
