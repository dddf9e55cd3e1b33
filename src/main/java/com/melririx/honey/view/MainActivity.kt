/*
 * Hosts the main screen: a three-page ViewPager2 (home, messages, mine) that the user can't swipe,
 * switched by the bottom view, selectTab or a new intent. The shown page lives in currentIndex,
 * saved as a string under "selectPosition1" and read back on recreation. Loading asks for home
 * config and version data, and a version result that needs showing opens a forced update dialog.
 * Each resume may send an activation request through an AOP join point and asks for a login
 * report, and exiting takes two back presses within two seconds.
 */
package com.melririx.honey.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.melririx.common.R
import com.melririx.honey.AppApplication
import com.melririx.honey.BaseAppBVMActivity
import com.flyjingfish.android_aop_annotation.AndroidAopJoinPoint
import com.flyjingfish.android_aop_annotation.utils.InvokeMethod
import com.melririx.honey.aop.annotations.SingleClick
import com.melririx.honey.databinding.ActivityMainBinding
import com.melririx.honey.utils.SchemeUtil
import com.melririx.honey.view.fragment.HomeFragment
import com.melririx.honey.view.fragment.MineFragment
import com.melririx.honey.view.fragment.MsgFragment
import com.melririx.honey.viewmodel.MainViewModel
import com.melririx.honey.widget.MainBottomView
import com.melririx.honey.widget.dialog.UpdateDialog
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.melririx.base.extensions.observeNonNull
import com.melririx.base.utils.AccountUtils

/**
 * 主页
 */
@Route(path = "/app/MainActivity")
class MainActivity : BaseAppBVMActivity<ActivityMainBinding, MainViewModel>(ActivityMainBinding::inflate) {
    /**
     * Page 0 is home, 1 messages and any other index mine.
     */
    private var currentIndex = 0
    /**
     * These fields are set only when the adapter creates that page, so reading one before its page
     * exists throws.
     */
    private lateinit var homeFragment: HomeFragment
    private lateinit var msgFragment: MsgFragment
    private lateinit var mineFragment: MineFragment

    /**
     * Stays null until AccountUtils.getOaid returns a value in onResume; once set, getOaid is not
     * called again.
     */
    var oaid: String? = null
    private val handler = Handler(Looper.getMainLooper())
    private var exitPending = false//返回退出

    override fun observeData() {
        // Only non-null results reach here; needUpdateShow(true) decides, and the dialog is always
        // a forced update.
        viewModel?.versionData?.observeNonNull(this) { data ->
            if (data.needUpdateShow(true)) {
                UpdateDialog.Builder(this)
                    .setDownloadUrl(data.download)
                    .setApkVersion(data.ver)
                    .setForceUpdate(true)
                    .show()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // onSaveInstanceState writes the index as a string, so toInt() reads back a number;
            // with no saved state the index stays 0.
            currentIndex = it.getString("selectPosition1")?.toInt() ?: 0
        }
        setupViewPager()
        binding.mainBottomView.setListener(object : MainBottomView.BottomListener {
            override fun onType(index: Int) {
                currentIndex = index
                // Tab 2 gets light status-bar text and tabs 0 and 1 dark; selectTab does not
                // change the colour, only this listener does.
                setStatusBarFontColor(currentIndex != 2) // 我的页面使用浅色字体
                // Setting the page directly bypasses selectTab, so this path neither calls
                // changeTextView nor refreshes user info.
                binding.viewPager.setCurrentItem(currentIndex, false)
            }
        })
        // init = true forces the bottom view and pager to the index even though currentIndex
        // already equals it.
        selectTab(currentIndex, init = true)
        // A recreated screen has opened its link already.
        if (savedInstanceState == null) linkToActivity()
    }

    /**
     * 选择新的Tab，外部只需关心选择了哪个Tab即可
     */
    fun selectTab(firstIndex: Int, secondIndex: Int? = null, init: Boolean) {
        // Runs before the duplicate check, so even re-selecting the current tab requests user
        // info.
        viewModel?.getUserInfo()
        if (currentIndex != firstIndex || init) {//防止重复选择
            binding.mainBottomView.changeTextView(firstIndex)
            binding.viewPager.setCurrentItem(firstIndex, false);


            currentIndex = firstIndex
        }
    }

    override fun createViewModel(): MainViewModel = MainViewModel()


    // 设置 ViewPager
    fun setupViewPager() {
        // 禁用用户滑动切换
        binding.viewPager.isUserInputEnabled = false

        // 设置 Adapter
        binding.viewPager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount(): Int = 3

            override fun createFragment(position: Int): Fragment {
                return when (position) {
                    0 -> HomeFragment.newInstance().also { homeFragment = it }
                    1 -> MsgFragment.createInstance().also { msgFragment = it }
                    else -> MineFragment.newInstance().also { mineFragment = it }
                }
            }
        }
        // A limit of three covers every page, so created fragments are kept while switching.
        binding.viewPager.offscreenPageLimit = 3
    }

    fun linkToActivity() {
        // Runs on the IO dispatcher after a one-second delay; only a non-empty scheme_url extra,
        // as put by startWithSchemeUrl, reaches SchemeUtil.jumpTo.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(1000)
            // 检查是否有外部跳转链接
            intent.getStringExtra("scheme_url")?.let {
                if (it.isNotEmpty()) {
                    SchemeUtil.jumpTo(
                        isScheme = false,
                        context = this@MainActivity,
                        url = it
                    )
                }
            }
        }
    }

    /**
     * The first press shows a toast and posts a reset of exitPending after 2000 ms; a second press
     * inside that window calls finishAffinity.
     */
    override fun onBackPressed() {
        if (exitPending) {
            finishAffinity()
        } else {
            exitPending = true
            ToastUtils.show("再按一次退出应用")
            handler.postDelayed({ exitPending = false }, 2000)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both run before super.onCreate, so the status bar setup and the active flag are in place
        // before the base class starts.
        initStatusBar(false)
        AppApplication.mainActivityActive = true
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        AppApplication.mainActivityActive = false
        super.onDestroy()
        // Drops a pending exitPending reset so it can't run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Missing or non-numeric extras fall back to 0: "2" selects mine, "x" selects home; init =
        // true makes selectTab apply it although currentIndex was just set.
        val firstIndex = intent.getStringExtra("selectPosition1") ?: "0"
        val secondIndex = intent.getStringExtra("selectPosition2") ?: "0"
        this.currentIndex = firstIndex.toIntOrNull() ?: 0
        val second: Int = secondIndex.toIntOrNull() ?: 0
        selectTab(currentIndex, second, init = true)
    }

    override fun onResume() {
        super.onResume()
        //激活(第一次使用手机安装app)
        if (oaid == null) {
            // If getOaid returns null now, only the callback passed to it can send the activation
            // request; if it returns a value, the check below sends it at once.
            oaid = AccountUtils.getOaid(method = {
                postActivationRequest()
            })
        }
        // Once oaid is set this holds on every resume, so the activation request is repeated each
        // time the screen returns.
        if (oaid != null) {
            postActivationRequest()
        }
        //活跃
        viewModel?.postLoginReportRequest()
    }

    //记录选中的position
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("selectPosition1", this.currentIndex.toString())
    }

    /**
     * Built once on first use; its InvokeMethod casts the target back to MainActivity and runs the
     * $$AndroidAOP method, where the view model call happens.
     */
    private val postActivationRequestPoint by lazy {
        AndroidAopJoinPoint("", MainActivity::class.java, "postActivationRequest",
            "postActivationRequest\$\$AndroidAOP", false, this).apply {
            setReturnClass(Void.TYPE)
            setInvokeMethod(InvokeMethod { target, _ -> (target as MainActivity).`postActivationRequest$$AndroidAOP`() }, false)
        }
    }

    @SingleClick
    fun postActivationRequest() {
        postActivationRequestPoint.joinPointExecute(null, null)
    }

    fun `postActivationRequest$$AndroidAOP`() {
        viewModel?.postActivationRequest()
    }

    /**
     * The navigation bar is white while both its icons and the status-bar text follow isDarkFont.
     */
    fun setStatusBarFontColor(isDarkFont: Boolean) {
        Log.d("MainActivity", "设置状态栏字体颜色: $isDarkFont")
        // 设置状态栏沉浸式
        ImmersionBar.with(this)
            .statusBarDarkFont(isDarkFont)
            .navigationBarDarkIcon(true)
            .navigationBarColor(R.color.common_color_ffffff)
            .navigationBarDarkIcon(isDarkFont)
            .init()
    }

    /**
     * The version result arrives through versionData, which observeData watches.
     */
    override fun loadData() {
        viewModel?.getHomeConfig()
        viewModel?.getVersionIndex()
    }

    companion object MainActivityLauncher {
        fun start(context: Context) {
            val intent = Intent(context, MainActivity::class.java)
            context.startActivity(intent)
        }

        // 通过scheme URL打开MainActivity
        fun startWithSchemeUrl(context: Activity, schemeUrl: String) {
            // linkToActivity reads this url only when the activity is created without saved state.
            val intent = Intent(context, MainActivity::class.java).apply {
                putExtra("scheme_url", schemeUrl) // 将scheme URL作为额外参数传入
            }
            context.startActivity(intent)
        }
    }
}
