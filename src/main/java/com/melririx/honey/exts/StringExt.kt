package com.melririx.honey.exts

import com.hjq.toast.ToastUtils as ToastUtil

/**
 * The receiver string itself is shown as the toast text.
 */
fun String.showMessage() {
    ToastUtil.show(this)
}
