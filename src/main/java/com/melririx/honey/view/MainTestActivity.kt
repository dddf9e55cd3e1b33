/*
 * Runs a tab screen on the main layout with three TestFragment pages in a non-swipeable
 * ViewPager2, switched through the bottom view. The bars are made transparent and the root gets
 * bottom padding equal to the navigation bar height so content clears it. A page-change callback
 * keeps currentIndex, the bottom view's highlight and the status-bar text colour in step with the
 * shown page. The index survives recreation as an Int under "currentIndex", and exiting takes two
 * back presses within two seconds.
 */
package com.melririx.honey.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.gyf.immersionbar.ImmersionBar
import com.melririx.common.R
import com.melririx.honey.databinding.ActivityMainBinding
import com.melririx.honey.view.fragment.TestFragment
import com.melririx.honey.widget.MainBottomView
import logging.LogUtil

/**
 * 主页
 */
class MainTestActivity : AppCompatActivity() {
    /**
     * Index of the shown page, 0 to 2; page 2 is the one with light status-bar text.
     */
    private var currentIndex = 0

    private lateinit var binding: ActivityMainBinding

    private val handler = Handler(Looper.getMainLooper())
    private var exitPending = false

    private fun setupViewPager() {
        // 禁用用户滑动切换
        binding.viewPager.isUserInputEnabled = false
        
        // 设置 Adapter
        binding.viewPager.adapter = TestPageAdapter(this)
        binding.viewPager.offscreenPageLimit = 3

        // Fires on every page change, including those made by selectTab, so the bottom view and
        // status bar follow the pager whatever moved it.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                currentIndex = position
                binding.mainBottomView.changeTextView(position)
                setStatusBarFontColor(position!=2)
            }
        })
    }

    /**
     * Transparent bars with fitsSystemWindows(false) let content draw beneath them, which is why
     * postNavigationBarPadding adds bottom padding.
     */
    private fun setupImmersionBar() {
        ImmersionBar.with(this)
            .transparentStatusBar()
            .transparentNavigationBar()
            .statusBarDarkFont(true)
            .navigationBarDarkIcon(true)
            .fitsSystemWindows(false)
            .init()
    }

    private fun initState(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Reads back the Int from onSaveInstanceState; 0 when there is none.
            currentIndex = it.getInt("currentIndex", 0)
        }
        setupBottomView()
        selectTab(currentIndex, init = true)
    }

    /**
     * 选择新的Tab，外部只需关心选择了哪个Tab即可
     */
    private fun selectTab(firstIndex: Int, init: Boolean) {
        // Skips re-selecting the current tab unless init forces it; tapping tab 1 while on tab 1
        // does nothing.
        if (currentIndex == firstIndex && !init) return
            binding.mainBottomView.changeTextView(firstIndex)
            binding.viewPager.setCurrentItem(firstIndex, false)
            currentIndex = firstIndex
    }

    /**
     * 获取导航栏高度
     */
     fun getNavigationBarHeight(): Int {
        var result = 0
        // Looks up the system dimension by name; when the platform has none, the id is 0 and the
        // height stays 0.
        val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
        if (resourceId > 0) {
            result = resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    /**
     * 延迟设置padding，确保视图已经绘制完成
     */
    fun postNavigationBarPadding() {
        // Posting defers the work to a later pass of the main thread's message queue instead of
        // running it during onCreate.
        binding.root.post {
            val navigationBarHeight = getNavigationBarHeight()
            LogUtil.info("导航栏高度: $navigationBarHeight")
            // A height of 0 leaves the padding alone; otherwise only the bottom padding is
            // replaced and the other three sides are kept.
            if (navigationBarHeight > 0) {
                val root = binding.root
                root.setPadding(root.paddingLeft, root.paddingTop, root.paddingRight, navigationBarHeight)
            }
        }
    }

    /**
     * 设置底部导航视图
     */
    fun setupBottomView() {
        binding.mainBottomView.setListener(object : MainBottomView.BottomListener {
            override fun onType(index: Int) {
                // Sets the colour at once; the page-change callback sets it again if the pager
                // moves.
                setStatusBarFontColor(index != 2) // 我的页面使用浅色字体

                selectTab(index, false)
            }
        })
    }

    override fun onBackPressed() {
        if (exitPending) {
            finishAffinity()
        } else {
            exitPending = true
            Toast.makeText(this, "再按一次退出应用", Toast.LENGTH_SHORT).show()
            // The reset runs 2000 ms after the first press, and onDestroy removes it if it is
            // still pending.
            handler.postDelayed({ exitPending = false }, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化ViewBinding
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        
        // 使用ImmersionBar设置透明状态栏和导航栏
        setupImmersionBar()
        
        // 设置导航栏边距，避免内容被遮挡
        postNavigationBarPadding()

        // 初始化Activity状态
        initState(savedInstanceState)

        // 设置ViewPager2
        setupViewPager()
    }

    override fun onDestroy() {
        super.onDestroy()
        handler.removeCallbacksAndMessages(null)
    }

    // 记录选中的position
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved as an Int to match the getInt read in initState.
        outState.putInt("currentIndex", this.currentIndex)
    }

    fun setStatusBarFontColor(isDarkFont: Boolean) {
        LogUtil.info("xqw--------设置状态栏字体颜色: $isDarkFont")
        // 设置状态栏沉浸式
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.common_color_ffffff)
            .navigationBarDarkIcon(isDarkFont)
            .init()
    }

    companion object

    /**
     * FragmentStateAdapter 适配器
     */
    inner class TestPageAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        /**
         * Every position gets a new TestFragment, so the three pages differ only by instance.
         */
        override fun getItemCount(): Int = 3
        
        override fun createFragment(position: Int): Fragment {
            // 返回测试用的Fragment
            return TestFragment.newInstance()
        }
    }
}
