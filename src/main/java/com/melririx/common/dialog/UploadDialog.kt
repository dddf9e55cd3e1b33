/*
 * Shows a non-cancelable upload dialog with a progress bar and a hint naming which file of a list
 * is uploading. updateUploadList replaces the kept list, and updateProgress uses that list's size,
 * so it should follow a list update.
 */
package com.melririx.common.dialog

import android.content.Context
import android.widget.TextView
import com.melririx.base.BaseDialog
import com.melririx.common.R
import com.melririx.common.view.MyProgressBar

class UploadDialog {
    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val tvUploadHint by lazy {
            findViewById<TextView>(R.id.tv_upload_hint)
        }
        private val pbUploadFile by lazy {
            findViewById<MyProgressBar>(R.id.pb_upload_file)
        }
        var list: MutableList<Any> = ArrayList()

        init {
            setContentView(R.layout.common_dialog_audio_divide_upload)
            setAnimStyle(-1)
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }

        public fun updateUploadList(list: List<Any>?, position: Int? = 0) {
            this.list.clear()
            if (!list.isNullOrEmpty()) {
                this.list.addAll(list)
                // The position is shown as given and null shows 1, e.g. (1/3); a null or empty
                // list clears the kept list but leaves the hint unchanged.
                tvUploadHint?.setText("（${position?:1}/${list.size}）文件上传中...")
            }
        }

        public fun updateProgress(progress: Int, position: Int? = -1) {
            pbUploadFile?.setCurrentProgress(progress)
            // Here the position is zero-based: position 2 of 5 files shows (3/5).
            if (position!! > -1) {
                tvUploadHint?.setText("（${position + 1}/${list.size}）文件上传中...")
            } else {
                tvUploadHint?.setText("文件上传中...")
            }
        }
    }
}
