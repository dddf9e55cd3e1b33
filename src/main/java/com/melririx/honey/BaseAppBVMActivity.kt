/*
 * Wires a view model into a binding activity: onCreate obtains it and makes this screen its
 * loading listener before BaseBindingActivity's setup runs. The listener calls and
 * showLoading/hideLoading all go to showDialog and hideDialog, and a main-looper handler runs
 * runDelayed actions.
 */
package com.melririx.honey

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.melririx.common.basic.BaseBindingActivity
import com.melririx.common.basic.BaseViewModel
import com.melririx.common.basic.HttpListener

/**
 * Binding & ViewModel Activity: the view model exists before the screen's hooks run, and its
 * requests show and hide this screen's loading dialog.
 */
abstract class BaseAppBVMActivity<VB : ViewDataBinding, VM : BaseViewModel>(block: (LayoutInflater) -> VB) :
    BaseBindingActivity<VB>(block), HttpListener {

    var viewModel: VM? = null

    abstract fun createViewModel(): VM

    private val handler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?) {
        val model = createViewModel()
        // createViewModel runs on each onCreate, but the provider, keyed by the model's class,
        // returns a model it already holds after recreation; the fresh one is used only when none
        // is stored.
        viewModel = ViewModelProvider(this, BaseViewModel.getFactory(model))[model.javaClass]
        // Setting the listener on each onCreate gives a retained model the new activity, not the
        // destroyed one.
        viewModel?.setOnHttpListener(this)
        lifecycle.addObserver(viewModel!!)
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        // Drops pending runDelayed actions so none runs on a destroyed screen.
        handler.removeCallbacksAndMessages(null)
        viewModel?.let { lifecycle.removeObserver(it) }
        super.onDestroy()
    }

    /** Call before super.onCreate: dark or light status-bar text. */
    fun initStatusBar(darkFont: Boolean) {
        statusBarDarkFont = darkFont
    }

    fun runDelayed(action: () -> Unit, delayMillis: Long) {
        handler.postDelayed(action, delayMillis)
    }

    fun showLoading(cancelable: Boolean) {
        showDialog(cancelable)
    }

    fun hideLoading() {
        hideDialog()
    }

    override fun showLoadingDialog(cancelAble: Boolean?) {
        showDialog(cancelAble)
    }

    override fun hideLoadingDialog() {
        hideDialog()
    }
}
