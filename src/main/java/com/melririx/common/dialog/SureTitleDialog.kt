/*
 * Builds a single-button notice dialog with a title and content text; its only button closes it
 * without notifying anyone. setContent and setTitle write to lazily found views and return the
 * builder for chaining. The content alignment is chosen after layout from the line count.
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

class SureTitleDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val tvTitle by lazy {
            findViewById<TextView>(R.id.tv_title)
        }
        private val tvContent by lazy {
            findViewById<TextView>(R.id.tv_content)
        }

        init {
            setContentView(R.layout.common_dialog_sure_title)
            setAnimStyle(AnimAction.ANIM_SCALE)
            setCancelable(true)
            setCanceledOnTouchOutside(true)
            // Only the save button is wired, so onClick handles just that id; back press and
            // outside taps also close the dialog.
            setOnClickListener(R.id.tv_save)
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_save -> {
                    dismiss()
                }
            }
        }


        public fun setContent(title:String?=BaseApp.context.getString(R.string.common_tip)): Builder {
            tvContent?.text=title
            // 多行内容左上对齐，单行居中
            tvContent?.post(Runnable {
                val line=tvContent?.lineCount?:0
                tvContent?.gravity=if (line>1) Gravity.TOP or Gravity.START else Gravity.CENTER
            })
            return this
        }


        public fun setTitle(title:String?):Builder{
            tvTitle?.text=title
            return this
        }
    }
}
