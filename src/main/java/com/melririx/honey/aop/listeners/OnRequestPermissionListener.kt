/*
 * Single-method callback that receives one Boolean result through onCall.
 */
package com.melririx.honey.aop.listeners

fun interface OnRequestPermissionListener {
    fun onCall(isResult: Boolean)
}
