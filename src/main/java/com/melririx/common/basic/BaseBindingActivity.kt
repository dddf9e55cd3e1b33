/*
 * Activity base whose content view is the root of a binding built lazily by the given inflater
 * lambda, so layoutId stays 0.
 */
package com.melririx.common.basic

import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding

abstract class BaseBindingActivity<VB : ViewDataBinding> constructor(open val  block: (LayoutInflater) -> VB) : BaseAppActivity() {

    // DataBinding 的绑定模型
    val binding: VB by lazy { block.invoke(layoutInflater) }

    override val layoutId: Int = 0

    /**
     * Replaces the base setup without calling super, so the status bar is initialised here after
     * the content is set.
     */
    override fun setupContent() {
        binding.lifecycleOwner = this
        setContentView(binding.root)
        afterContentViewSet()
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    override fun onDestroy() {
        binding.unbind()
        super.onDestroy()
    }
}
