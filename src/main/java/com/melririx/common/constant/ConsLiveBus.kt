/*
 * Holds string keys, each the same text as its property name except IS_EXAMINE; they are var, so
 * any code can reassign them at runtime.
 */
package com.melririx.common.constant

object ConsLiveBus {
    /***
     * 广播刷新当前会员
     */
    var refresh_member_action = "refresh_member_action"
    /***
     * 广播刷新当前钻石
     */
    var diamond_refresh = "diamond_refresh"


    /***
    * 剧本模式广播刷新
    */
    var script_refresh = "script_refresh"


    /***
     * 支付通知页面关闭
     */
    var pay_destroy = "pay_destroy"

    var script_user_info_refresh= "script_user_info_refresh"

    var script_msg_send="script_msg_send"

    var IS_EXAMINE="isExamine"

}
