package com.melririx.common.basic

/**
 * Loading-dialog hooks; when omitted, cancel defaults to false.
 */
interface OnHttpListener {

    /**
     * 显示加载框
     */
     fun onStartDialog(cancel:Boolean?=false)
    /**
     * 显示加载结束
     */
     fun onEndDialog()

}
