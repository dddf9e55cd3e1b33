/*
 * Shows a guide dialog with a fixed layout, a confirm button and a cancel button, and tapping
 * outside does not close it. The Builder registers both buttons for clicks in init. onClick then
 * sends confirm to showPrivacyDialog and cancel to exit on the listener given through setListener.
 */
package com.melririx.honey.view.dialog

import android.content.Context
import android.view.View
import com.melririx.base.BaseDialog
import com.melririx.base.action.AnimAction
import com.melririx.honey.R

/**
 * 第二步引导
 */
class SecondGuideDialog {

    interface DialogClickListener {
        //显示 隐私政策协议弹框
        fun showPrivacyDialog()

        //直接退出 app
        fun exit()
    }

    class Builder constructor(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        private var dialogClickListener: DialogClickListener? = null

        init {
            setContentView(R.layout.dialog_second_guide)
            setAnimStyle(AnimAction.ANIM_IOS)
            //点击外部不让取消
            setCancelable(false)
            // Only these two ids reach onClick below, so a new button must also be added here.
            setOnClickListener(
                R.id.tv_sure,
                R.id.tv_cancel,
            )
        }

        fun setListener(listener: DialogClickListener): Builder? {
            this.dialogClickListener = listener
            return this
        }


        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_sure -> {
                    // With no listener set, neither button dismisses the dialog, so setListener
                    // must be called before showing it.
                    dialogClickListener?.let {
                        dismiss()
                        it.showPrivacyDialog()
                    }
                }
                R.id.tv_cancel -> {
                    dialogClickListener?.let {
                        dismiss()
                        it.exit()
                    }
                }
            }
        }
    }
}
