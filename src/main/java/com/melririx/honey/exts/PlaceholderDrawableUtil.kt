package com.melririx.honey.exts

import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.drawable.Drawable
import androidx.core.graphics.createBitmap
import androidx.core.graphics.drawable.toDrawable
import androidx.core.graphics.scale
import com.melririx.resource.R

object PlaceholderDrawableUtil {


    /**
     * 创建带有居中 logo 和圆角背景的占位图
     *
     * @param context 上下文
     * @param isVideo 是否是视频
     * @param widthPx 整个占位图的宽度（单位：像素）
     * @param heightPx 整个占位图的高度（单位：像素）
     * @param backgroundColor 背景色
     * @param cornerRadiusDp 背景圆角的 dp 值
     * @return Drawable 可直接设置给 ImageView
     */
    fun createRoundedPlaceholder(
        context: Context,
        isVideo: Boolean = false,
        widthPx: Int,
        heightPx: Int,
        backgroundColor: Int = Color.parseColor("#F7F8FA"),
        cornerRadiusDp: Float = 5f // 默认圆角
    ): Drawable {
        val resources = context.resources
        val density = resources.displayMetrics.density

        // logo资源
        var logoWidthDp = 54f
        var logoHeightDp = 41f
        // The picture logo is 54x41 dp. The video logo below is 64x64 dp.
        var logoResId = R.mipmap.sy_ico_pic_k
        if (isVideo) {
            logoWidthDp = 64f
            logoHeightDp = 64f
            logoResId = R.mipmap.sy_ico_sp_k
        }

        // dp 是屏幕上的抽象单位，不同密度下大小保持一致。px 是像素，是设备上真实的像素点。
        // dp px 相互转换 px = dp * 密度
        val logoWidthPx = (logoWidthDp * density).toInt()
        // At density 2, the picture logo becomes 108x82 px.
        val logoHeightPx = (logoHeightDp * density).toInt()

//        dpi = 逻辑 dp → 真实 px 的放大系数	mdpi = 160dpi, hdpi = 240dpi, xhdpi = 320dpi
//        density = dpi / 160	mdpi = 1f, hdpi = 1.5f, xhdpi = 2f

        // 生成 Bitmap 背景（带圆角）
        val bitmap = createBitmap(widthPx, heightPx)
        // widthPx and heightPx must be positive, or bitmap creation throws.
        val canvas = Canvas(bitmap)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = backgroundColor
        }
        val cornerRadiusPx = cornerRadiusDp * density
        val rect = RectF(0f, 0f, widthPx.toFloat(), heightPx.toFloat())
        // The rounded background fills the whole bitmap. Areas outside the corners stay
        // transparent.
        canvas.drawRoundRect(rect, cornerRadiusPx, cornerRadiusPx, paint)


        // 加载并绘制 logo（居中）
        val logoBitmap = BitmapFactory.decodeResource(resources, logoResId)
        // 导入的图片会根据分辨率自动缩放
        val scaledLogo = logoBitmap.scale(logoWidthPx, logoHeightPx) // kotlin 的扩展函数
        // Integer centring. A logo larger than the placeholder gets a negative offset and is
        // clipped.
        val logoLeft = (widthPx - logoWidthPx) / 2
        val logoTop = (heightPx - logoHeightPx) / 2
        canvas.drawBitmap(scaledLogo, logoLeft.toFloat(), logoTop.toFloat(), null)
        // 创建新的drawable来展示
        return bitmap.toDrawable(resources)
    }

}
