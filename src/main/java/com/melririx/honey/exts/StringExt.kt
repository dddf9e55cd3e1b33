/*
 * Shows the receiver string as a toast through ToastUtils.
 */
package com.melririx.honey.exts

import com.hjq.toast.ToastUtils

fun String.showMessage() {
    ToastUtils.show(this)
}
