package com.melririx.honey.viewmodel

import android.net.Uri
import com.blankj.utilcode.util.UriUtils
import com.melririx.base.utils.Utils
import com.melririx.common.basic.BaseViewModel
import com.melririx.common.net.data.checkData
import com.melririx.honey.net.Api

/** Base of the view models that upload a picked image before sending their own request. */
open class BaseFileViewModel : BaseViewModel() {

    /**
     * Uploads the image at [uri] as a base64 data URL (feedback/upload) and returns its URL on the
     * server; null when the uri gives no file or the server returns no URL. A failed request throws.
     */
    suspend fun uploadFile(uri: Uri): String? {
        val file = UriUtils.uri2File(uri) ?: return null
        return checkData(Api.uploadImg(Utils.convertImageToBase64WithPrefix(file))).data?.firstOrNull()
    }
}
