package com.melririx.common.basic

/**
 * Loading-dialog hooks; when omitted, cancelAble defaults to false.
 */
interface HttpListener {

    /**
     * 显示加载框
     */
     fun showLoadingDialog(cancelAble:Boolean?=false)
    /**
     * 显示加载结束
     */
     fun hideLoadingDialog()

}
