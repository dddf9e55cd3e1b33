package com.melririx.common.net.data

/**
 * The server's answer to every call: [code] 200 is success, [msg] says what went wrong otherwise.
 */
data class BaseResponse<out T>(
    val code: Int,
    val msg: String?,
    val data: T?,
)
