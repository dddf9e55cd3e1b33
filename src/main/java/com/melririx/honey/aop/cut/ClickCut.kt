/*
 * Base for click pointcuts that filter repeated clicks or detect double clicks. Each check
 * compares the current time, and optionally the view id, with the last recorded click. That state
 * lives in this instance and is shared by all four methods, so single and double checks on one
 * instance overwrite each other's timestamps.
 */
package com.melririx.honey.aop.cut

import android.view.View

import com.flyjingfish.android_aop_annotation.base.BasePointCutSuspend

/**
 * 自定义注解单击、双击切入点实现接口
 *
 * @param T ProceedJoinPoint的泛型注解
 */
abstract class ClickCut<T : Annotation> : BasePointCutSuspend<T> {

    // 最后一次点击的时间
    private var mLastClickTime: Long = 0

    // 最后一次被点击View的id
    private var mLastClickViewId = 0;

    /**
     * 判断2次点击的 View 和 时间差是否符合

     * @param v    当前被点击的 View
     * @return `true`：是，不是重复点击<br></br>`false`：不是，重复点击
     */
    fun isSingleClick(v: View, intervalMillis: Long): Boolean {
        val currentTime: Long = System.currentTimeMillis()
        val currentViewId: Int = v.id
        // A gap under 1 ms, including a clock that moved backwards, also counts as a single click.
        // With an interval of 500, a second tap on the same view 300 ms later is rejected and the
        // timestamp is not updated, so the window runs from the last accepted click.
        val isSingleClick =
            1 > currentTime - mLastClickTime || currentTime - mLastClickTime >= intervalMillis || currentViewId != mLastClickViewId
        if (isSingleClick) {
            mLastClickTime = currentTime
            mLastClickViewId = currentViewId
        }
        return isSingleClick
    }

    /**
     * 判断2次点击的 时间差是否符合（支持全身点击）

     * @return `true`：是，不是重复点击<br></br>`false`：不是，重复点击
     */
    fun isSingleClick(intervalMillis: Long):Boolean {
        val currentTime: Long = System.currentTimeMillis()
        // The same rule without the view check, so taps on any view share one window.
        val isSingleClick =
            1 > currentTime - mLastClickTime || currentTime - mLastClickTime >= intervalMillis
        if (isSingleClick) {
            mLastClickTime = currentTime
        }
        return isSingleClick
    }

    /**
     * 判断2次点击的 View 和 时间差是否符合双击

     * @param v    当前被点击的 View
     * @return `true`：双击<br></br>`false`：双击失败，单击
     */
    fun isDoubleClick(v: View, intervalMillis: Long): Boolean {
        val currentTime: Long = System.currentTimeMillis()
        val currentViewId: Int = v.id
        // With a 300 ms interval, taps on the same view 120 ms apart make a double click. A failed
        // check records the tap as the start of a new pair.
        val isDoubleClick =
            1 <= currentTime - mLastClickTime && currentTime - mLastClickTime < intervalMillis && currentViewId == mLastClickViewId
        if (isDoubleClick) {
            // 这里和单击方法有一点点区别，双击成功后要初始化最后一次点击的时间
            // 不然会出现三次点击也是双击的情况，例如 AAA 算双击，那么 AABB 也算双击
            mLastClickTime = 0
            mLastClickViewId = currentViewId
        } else {
            mLastClickTime = currentTime
            mLastClickViewId = currentViewId
        }
        return isDoubleClick
    }

    /**
     * 判断2次点击的 时间差是否符合双击（支持全身点击）

     * @return `true`：双击<br></br>`false`：双击失败，单击
     */
    fun isDoubleClick(intervalMillis: Long):Boolean {
        val currentTime: Long = System.currentTimeMillis()
        // Any two taps within the interval pair up, whatever view they hit.
        val isDoubleClick =
            1 <= currentTime - mLastClickTime && currentTime - mLastClickTime < intervalMillis
        if (isDoubleClick) {
            // 这里和单击方法有一点点区别，双击成功后要初始化第一次点击的时间
            // 不然会出现三次点击也是双击的情况，例如 AAA 算双击，那么 AABB 也算双击
            mLastClickTime = 0
        } else {
            mLastClickTime = currentTime
        }
        return isDoubleClick
    }
}
