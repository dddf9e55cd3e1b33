/*
 * Shows one tab and one pager page per home category, each page a HomeImageFragment for its
 * HomeTab. loadData and pull-to-refresh both request categories. The categoryGroups observer ends
 * the refresh, then either rebuilds the pages and attaches the pager on a later message, or shows
 * the empty view. Cached versionData plus refreshed user info drive the pop-info request.
 */
package com.melririx.honey.view.fragment

import android.view.View
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.melririx.common.basic.BaseAppBVMFragment
import com.melririx.common.other.TabFragmentStateAdapter
import com.melririx.honey.databinding.FragmentHomeBinding
import com.melririx.honey.exts.observeRefreshUserInfo
import com.melririx.honey.model.HomeTab
import com.melririx.honey.model.VersionData
import com.melririx.honey.utils.TabLayoutUtil
import com.melririx.honey.view.MainActivity
import com.melririx.honey.viewmodel.HomeViewModel
import com.scwang.smart.refresh.header.ClassicsHeader

@Route(path = "/fragment/HomeFragment")
class HomeFragment : BaseAppBVMFragment<MainActivity, FragmentHomeBinding, HomeViewModel>(FragmentHomeBinding::inflate) {
    companion object {
        fun newInstance() = HomeFragment()
    }

    private var pagerAdapter: TabFragmentStateAdapter? = null
    private var versionData: VersionData? = null
    private var homeTabs: List<HomeTab> = emptyList()
    private var tabTitles = mutableListOf<String>()
    /**
     * Zero-based pager index, so 1 opens the second tab; the tab callback keeps it current so a
     * re-attach restores the last chosen tab.
     */
    private var currentPage = 1
    private var tabFragments = mutableListOf<Fragment>()

    override fun createViewModel(): HomeViewModel {
        return HomeViewModel()
    }

    /**
     * Both lists are cleared and refilled in homeTabs order, so tabTitles[i] always names
     * tabFragments[i] and a repeated result replaces rather than appends.
     */
    private fun populateTabs() {
        if (isAdded && !isDetached) {
            tabTitles.clear()
            tabFragments.clear()
            for (tab in homeTabs) {
                tabTitles.add(tab.name)
                val fragment = HomeImageFragment.newInstance(tab)
                fragment.homeTab = tab
                tabFragments.add(fragment)
            }
            // attachPager runs later on viewPager's message queue, after this check, so it repeats the
            // lifecycle guards itself.
            binding?.viewPager?.post {
                attachPager()
            }
        }
    }

    private fun attachPager() {
        // activity is null-checked before requireActivity, which would throw on null.
        if (!isAdded || isDetached || activity == null || requireActivity().isFinishing) {
            return
        }
        // A new adapter is built on each call; an IllegalStateException anywhere in this wiring is
        // printed and swallowed.
        try {
            activity?.let {
                val adapter = TabFragmentStateAdapter(it, tabFragments)
                binding?.viewPager?.adapter = adapter
            }
            activity?.let {
                TabLayoutUtil().setup(it, binding?.tabLayout, binding?.viewPager, tabTitles, currentPage) { current ->
                    currentPage = current
                }
            }
            // Runs after setup so the jump happens once the adapter and tabs exist; false skips
            // the scroll animation.
            setChildPage(currentPage)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    override fun loadData() {
        viewModel?.getHomeIndexCategory()
    }

    override fun observeData() {
        viewModel?.categoryGroups?.observe(viewLifecycleOwner) { result ->
            // 受控刷新完成后结束刷新动画
            binding?.refreshLayout?.finishRefresh()
            // Stored before branching because populateTabs reads homeTabs instead of taking the
            // list as an argument.
            homeTabs = result
            if (homeTabs.isNotEmpty()) {
                populateTabs()
                // 显示列表，隐藏空态，并取消刷新的SmartRefreshLayout
                binding?.refreshLayout?.setEnableRefresh(false)
                binding?.llEmpty?.visibility = View.INVISIBLE
            } else {
                // 无数据：显示空态，允许下拉刷新
                binding?.llEmpty?.visibility = View.VISIBLE
                binding?.refreshLayout?.setEnableRefresh(true)
            }
        }
        // The main screen's version check answers versionData; pop info is requested only when
        // both userInfo and versionData are non-null.
        attachActivity?.viewModel?.versionData?.observe(viewLifecycleOwner) { versionData = it }
        // Pop info is requested only on a user-info emission; if versionData is still null then,
        // that emission is dropped, and a later version value alone triggers nothing.
        observeRefreshUserInfo { data ->
            data?.let { userInfo ->
                versionData?.let { version ->
                    viewModel?.getHomePopInfo(userInfo, version)
                }
            }
        }
    }

    /**
     * Pull-to-refresh reissues the same category request as loadData; the categoryGroups observer
     * ends the animation when a result arrives.
     */
    override fun initView() {

        // 配置SmartRefreshLayout的受控刷新
        binding?.refreshLayout?.let { smartRefresh ->
            // 设置刷新头部
            smartRefresh.setRefreshHeader(ClassicsHeader(smartRefresh.context))
            
            // 设置刷新监听器
            smartRefresh.setOnRefreshListener {
                // 用户下拉刷新时，重新加载数据
                viewModel?.getHomeIndexCategory()
            }
            
            // 禁用加载更多功能
            smartRefresh.setEnableLoadMore(false)
        }
    }

    override fun onDestroyView() {
        // The adapter is detached before super so the pager lets go of its child pages;
        // populateTabs refills the emptied lists on the next category result.
        binding?.viewPager?.adapter = null
        pagerAdapter = null
        tabFragments.clear()
        tabTitles.clear()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    private fun setChildPage(index: Int) {
        binding?.viewPager?.setCurrentItem(index, false)
    }
}
