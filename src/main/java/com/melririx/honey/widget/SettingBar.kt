package com.melririx.honey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * One row of the settings screen: its label (android:text) on the left and [rightText], a value
 * such as the e-mail or the cache size, on the right.
 */
class SettingBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val leftView = TextView(context)
    private val rightView = TextView(context)

    var rightText: CharSequence?
        get() = rightView.text
        set(value) {
            rightView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        val a = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
        leftView.text = a.getText(0)
        a.recycle()
        leftView.setTextColor(0xFF222222.toInt())
        rightView.setTextColor(0xFF888888.toInt())
        rightView.gravity = Gravity.END
        addView(leftView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        addView(rightView, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
    }
}
