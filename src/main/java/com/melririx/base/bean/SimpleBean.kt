package com.melririx.base.bean

/**
 * A small request body / answer shared by many calls; each call fills only its own fields.
 * [status] is read from answers (member/isbind, order/status).
 */
data class SimpleBean(
    var email: String? = null,
    var mobile: String? = null,
    var code: String? = null,
    var biduType: Int? = null,
    var packageId: String? = null,
    var rid: String? = null,
    var content: String? = null,
    var file: String? = null,
    var status: String? = null,
)
