/*
 * Builds a loading dialog that cannot be cancelled, shows without dimming the background, and
 * displays an optional message.
 */
package com.melririx.common.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.melririx.base.BaseDialog
import com.melririx.common.R

/**
 * 等待提示对话框
 */
class WaitDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {
        private val mMessageView: TextView

        init {
            setContentView(R.layout.common_dialog_loading)
            setAnimStyle(android.R.style.Animation_Toast)
            setBackgroundDimEnabled(false)
            setCancelable(false)
            // Looked up eagerly in init, after setContentView, so both setMessage overloads can
            // use it directly.
            mMessageView = findViewById(R.id.tv_wait_message)
        }

        fun setMessage(id: Int): Builder {
            return setMessage(getString(id))
        }

        fun setMessage(text: CharSequence?): Builder {
            mMessageView.text = text
            // Null hides the message view entirely rather than leaving a blank line.
            mMessageView.visibility = if (text == null) View.GONE else View.VISIBLE
            return this
        }
    }
}
