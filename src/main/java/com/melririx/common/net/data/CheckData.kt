package com.melririx.common.net.data

/** Success code of [BaseResponse.code]. */
const val CODE_SUCCESS = 200

/** The token is missing or has ended. */
const val CODE_TOKEN_INVALID = 401

/** The call needs a payment (member or coins) first. */
const val CODE_NOT_PAID = 402

/** Order creation refused; the caller shows the message. */
const val CODE_ORDER_REFUSED = 40022

/**
 * Raised by the checks below for a failure code, so the view model's error path runs.
 */
class ApiException(val code: Int, message: String?) : RuntimeException(message)

/**
 * Returns [resp] when its code is success, else throws [ApiException] with the server's message.
 */
fun <T> checkData(resp: BaseResponse<T>): BaseResponse<T> {
    return checkDataExcept(resp, CODE_SUCCESS)
}

@JvmName("checkDataOf")
fun <T> BaseResponse<T>.checkData(): BaseResponse<T> = checkData(this)

/** As [checkData], but a 401 answer is returned, not thrown (calls made before any login). */
fun <T> checkDataNot401(resp: BaseResponse<T>): BaseResponse<T> {
    return checkDataExcept(resp, CODE_TOKEN_INVALID)
}

/** As [checkData], but a 40022 answer is returned, not thrown: the caller shows its message. */
fun <T> BaseResponse<T>.checkDataNot40022(): BaseResponse<T> {
    return checkDataExcept(this, CODE_ORDER_REFUSED)
}

/** As [checkData], but a not-paid answer is returned, not thrown (it carries no data). */
fun <T> checkDataNotPay(resp: BaseResponse<T>): BaseResponse<T> {
    return checkDataExcept(resp, CODE_NOT_PAID)
}

private fun <T> checkDataExcept(resp: BaseResponse<T>, allowed: Int): BaseResponse<T> {
    if (resp.code == CODE_SUCCESS || resp.code == allowed) {
        return resp
    }
    throw ApiException(resp.code, resp.msg)
}
