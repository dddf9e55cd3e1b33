/*
 * Keeps the inflated root view and a loaded flag that is false while the view's hooks run and true
 * once loadData has returned; attachActivity holds the host activity from onAttach to onDetach and
 * is null otherwise.
 */
package com.melririx.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The root of the app's fragments. Hooks run once each: initParams in onCreate; initView and
 * initData with the view; initAdapter, initListeners, initObservers, observeData and loadData
 * once the view is created.
 */
abstract class BaseFragment<A : BaseActivity?> : Fragment() {

    /** The activity this fragment is attached to. */
    var attachActivity: A? = null

    private var loaded = false

    private var rootView: View? = null

    open fun getLayoutId(): Int = 0

    fun setLoaded(loaded: Boolean) {
        this.loaded = loaded
    }

    fun isLoaded(): Boolean = loaded

    fun setRootView(view: View?) {
        rootView = view
    }

    fun getRootView(): View? = rootView

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachActivity = requireActivity() as A
    }

    override fun onDetach() {
        super.onDetach()
        attachActivity = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initParams()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With getLayoutId 0, nothing is inflated and initView and initData are skipped. The root
        // view kept so far is returned instead, which is null unless setRootView was called; with
        // null the fragment has no view, so onViewCreated does not run.
        if (getLayoutId() > 0) {
            setLoaded(false)
            setRootView(inflater.inflate(getLayoutId(), container, false))
            initView()
            initData()
        }
        return getRootView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initAdapter()
        initListeners()
        initObservers()
        observeData()
        loadData()
        // Set last, so isLoaded reads false from inside any hook above and true after them.
        setLoaded(true)
    }

    open fun initParams() {}

    open fun initView() {}

    open fun initData() {}

    open fun initAdapter() {}

    open fun initListeners() {}

    open fun initObservers() {}

    open fun observeData() {}

    open fun loadData() {}
}
