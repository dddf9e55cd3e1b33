/*
 * Adds extension functions that show toasts through ToastUtils, write Timber debug logs under a
 * fixed prefix, and resolve string, color and drawable resource IDs.
 */
package com.melririx.common.utils

import android.graphics.drawable.Drawable
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.hjq.toast.ToastUtils
import com.melririx.base.BaseApp
import java.io.File
import timber.log.Timber

fun String.showToast() {
    ToastUtils.show(this)
}

fun Int.showToast() {
    ToastUtils.show(this)
}

fun String.log() {
    Timber.d("KeyboardApp====>$this")
}

fun CharSequence.log() {
    Timber.d("KeyboardApp====>$this")
}


fun Int.getResString(): String {
    // All three resource lookups resolve against BaseApp.context, so that context must be
    // available when they run.
    return BaseApp.context.getString(this)
}

fun Int.getResColor(): Int {
    return ContextCompat.getColor(BaseApp.context, this)
}

fun Int.getResDrawable(): Drawable? {
    return ContextCompat.getDrawable(BaseApp.context, this)
}

fun ImageView.loadImageUrl(url: String = "") {
}

fun ImageView.loadFileImage(url: File? = null) {
}

fun ImageView.loadImageRes(id: Int) {
}
