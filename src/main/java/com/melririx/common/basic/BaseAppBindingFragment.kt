/*
 * Fragment base whose view comes from a binding lambda rather than a layout ID, so getLayoutId
 * stays 0; the binding lives from onCreateView until onDestroyView.
 */
package com.melririx.common.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding

abstract class BaseAppBindingFragment<A : BaseAppActivity?, VB : ViewDataBinding>
    (
    // 绑定 Binding 的回调
    open val bindingBlock: (
        LayoutInflater, ViewGroup?, Boolean
    ) -> VB,
) : BaseAppFragment<A>() {

    // DataBinding 对象
    @Suppress("PropertyName")
    var binding: VB? = null

    // 布局 ID
    private var layoutId: Int = 0

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setLoaded(false)
        // attachToParent is false because the fragment framework adds the returned view to the
        // container itself.
        binding = bindingBlock(inflater, container, false)
        binding?.lifecycleOwner = this@BaseAppBindingFragment
        setRootView(binding?.root)

        // initView and initData run here, after the root view is set and before onViewCreated.
        initView()
        initData()
        return getRootView()
    }

    override fun onDestroyView() {
        binding?.unbind()
        binding = null
        super.onDestroyView()
    }
}
