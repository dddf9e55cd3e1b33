package com.melririx.honey.model

import com.melririx.common.net.data.CODE_SUCCESS
import com.melririx.common.net.data.CODE_TOKEN_INVALID

/**
 * The server's answer for EasyHttp requests: [code] 200 is success, 401 means the token is missing
 * or has ended.
 */
open class HttpData<T> {
    var code: Int = 0
    var msg: String? = null
    var data: T? = null
    var responseHeaders: Map<String, String>? = null
        private set

    val isRequestSuccess: Boolean
        get() = code == CODE_SUCCESS

    val isTokenInvalidation: Boolean
        get() = code == CODE_TOKEN_INVALID

    val message: String?
        get() = msg

    fun setResponseHeaders(headers: Map<String, String>) {
        responseHeaders = headers
    }
}
