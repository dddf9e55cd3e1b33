package com.melririx.honey.widget

import android.content.Context
import android.util.AttributeSet
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatImageView
import com.melririx.honey.exts.setTopCropMatrix
import com.melririx.honey.exts.setupAutoTopCrop

/** An image that covers the view, keeping its top edge: only the sides or the bottom are cut. */
class TopCropImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    init {
        setupAutoTopCrop()
    }

    override fun setImageDrawable(drawable: Drawable?) {
        super.setImageDrawable(drawable)
        setTopCropMatrix()
    }
}
