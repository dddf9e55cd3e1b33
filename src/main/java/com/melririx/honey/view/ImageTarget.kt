/*
 * Receives the Glide-loaded QR bitmap, keeping it on SavePicActivity for later saving and showing
 * it in the QR view.
 */
package com.melririx.honey.view

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class ImageTarget(private val activity: SavePicActivity) : CustomTarget<Bitmap>() {

    /**
     * Puts the placeholder back when Glide clears the request.
     */
    override fun onLoadCleared(placeholder: Drawable?) {
        activity.binding.ivQrCode.setImageDrawable(placeholder)
    }

    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
        activity.bitmap = resource
        activity.binding.ivQrCode.setImageBitmap(resource)
    }

}
