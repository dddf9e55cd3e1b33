/*
 * Fragment base that can apply its own immersive status bar, which stays off unless a subclass
 * enables it, and routes loading-dialog calls to the attached activity. The config is built once,
 * takes its dark-font choice from the activity, and is applied after the view is created and again
 * on each resume.
 */
package com.melririx.common.basic

import android.os.Bundle
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.melririx.base.BaseFragment

abstract class BaseAppFragment<A : BaseAppActivity?> : BaseFragment<A>() {

    // 是否开启沉浸式状态栏
    open fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    private var statusBarConfig: ImmersionBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    /**
     * Follows the activity's setting. attachActivity must be set (the fragment attached), or this
     * throws.
     */
    open val isStatusBarDarkFont: Boolean
        get() = attachActivity!!.isStatusBarDarkFont()

    /**
     * 状态栏沉浸配置
     */
    open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar
            .with(this)
            .statusBarDarkFont(isStatusBarDarkFont)
            .navigationBarEnable(true)
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    fun getStatusBarConfig(): ImmersionBar {
        if (statusBarConfig == null) {
            statusBarConfig = createStatusBarConfig()
        }

        return statusBarConfig!!
    }

    override fun onResume() {
        super.onResume()
        // Reapplied on every resume so the fragment's bar settings return when it comes back to
        // the foreground.
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    /**
     * 隐藏加载框
     */
    fun hideDialog() {
        // Does nothing when no activity is attached; otherwise the activity's request count
        // decides whether the dialog hides.
        attachActivity?.hideDialog()
    }

    /**
     * 显示加载框
     */
    fun showDialog(cancelAble: Boolean?) {
        attachActivity?.showDialog(cancelAble)
    }
}
