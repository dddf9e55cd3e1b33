package com.melririx.honey.model

/** Body of member/setInfo: the fields the user edits. */
data class UserInfoUpdateBean(
    var nick: String? = null,
    var sign: String? = null,
    var tj_girl: String? = null,
    var tj_boy: String? = null,
    var tj_other: String? = null,
    var head_img: String? = null,
)
