/*
 * Base activity that applies an immersive status bar once content is set up, shows one shared
 * loading dialog behind a request counter, and slides screens on start and finish unless
 * transitions are disabled. showDialog and hideDialog are meant to be paired: each show adds one
 * to the count and each hide takes one off. One coroutine shows the dialog after 300 ms if
 * requests remain, and another dismisses it 200 ms after the count reaches zero. Both run in
 * lifecycleScope and are cancelled, with the dialog dismissed, in onDestroy.
 */
package com.melririx.common.basic

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.melririx.base.BaseActivity
import com.melririx.base.BaseDialog
import com.melririx.common.dialog.WaitDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseAppActivity : BaseActivity() {

    // 是否禁用界面切换动画
    private var transitionDisabled: Boolean = false

    // 是否开启沉浸式状态栏
    fun isStatusBarEnabled(): Boolean {
        return true
    }

    // 状态栏沉浸配置对象
    private var statusBarConfig: ImmersionBar? = null

    // Dialog 对象
    private var dialog: BaseDialog? = null

    // Dialog 显示数量
    private var dialogRequestCount: Int = 0

    // 协程 show/hide，按需取消
    private var showJob: Job? = null
    private var hideJob: Job? = null

    /**
     * 是否允许禁用 Activity 的过渡动画
     */
    fun setTransitionDisabled(disabled: Boolean) {
        transitionDisabled = disabled
    }

    /**
     * 初始化沉浸式状态栏
     */
    override fun setupContent() {
        super.setupContent()
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    open fun isStatusBarDarkFont() :Boolean{
        return statusBarDarkFont
    }

    var statusBarDarkFont :Boolean = true

    /**
     * 状态栏沉浸配置
     */
    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this) // 默认状态栏字体颜色为黑色
            // 透明状态栏
            .transparentStatusBar() // 透明导航栏
            .transparentNavigationBar() // 状态栏字体是深色，不写默认为亮色
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarEnable(false) // 导航栏图标是深色，不写默认为亮色
            .navigationBarDarkIcon(true) // 导航栏颜色
            .navigationBarColor(com.melririx.common.R.color.common_color_ffffff) // 导航栏图标是深色，不写默认为亮色
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .autoDarkModeEnable(true, 0.2f) // 解决软键盘与底部输入框冲突问题
            .keyboardEnable(true)
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    fun getStatusBarConfig(): ImmersionBar {
        // Built once and cached, so the dark-font value is read only on first use; changing
        // statusBarDarkFont afterwards does not alter this config.
        if (statusBarConfig == null) {
            statusBarConfig = createStatusBarConfig()
        }

        return statusBarConfig!!
    }

    /**
     * 销毁时取消协程并关闭加载框
     */
    override fun onDestroy() {
        super.onDestroy()

        showJob?.cancel()
        hideJob?.cancel()

        dialog?.dismiss()
        dialog = null
    }

    /**
     * 隐藏加载框
     */
    fun hideDialog() {
        if (isFinishing || isDestroyed) {
            return
        }
        if (dialogRequestCount > 0) {
            dialogRequestCount--
        }
        // Dismissal only needs scheduling when the dialog is already on screen; if the count hits
        // zero before the 300 ms show delay ends, the pending show job sees zero and never shows
        // it.
        if (dialogRequestCount == 0 && dialog?.isShowing == true) {
            hideJob?.cancel()
            hideJob = lifecycleScope.launch {
                delay(200L)
                // Rechecked after the delay; a showDialog call within these 200 ms cancels this
                // job and raises the count, so the dialog stays up.
                if (dialogRequestCount == 0 && dialog?.isShowing == true) {
                    dialog?.dismiss()
                }
            }
        }
    }

    /**
     * 显示加载框
     */
    fun showDialog(cancelable: Boolean?) {
        if (isFinishing || isDestroyed) {
            return
        }
        // Each request counts, then the pending dismiss and any waiting show are cancelled so the
        // 300 ms wait restarts, and requests that end within it never flash the dialog.
        dialogRequestCount++

        hideJob?.cancel()
        showJob?.cancel()

        showJob = lifecycleScope.launch {
            // 延迟 300ms 显示
            delay(300L)
            // Example: show, then hide 100 ms later, drops the count from 1 to 0, so this job
            // returns without creating or showing anything.
            if (dialogRequestCount <= 0 || isFinishing || isDestroyed) return@launch

            withContext(Dispatchers.Main) {
                if (dialog == null) {
                    // The dialog is created on first show and reused; cancelable and the show
                    // listener are reapplied each time this job runs.
                    dialog = WaitDialog.Builder(this@BaseAppActivity).create()
                }
                dialog?.run {
                    setCancelable(cancelable == true)
                    setOnShowListener { di ->
                        startLoadingAnimation(this, di)
                    }
                    if (!isShowing) {
                        show()
                    }
                }
            }
        }
    }

    companion object {
        private fun startLoadingAnimation(dialog: BaseDialog, di: DialogInterface) {
            val imageView = dialog.findViewById<ImageView>(com.melririx.common.R.id.image_loading)
            // Spins the loading image about its own centre, one turn per second at constant speed,
            // forever; nothing happens if the layout lacks that view.
            if (imageView != null) {
                val rotateAnimation: Animation = RotateAnimation(
                    0.0f, 360.0f, Animation.RELATIVE_TO_SELF,
                    0.5f, Animation.RELATIVE_TO_SELF, 0.5f
                )
                rotateAnimation.duration = 1000L // 动画持续时间
                rotateAnimation.repeatCount = Animation.INFINITE // 无限循环
                rotateAnimation.interpolator = LinearInterpolator() // 线性插值器，运动过程匀速
                imageView.startAnimation(rotateAnimation)
            }
        }
    }


    /**
     * 重写 Activity 的转场动画
     */
    override fun finish() {
        super.finish()
        // The transition is set after super.finish so it applies to this close;
        // setTransitionDisabled(true) leaves the default transition in place.
        if (!transitionDisabled) {
            // 左进右出
            overridePendingTransition(com.melririx.common.R.anim.left_in_activity, com.melririx.common.R.anim.left_out_activity)
        }
    }

    /**
     * 重写 Activity 启动 Activity 的方法
     */
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        super.startActivityForResult(intent, requestCode, options)
        if (!transitionDisabled) {
            // 右进左出
            overridePendingTransition(com.melririx.common.R.anim.right_in_activity, com.melririx.common.R.anim.right_out_activity)
        }
    }
}
