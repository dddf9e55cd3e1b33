package com.melririx.honey.model

/** One made picture of member/fixImageList. [status] is process, fail or finish; [is_read] "1" once seen. */
data class MsgBean(
    var mineImageUrl: String? = null,
    var type: String? = null,
    var status: String? = null,
    var is_read: String? = null,
)
