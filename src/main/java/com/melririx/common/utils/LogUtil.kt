/*
 * Holds constant prefixes for tagging debug log messages and messages from three separate scenes.
 */
package com.melririx.common.utils

object LogUtil {

    //调试日志
    const val debug = "dev-------debug:  "

    //场景1日志
    const val scene1 = "dev---------scene1:  "

    //场景2日志
    const val scene2 = "dev---------scene2:  "

    //场景3日志
    const val scene3 = "dev---------scene3:  "

}
