/*
 * Adds click helpers for any View type and a one-shot set-up of a white navigation bar with dark
 * icons. click and singleClick pass the view to the action already typed as T. The navigation-bar
 * work is posted to the decor view, so it runs on the UI thread after the current message. It then
 * pads the content view by the bottom inset.
 */
package com.melririx.base.extensions

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowInsets
import android.view.WindowInsetsController
import androidx.core.view.updatePadding

/**
 * View相关扩展
 */

fun <T : View> T.click(action: (T) -> Unit) {
    // The listener's own view argument is ignored; `this` is passed so the action gets the view
    // typed as T with no cast.
    setOnClickListener { action(this) }
}

fun <T : View> T.singleClick(
    interval: Long = 500,
    action: ((T) -> Unit)?
) {
    // Interval and action go to SingleClickListener unchanged; 500 applies only when the caller
    // omits it.
    setOnClickListener(SingleClickListener(interval, action))
}

/**
 * 将 NavigationBar 设置为白色背景，且按键为黑色
 */
fun Activity.setNavigationBarWhiteOnlySafe() {
    val win = window
    val decor = win.decorView

    // 确保 decorView 已 attached 后再操作
    decor.post {
        // 1) 底栏背景白
        win.navigationBarColor = Color.WHITE

        // 2) 图标深色（黑色）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Mask and value are the same flag, so only the light-nav bit is set and other
            // appearance bits stay; a null insetsController skips this.
            win.insetsController?.setSystemBarsAppearance(
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS,
                WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            @Suppress("DEPRECATION")
            decor.systemUiVisibility = decor.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
        }

        // 3) 给内容视图加底部内边距，避免文字被导航栏遮住
        val content = findViewById<View>(android.R.id.content)
        content?.setOnApplyWindowInsetsListener { v, insets ->
            val bottom = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                insets.getInsets(WindowInsets.Type.navigationBars()).bottom
            } else {
                // Below API 30 the bottom padding is reset to 0.
                0
            }
            v.updatePadding(bottom = bottom)
            // Returning the insets unconsumed lets dispatch go on to the content's children.
            insets
        }
        // Asks for a new insets pass so the listener runs now, not only on the next system change.
        content?.requestApplyInsets()
    }
}
