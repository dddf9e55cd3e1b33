/*
 * Fades out its children near the top of a scrolling list. It draws them into an offscreen layer,
 * then masks that layer with a vertical gradient. setUnifiedMask builds the gradient from the
 * item's position, or drops it when the item's top is 60 dp or more down. dispatchDraw applies the
 * gradient with DST_IN.
 */
package com.melririx.honey.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.blankj.utilcode.util.SizeUtils

class FadeContentLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val maskPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var maskShader: LinearGradient? = null
    /**
     * When false, the children draw unmasked even if a gradient exists.
     */
    var enableFadeMask: Boolean = true

    /**
     * 根据 item 位置设置渐隐遮罩。
     * @param globalFadeStart 开始渐隐的全局 Y 坐标
     * @param globalFadeEnd  未使用
     * @param itemTopInRecycler 当前 item 顶部在列表坐标系内的 Y
     */
    fun setUnifiedMask(globalFadeStart: Float, globalFadeEnd: Float, itemTopInRecycler: Float) {
        val bottomPX = SizeUtils.dp2px(60f)
        val globalTop = itemTopInRecycler  // item 顶部全局坐标
        val globalBottom = globalTop + height  // item 底部全局坐标

        if (globalTop >= bottomPX.toFloat()) {
            // 顶部不在 60dp 以内：不渐隐
            maskShader = null
            maskPaint.xfermode = null
            invalidate()
            return
        }

        if (globalBottom <= globalFadeStart) {
            // 容器完全不到渐隐区：整体透明
            maskShader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                intArrayOf(Color.TRANSPARENT, Color.TRANSPARENT),
                floatArrayOf(0f, 1f),
                Shader.TileMode.CLAMP
            )
        } else {
            // 计算在当前容器内的渐隐起止局部坐标
            val fadeLenGlobal = bottomPX - globalFadeStart
            // At a density where 60 dp is 180 px: fade start 0, item top -40 and height 100 give a
            // local fade from 40 to 100 px. aStart is 0 and aEnd is 60 / 180, so the alpha rises
            // from 0 to 85 over the lower part of the item.
            val localFadeStart = (maxOf(globalFadeStart, globalTop) - globalTop)
                .coerceIn(0f, height.toFloat())
            val localFadeEnd = (minOf(bottomPX.toFloat(), globalBottom) - globalTop)
                .coerceIn(0f, height.toFloat())

            // Both alphas come from the global fade line running from globalFadeStart to 60 dp, so
            // inside the fade the alpha depends only on global Y, not on which item is drawn.
            val aStart = (maxOf(globalFadeStart, globalTop) - globalFadeStart) / fadeLenGlobal
            val aEnd = (minOf(bottomPX.toFloat(), globalBottom) - globalFadeStart) / fadeLenGlobal

            val aIn = (255 * aStart).toInt()
            val aOut = (255 * aEnd).toInt()
            maskShader = LinearGradient(
                0f, 0f, 0f, height.toFloat(),
                intArrayOf(Color.TRANSPARENT, Color.argb(aIn, 255, 255, 255), Color.argb(aOut, 255, 255, 255), Color.WHITE),
                floatArrayOf(
                    0f,
                    (localFadeStart / height).coerceIn(0f, 1f),
                    (localFadeEnd / height).coerceIn(0f, 1f),
                    1f
                ),
                Shader.TileMode.CLAMP
            )
        }
        maskPaint.shader = maskShader
        // DST_IN keeps what is already in the layer, scaled by the gradient's alpha: transparent
        // stops erase the children and white stops keep them.
        maskPaint.xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_IN)
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        // The offscreen layer confines the DST_IN mask to this view's children, so anything drawn
        // behind the view is not erased.
        val layerCount = canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), null)
        super.dispatchDraw(canvas) // 正常绘制子View
        if (enableFadeMask && maskShader != null) {
            canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), maskPaint)
        }
        canvas.restoreToCount(layerCount)
    }
}
