package com.melririx.honey.model

/**
 * One chat line: [type] "msg" for the user's own line, [msg] its text, [id] the server's id (the
 * cursor for older lines; "" for a line added here). [reply] is the role's answer; [isNew] while
 * it is still being typed out.
 */
data class ChatMessage(
    var type: String? = null,
    var msg: String? = null,
    var id: String? = null,
    var reply: String? = null,
    var isNew: Boolean = false,
)
