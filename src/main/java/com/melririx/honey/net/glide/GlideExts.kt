/*
 * Extension functions on ImageView that start Glide loads into the view itself, each with its own
 * cache keying, sizing, callbacks and transition. The two loadOssImage overloads differ in how the
 * URL's query string is handled: one adds the query-free URL as a signature, while the other loads
 * through GlideUrlIgnoreSign. The other two share a grey colour resource as placeholder and error
 * image, crop to the view, and differ only in their fade.
 */
package com.melririx.honey.net.glide

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.signature.ObjectKey
import com.melririx.honey.widget.AlwaysFadeTransition
import timber.log.Timber

/**
 * Cross-fades the image in and signs the request with the part of the URL before the first "?", or
 * with the whole URL if it has no "?".
 */
fun ImageView.loadOssImage(
    url: String
) {
    Glide.with(context)
        .load(url)
        .signature(ObjectKey(url.substringBefore("?")))
        .transition(DrawableTransitionOptions.withCrossFade())
        .into(this)
}

/**
 * 加载 OSS 图片，缓存键忽略 URL 中的签名参数
 */
fun ImageView.loadOssImage(
    url: String,
    bgWidth: Float,
    bgHeight: Float,
    error: ((Drawable) -> Unit)? = null,
    action: ((Drawable) -> Unit)? = null
) {
    // Both listener callbacks return false, so Glide still does its default handling on the target
    // after they run.
    val request = Glide.with(context)
        .load(GlideUrlIgnoreSign(url))
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                Timber.e("Glide ❌ 加载失败，可能没命中缓存或签名错误: ${e?.message}")
                // No error drawable is set on this request, so the callback gets an empty one.
                error?.invoke(ColorDrawable())
                return false
            }

            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>?,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {
                Timber.e("Glide ✅ 成功加载，数据来源: $dataSource")
                // The listener runs before the target gets the resource, so action sees the
                // drawable before it is shown in this view.
                action?.invoke(resource)
                return false
            }
        })
    // Both sizes must be positive, and fractions are truncated, e.g. 120.7 by 80.2 becomes 120 by
    // 80; otherwise Glide sizes the image from the view.
    if (bgWidth > 0 && bgHeight > 0) {
        request.override(bgWidth.toInt(), bgHeight.toInt())
    }
    request.into(this)
}

/**
 * 自定义 Glide 加载方法，支持无条件 fade 动画。
 * 使用方式：imageView.loadImageWithAlwaysFade(context, imageUrl)
 */
fun ImageView.loadImageWithAlwaysFade(context: Context, imageUrl: String) {
    val transitionOptions = DrawableTransitionOptions
        .with(AlwaysFadeTransition()) // 替换为自定义无条件动画

    // Uses the context passed in rather than the view's own context.
    Glide.with(context)
        .load(imageUrl)
        .placeholder(com.melririx.common.R.color.common_color_7F828C)  // 可选：占位图
        .error(com.melririx.common.R.color.common_color_7F828C)        // 可选：加载失败图
        .centerCrop()                         // 可选：适应方式
        .transition(transitionOptions)              // 应用 fade 动画
        .into(this)
}

/**
 * Glide's standard cross-fade is normally skipped for images served from the memory cache.
 */
fun ImageView.loadImageWithCrossFade(context: Context, imageUrl: String) {
    val requestBuilder = Glide.with(context)
        .load(imageUrl)
        .placeholder(com.melririx.common.R.color.common_color_7F828C)
        .error(com.melririx.common.R.color.common_color_7F828C)
        .centerCrop()

    // 使用 300ms 交叉渐变动画
    requestBuilder.transition(DrawableTransitionOptions.withCrossFade(300))
        .into(this)
}
