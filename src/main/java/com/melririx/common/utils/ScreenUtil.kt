/*
 * Measures the screen in pixels: the full width and height including system bars, the status bar
 * height and the navigation bar height. The navigation bar height arrives later through a
 * callback, after the decor view has processed a posted task. getContentHeight and printScreenInfo
 * therefore do their work inside that callback instead of returning a value.
 */
package com.melririx.common.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics
import android.view.WindowInsets
import timber.log.Timber

object ScreenUtil {

    // 1. 获取屏幕真实宽度（包含虚拟导航栏）
    fun getRealScreenWidth(context: Context): Int {
        val dm = DisplayMetrics()
        // Only an Activity gives access to its display's real metrics; other contexts copy the
        // resource metrics, which can differ from the real size.
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // On API 30 and later the display can be null, leaving dm at its default zero
                // fields, so 0 is returned.
                context.display?.getRealMetrics(dm)
            } else {
                @Suppress("DEPRECATION")
                context.windowManager.defaultDisplay.getRealMetrics(dm)
            }
        } else {
            dm.setTo(context.resources.displayMetrics)
        }
        return dm.widthPixels
    }

    // 2. 获取屏幕真实高度（总高度，包含状态栏、内容和虚拟导航栏）
    fun getRealScreenHeight(context: Context): Int {
        val dm = DisplayMetrics()
        if (context is Activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.display?.getRealMetrics(dm)
            } else {
                @Suppress("DEPRECATION")
                context.windowManager.defaultDisplay.getRealMetrics(dm)
            }
        } else {
            dm.setTo(context.resources.displayMetrics)
        }
        return dm.heightPixels
    }

    // 3. 获取状态栏高度
    fun getStatusBarHeight(activity: Activity): Int {
        // getIdentifier returns 0 when the platform dimension is not found, so the height falls
        // back to 0.
        val resourceId = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
    }

    // 4. 获取虚拟导航栏高度
    fun getNavigationBarHeight(activity: Activity, callback: (Int) -> Unit) {
        val decorView = activity.window.decorView
        // The posted task runs on the UI thread after this method returns, never synchronously.
        decorView.post {
            var navHeight = 0
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                // Replaces any earlier insets listener on the decor view and calls back on every
                // insets dispatch, not just once.
                decorView.setOnApplyWindowInsetsListener { _, insets ->
                    navHeight = insets.getInsets(WindowInsets.Type.navigationBars()).bottom
                    callback(navHeight)
                    insets
                }
                decorView.requestApplyInsets()
            } else {
                val resourceId = activity.resources.getIdentifier("navigation_bar_height", "dimen", "android")
                navHeight = if (resourceId > 0) activity.resources.getDimensionPixelSize(resourceId) else 0
                callback(navHeight)
            }
        }
    }

    // 5. 获取扣除系统虚拟按键后的“纯际业务内容区”高度
    fun getContentHeight(activity: Activity, callback: (Int) -> Unit) {
        getNavigationBarHeight(activity) { navHeight ->
            val contentH = getRealScreenHeight(activity) - navHeight
            callback(contentH)
        }
    }

    fun printScreenInfo(activity: Activity) {
        getNavigationBarHeight(activity) { navH ->
            val statusH = getStatusBarHeight(activity)
            val realW = getRealScreenWidth(activity)
            val realH = getRealScreenHeight(activity)
            // Both bars are subtracted, e.g. 2400 - 63 - 48 = 2289.
            val contentH = realH - statusH - navH

            Timber.e( "ScreenInfo -> Real: ${realW}x$realH, " +
                        "Content: ${realW}x$contentH, " +
                        "StatusBar: $statusH, NavBarHeight: $navH")
        }
    }
}
