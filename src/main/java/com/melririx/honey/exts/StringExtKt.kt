package com.melririx.honey.exts

import toast.ToastUtil

/**
 * The receiver string itself is shown as the toast text.
 */
fun String.showMessage() {
    ToastUtil.show(this)
}
