package com.melririx.honey.model

/** One row of ai/roleList: a role's chat, or the "system" row. [time] in seconds. */
data class MsgItemBean(
    var role_id: String = "",
    var type: String? = null,
    var name: String? = null,
    var msg: String? = null,
    var cover_url: String? = null,
    var time: Long? = null,
)
