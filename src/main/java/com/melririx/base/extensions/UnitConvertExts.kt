package com.melririx.base.extensions

import android.content.res.Resources
import android.util.TypedValue

/**
 * dp 转 px
 */
val Float.dpToPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * dp 转 px
 */
val Int.dpToPx: Float
    get() = this.toFloat().dpToPx

/**
 * sp 转 px
 */
val Float.spToPx: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        this,
        Resources.getSystem().displayMetrics
    )

/**
 * sp 转 px
 */
val Int.spToPx: Float
    get() = this.toFloat().spToPx

/**
 * px 转 dp
 */
val Float.pxToDp: Float
    get() {
        // Uses system display metrics, not a Context's, so app-level density overrides are
        // ignored.
        val scale = Resources.getSystem().displayMetrics.density
        return this / scale
    }

/**
 * px 转 dp
 */
val Int.pxToDp: Float
    get() = this.toFloat().pxToDp

/**
 * px 转sp
 */
val Float.pxToSp: Float
    get() {
        val scale = Resources.getSystem().displayMetrics.scaledDensity
        return this / scale
    }

/**
 * px 转sp
 */
val Int.pxToSp: Float
    get() = this.toFloat().pxToSp
