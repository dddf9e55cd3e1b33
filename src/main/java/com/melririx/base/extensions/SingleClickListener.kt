/*
 * Throttles clicks: the action runs, then later clicks are dropped until more than interval
 * milliseconds have passed.
 */
package com.melririx.base.extensions

import android.view.View

/**
 * 符号[防抖]：频繁出现的操作合并成一个操作,并在规定时间后执行
 *
 * 符号[节流]：出现频繁触发，只要在一段时间执行一次即可
 */
class SingleClickListener<T : View>(private val interval: Long = 500, private var clickFunc: (T.() -> Unit)?) :
    View.OnClickListener {

    private var lastClickTime: Long = 0

    override fun onClick(v: View) {
        //防抖
        val nowTime = System.currentTimeMillis()
        // lastClickTime starts at 0, so the first click passes; only accepted clicks reset the
        // window.
        if (nowTime - lastClickTime > interval) {
            clickFunc?.invoke(v as T)
            lastClickTime = nowTime
        }
    }
}
