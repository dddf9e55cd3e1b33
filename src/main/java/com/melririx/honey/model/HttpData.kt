package com.melririx.honey.model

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
        get() = code == 200

    val isTokenInvalidation: Boolean
        get() = code == 401

    val message: String?
        get() = msg

    fun setResponseHeaders(headers: Map<String, String>) {
        responseHeaders = headers
    }
}
