/*
 * Draws a button that animates between a folded circle and a wider expanded bar. toggle, reached
 * from open, close or a touch down while folded, runs a 300 ms ValueAnimator that moves
 * foldProgress between 1 (folded) and 0 (expanded). Each frame reports progress to the
 * OnExpandListener and calls requestLayout, so onMeasure recomputes the width. mCurrAnimatorStatus
 * stays RUNNING for the whole animation, and every entry point returns early in that state, so
 * only one animation runs at a time. onDraw paints a white circle and the icon bitmap clipped to
 * it.
 */
package com.melririx.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import com.melririx.common.utils.UIUtils
import com.melririx.resource.R

/**
 * 可伸缩的按钮
 */
class AnimatorButton : View {
    enum class AnimatorStatus {
        FOLDED, //关闭状态
        EXPAND, //展开状态
        RUNNING
    }


    /**
     * Stays RUNNING from the start of an animation until its onAnimationEnd sets the final state;
     * onMeasure handles RUNNING the same way as EXPAND.
     */
    private var mCurrAnimatorStatus = AnimatorStatus.FOLDED

    // 是否需要重新测量大小 暂时没用
    private var neddRecalMaxSize = true


    /** 折叠时圆形图标的宽高
     */
    private var mCircleSizePx = 0
    private var mTextSizePx = 0

    /** 展开时的高度
     */
    private var mTextMaxHeightPx = 0

    /** 展开时的宽度
     */
    private var mTextMaxWidthPx = 0

    /**
     * A new animator is assigned on every toggle, so this always holds the most recent one.
     */
    private var animator: ValueAnimator? = null

    private var mPaint = Paint()

    /**
     * Loaded once at construction; drawableToBitmap casts it, so it must be a BitmapDrawable.
     */
    private var mCircleSrc = this@AnimatorButton.resources.getDrawable(R.mipmap.res_call_icon_phone_hide)

    /**
     * 1 means fully folded and 0 fully expanded; it starts at 1 to match the FOLDED state.
     */
    private var foldProgress = 1.0f

    /**
     * 设置折叠时的icon的宽高
     */
    fun setCircleWidthHeight(dp: Float) {
        // Until this is called the size is 0, so a folded button measures 0 by 0.
        mCircleSizePx = UIUtils.dp2px(context, dp)
        // invalidate only schedules a redraw; the new size is used the next time the view is
        // measured.
        invalidate()
    }

    val status: AnimatorStatus
        get() = mCurrAnimatorStatus

    /**
     * Holds the width the parent offered at the last measure outside FOLDED, and 0 before the
     * button has ever left FOLDED.
     */
    val expandedWidth: Int
        get() = mTextMaxWidthPx
    private var mOnExpandListener: OnExpandListener? = null


    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0) {}
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        mPaint.setColor(Color.RED)
        // 抗锯齿
        mPaint.setAntiAlias(true)
        // 设置样式：填充
        mPaint.setStyle(Paint.Style.FILL)
        mPaint.setTextSize(mTextSizePx.toFloat())
        mPaint.setTextAlign(Paint.Align.LEFT)
    }

    /**
     * 设置展开进度监听
     */
    fun setOnExpandListener(listener: OnExpandListener) {
        mOnExpandListener = listener
    }

    /**
     * 如果当前是折叠状态 ，就变成展开状态
     */
    fun open() {
        // Ignored while animating; from EXPAND nothing happens, so a repeated call has no effect.
        if (mCurrAnimatorStatus == AnimatorStatus.RUNNING) {
            return
        }
        if (mCurrAnimatorStatus == AnimatorStatus.FOLDED) {
            toggle()
        }
    }

    /**
     * 如果当前是展开状态 ，就变成折叠状态
     */
    fun close() {
        // Only an EXPAND button folds; RUNNING and FOLDED leave it unchanged.
        if (mCurrAnimatorStatus == AnimatorStatus.RUNNING) {
            return
        }
        if (mCurrAnimatorStatus == AnimatorStatus.EXPAND) {
            toggle()
        }
    }

    open fun toggle() {
        if (mCurrAnimatorStatus == AnimatorStatus.RUNNING) {
            return
        }
        if (mCurrAnimatorStatus == AnimatorStatus.FOLDED) {
            // Set before the animator starts so a second toggle during the 300 ms returns at the
            // guard above.
            mCurrAnimatorStatus = AnimatorStatus.RUNNING
            this.animator = ValueAnimator.ofFloat(1f, 0f).setDuration(300)
            // The listener gets 1 - foldProgress, so an animated value of 0.25 reports 0.75
            // expanded; requestLayout makes onMeasure resize the view on each frame.
            animator!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                foldProgress = (animation.animatedValue as Float)
                mOnExpandListener?.onExpand(1 - foldProgress)
                requestLayout()
            })
            animator!!.setInterpolator(AccelerateDecelerateInterpolator())
            animator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    // The final state is set here, and the listener receives exactly 1 rather than
                    // the last frame's value.
                    mCurrAnimatorStatus = AnimatorStatus.EXPAND
                    mOnExpandListener?.onExpand(1f)
                    requestLayout()
                }
            })
            animator!!.start()
        } else if (mCurrAnimatorStatus == AnimatorStatus.EXPAND) {
            mCurrAnimatorStatus = AnimatorStatus.RUNNING
            // Runs the reverse way, from 0 to 1, and ends in FOLDED with a reported progress of
            // exactly 0.
            this.animator = ValueAnimator.ofFloat(0f, 1f).setDuration(300)
            animator!!.addUpdateListener(ValueAnimator.AnimatorUpdateListener { animation ->
                foldProgress = (animation.animatedValue as Float)
                mOnExpandListener?.onExpand(1 - foldProgress)
                requestLayout()
            })
            animator!!.setInterpolator(AccelerateDecelerateInterpolator())
            animator!!.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    super.onAnimationEnd(animation)
                    mCurrAnimatorStatus = AnimatorStatus.FOLDED
                    mOnExpandListener?.onExpand(0f)
                    requestLayout()
                }
            })
            animator!!.start()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Returning true on ACTION_DOWN keeps the rest of the gesture for this view in any
                // state. A tap only expands the button; folding needs close or toggle.
                if (mCurrAnimatorStatus == AnimatorStatus.FOLDED) {
                    toggle()
                }
                return true
            }
            else -> return super.onTouchEvent(event)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The folded size is a square of mCircleSizePx, and the parent's measure specs are
        // ignored; only the expanded width follows them.
        if (mCurrAnimatorStatus == AnimatorStatus.FOLDED) {
            setMeasuredDimension(mCircleSizePx, mCircleSizePx)
        } else {
            // Expanded, the button keeps the folded circle's height and grows to the width its
            // parent offers.
            mTextMaxHeightPx = mCircleSizePx
            mTextMaxWidthPx = MeasureSpec.getSize(widthMeasureSpec)
            // The width moves linearly from the circle size to the offered width. With a 48 px
            // circle, 300 px offered and foldProgress 0.5, it is 300 - 252 × 0.5 = 174.
            val totalWidth: Float = mTextMaxWidthPx - (mTextMaxWidthPx - mTextMaxHeightPx) * foldProgress
            setMeasuredDimension(totalWidth.toInt(), mTextMaxHeightPx)
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        mPaint.setColor(Color.WHITE)
        mPaint.setAlpha(255)
        // The radius is half the measured width, so a 174 by 48 view gets a circle of radius 87
        // centered at (87, 24).
        val radius: Float = (measuredWidth / 2).toFloat()
        canvas.drawCircle((measuredWidth / 2).toFloat(), (measuredHeight / 2).toFloat(), radius, mPaint)
        val cx: Float = (measuredWidth / 2).toFloat()
        val cy: Float = (measuredHeight / 2).toFloat()
        val path = Path()
        path.addCircle(
            cx,
            cy,
            radius,
            Path.Direction.CCW
        )
        // Clipping to the same circle cuts the bitmap to a round shape. The bitmap is drawn at its
        // own pixel size from the circle's top-left bound.
        canvas.clipPath(path)
        canvas.drawBitmap(
            drawableToBitmap(mCircleSrc),
            (cx - radius),
            (cy - radius),
            mPaint
        )
    }

    private fun drawableToBitmap(drawable: Drawable): Bitmap {
        // Returns the drawable's own bitmap. The cast throws if the icon is not a BitmapDrawable,
        // and the !! throws if it has no bitmap.
        val bd = drawable as BitmapDrawable
        return bd.bitmap!!
    }

    interface OnButtonClickedListener {
        /**
         * 按钮被点击的事件监听
         * @param index 被点击的按钮的index
         */
        fun onButtonClicked(index: Int)
    }

    interface OnExpandListener {
        /**
         * 展开进度回调
         * @param progress 0 为折叠，1 为完全展开
         */
        fun onExpand(progress: Float)
    }
}
