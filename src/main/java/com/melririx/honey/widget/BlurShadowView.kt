/*
 * Draws a soft, blurred rounded-rectangle shadow as a custom view. On the first draw it paints a
 * tinted rounded rectangle into an offscreen bitmap the size of the view, blurs it with
 * RenderScript's intrinsic blur and caches the result in blurBitmap. Later draws reuse that bitmap
 * through a BitmapShader, tinted with shadowColor and painted as a rounded rectangle inset by
 * shadowSize on every side.
 */
package com.melririx.honey.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.BlurMaskFilter
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.RectF
import android.graphics.Shader
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.AttributeSet
import android.view.View

class BlurShadowView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
    ) : View(context, attrs, defStyleAttr) {
        private val blurRadius = 25f // 模糊半径
        private val shadowColor = Color.parseColor("#2ED9D9D9") // 阴影颜色 (需要透明度)
        private val shadowSize = 15f // 阴影大小
        // Built once, at the view's size on its first draw, and not rebuilt afterwards.
        private var blurBitmap: Bitmap? = null
        private val paint =
            Paint(Paint.ANTI_ALIAS_FLAG).apply {
                color = Color.WHITE
                maskFilter = BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL)
            }

        init {
            // BlurMaskFilter is not applied under hardware acceleration, so the view draws in a
            // software layer.
            setLayerType(LAYER_TYPE_SOFTWARE, null)
        }

        // 使用android.renderscript计算模糊
        private fun blur(bitmap: Bitmap): Bitmap {
            // Creates and destroys a RenderScript context on each call; the blurred pixels are
            // copied back into the input bitmap, so the same instance is returned.
            val rs = RenderScript.create(context)
            val input = Allocation.createFromBitmap(rs, bitmap)
            val output = Allocation.createTyped(rs, input.type)
            val scriptIntrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
            // The intrinsic blur accepts a radius up to 25, so this is its strongest setting.
            scriptIntrinsicBlur.setRadius(blurRadius) // 设置模糊半径
            scriptIntrinsicBlur.setInput(input)
            scriptIntrinsicBlur.forEach(output)
            output.copyTo(bitmap)
            rs.destroy()
            return bitmap
        }

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)
            // 缓存已计算的模糊结果
            if (blurBitmap == null) {
                // 创建阴影层
                blurBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
                val tempCanvas = Canvas(blurBitmap!!)

                // 绘制带有阴影的圆角矩形
                tempCanvas.drawColor(shadowColor)
                tempCanvas.drawRoundRect(RectF(0f, 0f, width.toFloat(), height.toFloat()), 50f, 50f, paint)

                // 将阴影层进行模糊处理
                blurBitmap = blur(blurBitmap!!)
            }

            // 使用BitmapShader将模糊阴影绘制到画布上
            val shaderPaint =
                Paint().apply {
                    shader = BitmapShader(blurBitmap!!, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
                    colorFilter = PorterDuffColorFilter(shadowColor, PorterDuff.Mode.SRC_ATOP) // 设置阴影颜色
                    maskFilter = BlurMaskFilter(shadowSize, BlurMaskFilter.Blur.NORMAL) // 设置阴影深度
                }

            // 绘制阴影效果
            canvas.drawRoundRect(
                RectF(shadowSize, shadowSize, width.toFloat() - shadowSize, height.toFloat() - shadowSize),
                50f,
                50f,
                shaderPaint,
            )
        }
    }
