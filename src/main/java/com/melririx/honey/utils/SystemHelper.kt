/*
 * Copies text to the system clipboard through the app context. It shows a success toast only for
 * nonempty text and a failure toast if any exception is thrown.
 */
package com.melririx.honey.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import com.melririx.base.BaseApp
import com.hjq.toast.ToastUtils

object SystemHelper {


    fun copy(text: String) {
        try {
            val cmb = BaseApp.context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            cmb.setPrimaryClip(ClipData.newPlainText(null, text))
            if (text.isNotEmpty()) ToastUtils.show("复制成功！")
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtils.show("复制失败！")
        }

    }
}
