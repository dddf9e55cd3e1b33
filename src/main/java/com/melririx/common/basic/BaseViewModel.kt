package com.melririx.common.basic

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Base of the app's view models: runs requests in [viewModelScope] and shows the loading dialog
 * through the screen's [HttpListener].
 */
open class BaseViewModel : ViewModel(), LifecycleObserver {

    private var httpListener: HttpListener? = null

    fun setOnHttpListener(listener: HttpListener?) {
        httpListener = listener
    }

    /**
     * Runs [block]; on a failure calls [onError] (also named [onFail]) with it. The loading dialog
     * shows while it runs when [isShowLoading] (also named [showLoading], [showProgress]); the
     * failure's message is toasted when [needShowError] (also named [isShowToast]).
     */
    fun launch(
        block: suspend CoroutineScope.() -> Unit,
        onError: (Throwable) -> Unit = {},
        isShowLoading: Boolean = false,
        needShowError: Boolean = false,
        onFail: (Throwable) -> Unit = {},
        showLoading: Boolean = false,
        showProgress: Boolean = false,
        isShowToast: Boolean = false,
    ): Job {
        val loading = isShowLoading || showLoading || showProgress
        return viewModelScope.launch {
            if (loading) httpListener?.showLoadingDialog(false)
            try {
                block()
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                if (needShowError || isShowToast) ToastUtils.showShort(e.message)
                onError(e)
                onFail(e)
            } finally {
                if (loading) httpListener?.hideLoadingDialog()
            }
        }
    }

    /**
     * Runs [blockNoEx] with no failure handler: a failure ends it quietly. Also the form
     * `launch { ... }`.
     */
    fun launch(isShowLoading: Boolean = false, blockNoEx: suspend CoroutineScope.() -> Unit): Job {
        return launch(blockNoEx, isShowLoading = isShowLoading)
    }

    override fun onCleared() {
        httpListener = null
        super.onCleared()
    }

    companion object {
        /** A factory that hands [model] to the ViewModelProvider, so the screen keeps that instance. */
        fun getFactory(model: BaseViewModel): ViewModelProvider.Factory {
            return object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T = model as T
            }
        }
    }
}
