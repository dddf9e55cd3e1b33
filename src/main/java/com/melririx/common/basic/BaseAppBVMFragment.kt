/*
 * Fragment base that adds a ViewModel to the binding fragment. The ViewModel is obtained before
 * the view is inflated, gets this fragment as its HTTP listener and follows its lifecycle.
 * Loading-dialog requests from it are forwarded to the host activity's counted dialog.
 */
package com.melririx.common.basic

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider

/**
 * Binding & ViewModel Fragment
 */
abstract class BaseAppBVMFragment<A : BaseAppActivity, VB : ViewDataBinding, VM : BaseViewModel>
    (
    // 绑定 Binding 的回调
    override val bindingBlock: (LayoutInflater, ViewGroup?, Boolean) -> VB,
) : BaseAppBindingFragment<A, VB>(bindingBlock), HttpListener {

    var viewModel: VM? = null

    /**
     * 绑定 ViewModel 的回调
     */
    abstract fun createViewModel(): BaseViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // 创建 ViewModel
        val model = createViewModel()
        // createViewModel must return an instance of VM, since the result is cast. The provider
        // keys on its class and returns any instance already stored for this fragment, using the
        // factory only when none exists.
        viewModel = ViewModelProvider(this, BaseViewModel.getFactory(model))[model.javaClass] as VM
        // 设置回调监听
        viewModel?.setOnHttpListener(this)
        // 绑定生命周期
        lifecycle.addObserver(viewModel!!)

        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        // 解绑生命周期
        viewModel?.let {
            lifecycle.removeObserver(it)
        }

        viewModel = null
        super.onDestroyView()
    }

    override fun showLoadingDialog(cancelAble: Boolean?) {
        showDialog(cancelAble)
    }

    override fun hideLoadingDialog() {
        hideDialog()
    }
}
