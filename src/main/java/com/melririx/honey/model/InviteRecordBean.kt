/*
 * Holds one invite record's nick, type, text and coin, all nullable and defaulting to null.
 */
package com.melririx.honey.model

data class InviteRecordBean(
    var nick: String? = null,
    var type: String? = null,
    var text: String? = null,
    var coin: String? = null
)
