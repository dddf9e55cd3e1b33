/*
 * Draws its text itself, one character at a time, spreading the characters so the text fills the
 * width between the left and right padding; an empty text draws nothing.
 */
package com.melririx.honey.widget

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView

class EqualSpacingTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun onDraw(canvas: Canvas) {
        val text = getText().toString()
        if (text.isEmpty()) return

        val paint = getPaint()
        val totalWidth = width - paddingLeft - paddingRight
        val textWidth = paint.measureText(text)
        // The leftover width is split over the gaps: 200 px of content, 80 px of text and 5
        // characters give 120 / 4 = 30 px per gap. A single character gets no spacing.
        val spacing = if (text.length > 1) (totalWidth - textWidth) / (text.length - 1) else 0f

        val y = paddingTop + (height - paddingTop - paddingBottom - paint.descent() + paint.ascent()) / 2 - paint.ascent()

        var x = paddingLeft.toFloat()

        for (c in text) {
            val charStr = c.toString()
            canvas.drawText(charStr, x, y, paint)
            x += paint.measureText(charStr) + spacing
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        super.setText(text, type)
    }
}
