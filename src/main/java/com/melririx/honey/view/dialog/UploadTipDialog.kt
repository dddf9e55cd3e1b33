/*
 * Shows an upload tip dialog that tapping outside does not close. Its confirm button dismisses it
 * and then reports agreement, and its cancel button only dismisses it. Agreement passes through
 * agreedAgreement, which carries the CheckNetwork annotation with a toast text, before it reaches
 * the listener set by setAgreementListener.
 */
package com.melririx.honey.view.dialog

import android.content.Context
import android.view.View
import com.flyjingfish.android_aop_annotation.aop_anno.AopKeep
import com.melririx.base.BaseDialog
import com.melririx.base.action.AnimAction
import com.melririx.honey.R
import com.melririx.honey.aop.annotations.CheckNetwork

class UploadTipDialog {
    interface AgreementClickListener {
        fun agree()
    }

    class Builder constructor(context: Context) :
        BaseDialog.Builder<Builder>(context) {

        private var clickListener: AgreementClickListener? = null

        init {
            setContentView(R.layout.dialog_upload_tip)
            setAnimStyle(AnimAction.ANIM_IOS)
            //点击外部不让取消
            setCancelable(false)
            setOnClickListener(
                R.id.tv_sure,
                R.id.tv_cancel,
            )
        }

        /**
         * Null is accepted and clears the listener, so confirm still dismisses but reports
         * nothing.
         */
        fun setAgreementListener(listener: AgreementClickListener?): Builder {
            clickListener = listener
            return this
        }

        override fun onClick(view: View) {
            when (view.id) {
                R.id.tv_sure -> {
                    dismiss()
                    agreedAgreement()
                }

                R.id.tv_cancel -> {
                    dismiss()
                }
            }
        }

        /**
         * The listener call sits in its own annotated method, so the CheckNetwork aspect covers it
         * but not the dismiss that runs first.
         */
        @CheckNetwork(toastText = "请检查网络")
        @AopKeep
        fun agreedAgreement() {
            clickListener?.agree()
        }
    }
}
