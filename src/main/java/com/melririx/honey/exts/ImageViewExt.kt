/*
 * Glide loading helpers for ImageView, plus a top-anchored crop done through an image matrix.
 * loadImage applies a center crop and 5dp rounded corners. loadThumbnail decodes a bitmap, using a
 * video frame for known video extensions. setTopCropMatrix scales the drawable to cover the view
 * and keeps its top edge. setupAutoTopCrop reapplies it once after a post and again on each global
 * layout.
 */
package com.melririx.honey.exts

import android.annotation.SuppressLint
import android.view.ViewTreeObserver
import android.widget.ImageView

import com.melririx.honey.R

import com.melririx.base.extensions.dpToPx

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions

/**
 * 用 Glide 加载图片
 */
fun ImageView.loadImage(url: String) {
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transform(
            CenterCrop(),
            RoundedCorners(5.dpToPx.toInt())
        )
        .placeholder(R.drawable.image_loading_ic)
        .error(R.drawable.image_error_ic)
        .dontAnimate()
        .into(this)
}

/**
 * 用 Glide 加载视频缩略图
 */
@SuppressLint("CheckResult")
fun ImageView.loadThumbnail(
    url: String,
    placeholderId: Int
) {
    // The query string is removed so "clip.MP4?t=1" yields extension "mp4" after lowercasing.
    val cleanUrl = url.substringBefore('?')
    val isVideo = cleanUrl
        .substringAfterLast('.')
        .lowercase()
        .let { ext ->
            ext == "mp4" || ext == "avi" || ext == "mov" || ext == "webm" || ext == "mkv"
        }

    // Video sources cache the original data, while other sources let Glide choose.
    val options = RequestOptions()
        .transform(CenterCrop())
        .diskCacheStrategy(if (isVideo) DiskCacheStrategy.DATA else DiskCacheStrategy.AUTOMATIC)
        .placeholder(placeholderId)
        .error(placeholderId)

    val builder = Glide.with(context)
        .asBitmap()
        .load(url)
        .apply(options)

    if (isVideo) {
        // Requests the frame at time zero as the thumbnail.
        builder.frame(0L)
    }

    builder.dontAnimate().into(this)
}

fun ImageView.setTopCropMatrix() {
    // The scale type is switched before the early returns, so it stays MATRIX even when no matrix
    // is set.
    scaleType = ImageView.ScaleType.MATRIX

    val drawable = drawable ?: return
    val drawableWidth = drawable.intrinsicWidth
    val drawableHeight = drawable.intrinsicHeight

    val viewWidth = width
    val viewHeight = height

    if (drawableWidth <= 0 || drawableHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) {
        return
    }

    val scaleX = viewWidth.toFloat() / drawableWidth.toFloat()
    val scaleY = viewHeight.toFloat() / drawableHeight.toFloat()
    // The larger ratio makes the image cover the view. For example, a 100x200 drawable in a
    // 300x300 view gives scale 3, scaled width 300, dx 0 and height 600, with the bottom 300 cut
    // off.
    val scale = maxOf(scaleX, scaleY)

    val scaledWidth = drawableWidth * scale
    val dx = (viewWidth - scaledWidth) * 0.5f
    // Zero vertical offset anchors the top edge, so any overflow is lost only at the bottom.
    val dy = 0f

    val matrix = android.graphics.Matrix()
    matrix.setScale(scale, scale)
    matrix.postTranslate(dx, dy)

    imageMatrix = matrix
}

fun ImageView.setupAutoTopCrop() {
    post { setTopCropMatrix() }
    // The listener is never removed, so the matrix is recomputed on every layout pass.
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            setTopCropMatrix()
        }
    })
}
