/*
 * Builds a confirm/cancel dialog whose layout has a content text and two buttons. Both buttons go
 * through onClick, which calls the matching method of the optional CommonEnsureListener and then
 * dismisses. setContent sets the text and, once the view is laid out, picks the alignment from its
 * line count. setTitle returns the builder without touching any view.
 */
package com.melririx.common.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.TextView
import com.melririx.base.BaseApp
import com.melririx.base.BaseDialog
import com.melririx.base.action.AnimAction
import com.melririx.common.R

class CancelSureTitleDialog {

    interface CommonEnsureListener {
        fun onClickEnsure()
        fun onClickCancel()
    }

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val tvContent by lazy {
            findViewById<TextView>(R.id.tv_content)
        }
        private var callback: CommonEnsureListener? = null

        init {
            setContentView(R.layout.common_dialog_sure_cancel)
            setAnimStyle(AnimAction.ANIM_SCALE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            setOnClickListener(R.id.tv_save, R.id.tv_cancel)
        }

        /**
         * The listener runs before dismiss, so it sees the dialog still showing; with a null
         * callback the click only closes the dialog.
         */
        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_save -> {
                    callback?.onClickEnsure()
                    dismiss()
                }
                R.id.tv_cancel -> {
                    callback?.onClickCancel()
                    dismiss()
                }
            }
        }


        public fun setContent(title:String?=BaseApp.context.getString(R.string.common_tip)): Builder {
            tvContent?.text=title
            // 多行内容左上对齐，单行居中
            tvContent?.post(Runnable {
                // This runs posted because lineCount is only known after layout; a missing view
                // gives 0 and falls into the centered case.
                val line=tvContent?.lineCount?:0
                tvContent?.gravity=if (line>1) Gravity.TOP or Gravity.START else Gravity.CENTER
            })
            return this
        }

        public fun setCallback(callback: CommonEnsureListener?):Builder{
            this.callback=callback
            return this
        }

        public fun setTitle(title:String?):Builder{
            return this
        }
    }
}
