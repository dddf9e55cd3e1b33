/*
 * Loads images into an ImageView through Glide in several ways: with per-URL sizes kept in
 * SharedPreferences, fitted to a fixed width by aspect ratio, as a video's first frame, as an
 * animated drawable, or as a rounded grid thumbnail. It also has matrix helpers that scale like
 * centre crop but keep the image's top edge. When the size is unknown, loadWithSizeCache runs in
 * two passes. A bitmap-only load reads the natural size, then a posted second call resizes the
 * view and does the real load. setTopCropMatrix needs both a drawable and a laid-out view, so
 * setupAutoTopCrop runs it after a post and on every global layout.
 */
package com.melririx.honey.exts

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.BitmapImageViewTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.melririx.common.utils.UIUtils
import com.melririx.honey.R

/**
 * 带尺寸缓存的扩展函数
 */
fun ImageView.loadImageWithSizeCache(
    url: String,
    cornerRadiusPx: Int = 0,
    onSizeAvailable: ((width: Int, height: Int) -> Unit)? = null
) {
    val context = this.context
    // Sizes persist across calls under the keys "<url>_w" and "<url>_h"; -1 means nothing is
    // stored.
    val prefs = context.getSharedPreferences("image_size_cache", Context.MODE_PRIVATE)

    // 尝试获取缓存尺寸，但目前我们无法从 SharedPrefs 获取 Drawable
    // 我们仍然需要下载或从磁盘缓存加载图片
    // 但如果我们有缓存尺寸，可以调用回调

    val cachedWidth = prefs.getInt("${url}_w", -1)
    val cachedHeight = prefs.getInt("${url}_h", -1)
    // A cached size is reported before the load starts, so the callback can run twice: once from
    // the cache and again when the bitmap is ready. Zero or negative values are skipped.
    if (cachedWidth > 0 && cachedHeight > 0) {
        onSizeAvailable?.invoke(cachedWidth, cachedHeight)
    }

    // 仍然使用 Glide 加载图片，但可以加载 Bitmap 以获取尺寸
    // 这样就可以处理 URL 级别的尺寸缓存

    val glideRequest = Glide.with(context)
        .asBitmap() // 加载 Bitmap 以获取尺寸
        .load(url)
        .placeholder(R.drawable.image_loading_ic)
        .error(R.drawable.image_error_ic)
        .dontAnimate()

    // A radius of 0 or less leaves the corners unrounded.
    if (cornerRadiusPx > 0) {
        glideRequest.transform(RoundedCorners(cornerRadiusPx))
    }

    // A target bound to this view shows the placeholder and error drawables, and a new load on the
    // view cancels the one before it. The original size is kept, as with a plain target.
    glideRequest.override(Target.SIZE_ORIGINAL).into(object : BitmapImageViewTarget(this@loadImageWithSizeCache) {
        // With SIZE_ORIGINAL the bitmap is decoded at the source's pixel size, so w and h are the
        // natural dimensions that get cached.
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            super.onResourceReady(resource, transition)
            val w = resource.width
            val h = resource.height

            // 保存到 SharedPrefs
            prefs.edit()
                .putInt("${url}_w", w)
                .putInt("${url}_h", h)
                .apply()

            // 回调通知已获取的宽高
            onSizeAvailable?.invoke(w, h)
        }

        // Puts back whatever placeholder Glide passes when the load is cleared, which can be null.
        override fun onLoadCleared(placeholder: Drawable?) {
            setImageDrawable(placeholder)
        }
    })
}

/**
 * 为 ImageView 加载图片，并实现尺寸缓存。
 *
 * @param url 图片的 URL。
 * @param fixedWidthPx ImageView 的固定宽度（以像素为单位）。
 * @param imageWidth 图片的自然宽度（可选，用于缓存）。
 * @param imageHeight 图片的自然高度（可选，用于缓存）。
 * @param isRecursed 内部使用，防止无限递归。
 */
fun ImageView.loadWithSizeCache(
    url: String,
    fixedWidthPx: Int = 500,
    imageWidth: Int? = null,
    imageHeight: Int? = null,
    isRecursed: Boolean = false
) {
    val context = this.context
    // Both sizes must be positive; otherwise the measuring pass runs. Example: a 1000x750 image
    // with fixedWidthPx 500 gives a ratio of 0.75 and a height of 375.
    if (imageWidth != null && imageHeight != null && imageWidth > 0 && imageHeight > 0) {
        // 尺寸已知，直接计算比例
        val aspectRatio = imageHeight.toFloat() / imageWidth.toFloat()
        val calculatedHeight = (fixedWidthPx * aspectRatio).toInt()

        val lp = layoutParams
        // Params are rewritten only when they differ, so repeat calls with the same size trigger
        // no extra layout. When there are no params, new ViewGroup.LayoutParams are created.
        if (lp == null || lp.width != fixedWidthPx || lp.height != calculatedHeight) {
            lp?.width = fixedWidthPx
            lp?.height = calculatedHeight
            layoutParams = lp ?: ViewGroup.LayoutParams(fixedWidthPx, calculatedHeight)
            requestLayout()
        }

        // The override decodes at exactly the view's size. DiskCacheStrategy.ALL caches both the
        // source data and the resized result, so this pass can reuse the source fetched by the
        // measuring pass.
        Glide.with(context)
            .load(url)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .dontAnimate()
            .override(fixedWidthPx, calculatedHeight)
            .placeholder(com.melririx.common.R.color.common_color_000000_00)
            .error(android.R.color.holo_red_light)
            .into(this)

    } else {
        // 尺寸未知，需要先加载一次图片
        if (!isRecursed) {
            // 使用 CustomTarget 监听图片尺寸，而无需改变 ImageView 的尺寸
            Glide.with(context)
                .asBitmap()
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(object : com.bumptech.glide.request.target.CustomTarget<Bitmap>() {
                    // The bitmap is never shown; it is only read for its width and height.
                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        val w = resource.width
                        val h = resource.height
                        
                        // 使用 post 确保在下一个渲染帧执行，避免布局冲突
                        this@loadWithSizeCache.post {
                            // Passing true means that if this call still cannot use the sizes, it
                            // will not start another measuring pass.
                            loadWithSizeCache(url, fixedWidthPx, w, h, true)
                        }
                    }

                    override fun onLoadCleared(placeholder: Drawable?) {
                        setImageDrawable(placeholder)
                    }

                    // The error drawable Glide hands over goes straight onto the view.
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        super.onLoadFailed(errorDrawable)
                        setImageDrawable(errorDrawable)
                    }
                })
        }
    }
}

fun ImageView.loadMediaUrl(
    url: String,
    placeholderResId: Int
) {
    val cleanUrl = url.substringBefore('?').lowercase()
    val isVideo = cleanUrl.endsWith(".mp4") ||
            cleanUrl.endsWith(".avi") ||
            cleanUrl.endsWith(".mov") ||
            cleanUrl.endsWith(".webm") ||
            cleanUrl.endsWith(".mkv")

    // Videos cache only their source data (DATA), while images use AUTOMATIC. The placeholder also
    // serves as the error image.
    val requestOptions = RequestOptions()
        .transform(CenterCrop())
        .diskCacheStrategy(if (isVideo) DiskCacheStrategy.DATA else DiskCacheStrategy.AUTOMATIC)
        .placeholder(placeholderResId)
        .error(placeholderResId)

    val requestBuilder = Glide.with(context)
        .asBitmap()
        .load(url)
        .apply(requestOptions)

    // 如果是视频，设置视频帧参数
    if (isVideo) {
        // frame takes a time in microseconds, so 0 asks for the very first frame.
        requestBuilder.frame(0) // 获取0秒的帧，也可以是其他时间
    }

    requestBuilder.dontAnimate()
        .into(this)
}

/**
 * 按固定宽度等比加载动图（如动态 WebP/GIF）
 * - 已知图片尺寸时，预先设置 ImageView 宽高并 override 解码尺寸
 * - 尺寸未知时，使用 MATCH_PARENT x WRAP_CONTENT
 * - diskCacheStrategy = DATA，FIT_CENTER 显示
 */
fun ImageView.loadAnimatedWebpWithSizeCache(
    url: String,
    fixedWidthPx: Int = 500,
    imageWidth: Int? = null,
    imageHeight: Int? = null
) {
    val context = this.context
    val screenWidth = context.resources.displayMetrics.widthPixels
    // A fixedWidthPx of 0 or less falls back to the screen width in pixels.
    val width = if (fixedWidthPx > 0) fixedWidthPx else screenWidth

    if (imageWidth != null && imageHeight != null && imageWidth > 0 && imageHeight > 0) {
        // 尺寸已知，按比例计算
        val aspectRatio = imageHeight.toFloat() / imageWidth.toFloat()
        // Example: a 400x300 image at width 500 gives a ratio of 0.75 and a height of 375.
        val calculatedHeight = (width * aspectRatio).toInt()

        // 设置固定大小
        val lp = layoutParams ?: ViewGroup.LayoutParams(width, calculatedHeight)
        // When the view had no params, the newly built ones already match, and the view keeps its
        // null params.
        if (lp.width != width || lp.height != calculatedHeight) {
            lp.width = width
            lp.height = calculatedHeight
            layoutParams = lp
        }

        // 关键：使用 FIT_CENTER，确保动画完整显示
        scaleType = ImageView.ScaleType.FIT_CENTER

        // 使用 Drawable 方式加载
        // override 只影响解码分辨率，不影响显示
        // GIF 优先使用 DATA 缓存，保留更多动画信息
        Glide.with(context)
            .asDrawable()
            .load(url)
            .placeholder(com.melririx.common.R.color.common_color_000000_00)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .override(width, calculatedHeight)
            .into(this)
    } else {
        // 尺寸未知，先设置默认布局
        val lp = layoutParams ?: ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // The view is forced to full width with wrap-content height, so the drawable's own ratio
        // decides the height under FIT_CENTER.
        if (lp.width != ViewGroup.LayoutParams.MATCH_PARENT ||
            lp.height != ViewGroup.LayoutParams.WRAP_CONTENT
        ) {
            lp.width = ViewGroup.LayoutParams.MATCH_PARENT
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            layoutParams = lp
        }

        // 关键：使用 FIT_CENTER，确保动画完整显示
        scaleType = ImageView.ScaleType.FIT_CENTER

        // 使用 Drawable 方式加载
        // GIF 优先使用 DATA 缓存，保留更多动画信息
        Glide.with(context)
            .asDrawable()
            .load(url)
            .placeholder(com.melririx.common.R.color.common_color_000000_00)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .into(this)
    }
}

fun ImageView.loadGridImage(
    url: String = ""
) {
    // The crop is applied before the 5dp rounding, so the corners fall on the visible cropped
    // frame.
    Glide.with(context)
        .load(url)
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .transform(
            CenterCrop(),
            RoundedCorners(UIUtils.dp2px(context, 5))
        )
        .placeholder(R.drawable.image_loading_ic)
        .error(R.drawable.image_error_ic)
        .dontAnimate()
        .into(this)
}

/**
 * ImageView 扩展：使用 MATRIX 进行顶部对齐 CenterCrop
 * 功能：
 * 1. 用 MATRIX 替代简单的 CenterCrop
 * 2. 自动获取当前 Drawable 的宽高
 * 3. 实现顶部对齐、水平居中的 CenterCrop 效果
 */
fun ImageView.setTopCropMatrix() {
    // 设置为 MATRIX 模式
    scaleType = ImageView.ScaleType.MATRIX

    // 获取当前 Drawable
    val drawable = drawable ?: return

    // 获取图片原始尺寸
    val imageWidth = drawable.intrinsicWidth
    val imageHeight = drawable.intrinsicHeight

    // 获取 ImageView 尺寸
    val viewWidth = width
    // Width and height are 0 before the first layout pass, which is why setupAutoTopCrop also
    // reapplies this on layout.
    val viewHeight = height

    // 如果任何尺寸为0，直接返回
    if (imageWidth <= 0 || imageHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return

    // 计算缩放比例（CenterCrop 方式）
    val scaleX = viewWidth.toFloat() / imageWidth
    // Example: a 600x400 image in a 300x300 view gives scaleX 0.5 and scaleY 0.75, so the scale is
    // 0.75. The image becomes 450x300, and translateX is (300-450)*0.5 = -75, trimming 75px from
    // each side.
    val scaleY = viewHeight.toFloat() / imageHeight
    val scale = maxOf(scaleX, scaleY) // 等比例缩放，确保能覆盖整个 ImageView

    // 计算水平居中偏移
    val translateX = (viewWidth - (imageWidth * scale)) * 0.5f
    // For a tall image, say 300x900 in a 300x300 view, the scale is 1 and all 600 overflowing
    // pixels are cut from the bottom.
    val translateY = 0f // 顶部对齐，Y 偏移为 0

    // 创建并设置 Matrix
    val matrix = Matrix()
    matrix.setScale(scale, scale)
    // Translating after scaling means the offsets are in view pixels, not image pixels.
    matrix.postTranslate(translateX, translateY)

    // The early returns above still leave the scale type as MATRIX with the previous imageMatrix.
    imageMatrix = matrix
}

/**
 * ImageView 扩展：延迟设置顶部对齐 Matrix（用于异步加载的图片）
 * 在图片加载完成后调用
 */
fun ImageView.setupAutoTopCrop() {
    // 立即设置一次（适用于已加载的图片）
    post {
        // The posted call runs after the current message, by which time an already attached view
        // usually has its size.
        setTopCropMatrix()
    }

    // 监听尺寸变化，动态调整
    viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
        // Nothing here removes this listener, so it reapplies the matrix on every global layout of
        // the tree, and each call adds another listener.
        override fun onGlobalLayout() {
            setTopCropMatrix()
        }
    })
}

/**
 * 带回调的版本，用于动态调整缩放
 */
fun ImageView.setTopCropMatrixWithCallback(
    onMatrixUpdated: (scale: Float, translateX: Float, translateY: Float) -> Unit = { _, _, _ -> }
) {
    scaleType = ImageView.ScaleType.MATRIX

    // On any early return the callback is not called.
    val drawable = drawable ?: return
    val imageWidth = drawable.intrinsicWidth
    val imageHeight = drawable.intrinsicHeight
    val viewWidth = width
    val viewHeight = height

    if (imageWidth <= 0 || imageHeight <= 0 || viewWidth <= 0 || viewHeight <= 0) return

    val scaleX = viewWidth.toFloat() / imageWidth
    val scaleY = viewHeight.toFloat() / imageHeight
    val scale = maxOf(scaleX, scaleY)

    val translateX = (viewWidth - (imageWidth * scale)) * 0.5f
    val translateY = 0f

    val matrix = Matrix()
    matrix.setScale(scale, scale)
    matrix.postTranslate(translateX, translateY)

    imageMatrix = matrix
    // The callback fires only after the matrix has been set, and it receives the same values used
    // to build it.
    onMatrixUpdated(scale, translateX, translateY)
}
