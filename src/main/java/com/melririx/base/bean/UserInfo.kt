package com.melririx.base.bean

/**
 * The logged-in user as the server sends it (login, device login, member/info); stored by Hawk.
 * tj_girl / tj_boy / tj_other are "1" or "0".
 */
data class UserInfo(
    var id: String? = null,
    var token: String? = null,
    var mobile: String? = null,
    var email: String? = null,
    var nick: String? = null,
    var sign: String? = null,
    var head_img: String? = null,
    var tj_girl: String? = null,
    var tj_boy: String? = null,
    var tj_other: String? = null,
    var model: String? = null,
    var model_name: String? = null,
    var role_count: String? = null,
    var memberEndTime: String? = null,
    var is_vip: Int? = null,
) {
    fun isVip(): Boolean = is_vip == 1
}
