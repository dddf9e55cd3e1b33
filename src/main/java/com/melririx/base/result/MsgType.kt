/*
 * String type codes for messages, intro and open remark.
 */
package com.melririx.base.result

object MsgType {
    const val TYPE_MSG = "msg"//消息
    const val TYPE_INTRO = "intro"//名单
    const val TYPE_OPEN_REMARK = "open_remark"//签开
}
