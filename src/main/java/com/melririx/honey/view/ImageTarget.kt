package com.melririx.honey.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import w0.c_2
import x0.d_2

class ImageTarget(private val activity: SavePicActivity) : c_2<Bitmap>() {

    override fun onLoadCleared(placeholder: Drawable?) {
        activity.binding.ivQrCode.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: d_2<in Bitmap>?) {
        // Stored before display so savePic saves the same image the user sees.
        activity.bitmap = resource
        activity.binding.ivQrCode.setImageBitmap(resource)
    }

}
