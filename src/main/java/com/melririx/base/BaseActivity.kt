package com.melririx.base

import android.os.Bundle
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity

/**
 * The root of the app's screens: sets the content in [setupContent], then runs the screen's hooks
 * once each, in this order: initView, initView(Bundle?), observeData, initObserve, initData,
 * initData(Bundle?), loadData.
 */
abstract class BaseActivity : AppCompatActivity() {

    /** A layout set as the content by [setupContent]; 0 for none. */
    open val layoutId: Int = 0

    private var fullScreen = false

    /** Call before super.onCreate: hides the status bar when true. */
    fun setFullScreen(fullScreen: Boolean) {
        this.fullScreen = fullScreen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (fullScreen) window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onCreate(savedInstanceState)
        setupContent()
        initView()
        initView(savedInstanceState)
        observeData()
        initObserve()
        initData()
        initData(savedInstanceState)
        loadData()
    }

    open fun setupContent() {
        if (layoutId > 0) {
            setContentView(layoutId)
            afterContentViewSet()
        }
    }

    open fun afterContentViewSet() {}

    open fun initView() {}

    open fun initView(savedInstanceState: Bundle?) {}

    open fun observeData() {}

    open fun initObserve() {}

    open fun initData() {}

    open fun initData(savedInstanceState: Bundle?) {}

    open fun loadData() {}
}
