/*
 * Shows one home tab's list in pages. The tab arrives as a Parcelable argument and goes to the
 * view model in initView. Each refresh or load-more asks the view model for a page, passing the
 * adapter's current count. Pages come back through scriptBeanList, where the refreshing flag set
 * in load decides whether they replace or extend the list. getHomeScriptListSuccess then closes
 * whichever spinner is open.
 */
package com.melririx.honey.view.fragment

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melririx.base.RecyclerViewBuilder
import com.melririx.common.basic.BaseAppBVMFragment
import com.melririx.honey.databinding.FragmentHomeImgBinding
import com.melririx.honey.model.HomeTab
import com.melririx.honey.view.MainActivity
import com.melririx.honey.view.adapter.HomeImgAdapter
import com.melririx.honey.viewmodel.HomeViewModel
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader

/**
 * One page of the home tabs: the roles of one category, paged, with pull-to-refresh and load-more.
 */
@Route(path = "/fragment/HomeImageFragment")
class HomeImageFragment :
    BaseAppBVMFragment<MainActivity, FragmentHomeImgBinding, HomeViewModel>(FragmentHomeImgBinding::inflate) {

    companion object {
        private const val KEY_HOME_TAB = "homeTab"

        /**
         * Passing the tab through arguments lets it survive recreation, because the system
         * restores arguments but not the homeTab field.
         */
        fun newInstance(homeTab: HomeTab): HomeImageFragment {
            return HomeImageFragment().apply {
                arguments = Bundle().apply { putParcelable(KEY_HOME_TAB, homeTab) }
            }
        }
    }

    var homeTab: HomeTab? = null
    private var imgAdapter: HomeImgAdapter? = null
    // Whether the request in flight replaces the list (refresh) or extends it (load more).
    private var refreshing = true

    override fun createViewModel(): HomeViewModel = HomeViewModel()

    override fun initParams() {
        // The argument is read only when the field is unset, so a tab assigned directly before
        // this runs is kept.
        if (homeTab == null) {
            @Suppress("DEPRECATION")
            homeTab = arguments?.getParcelable(KEY_HOME_TAB)
        }
    }

    override fun initView() {
        viewModel?.homeTab = homeTab
        binding?.refreshLayout?.let {
            it.setRefreshHeader(ClassicsHeader(it.context))
            it.setRefreshFooter(ClassicsFooter(it.context))
            it.setOnRefreshListener { load(true) }
            it.setOnLoadMoreListener { load(false) }
        }
    }

    override fun initAdapter() {
        imgAdapter = HomeImgAdapter(requireContext())
        binding?.recyclerView?.let {
            RecyclerViewBuilder.getInstance().createDefault(requireContext(), it, imgAdapter)
        }
    }

    override fun observeData() {
        viewModel?.scriptBeanList?.observe(viewLifecycleOwner) { list ->
            if (refreshing) {
                imgAdapter?.setData(list.toMutableList())
            } else {
                imgAdapter?.addData(list)
            }
            // A page shorter than pageSize means there is nothing more to load. With a pageSize of
            // 20, a page of 7 turns load-more off. Without a view model the size is compared with
            // 0, so load-more is never turned off.
            binding?.refreshLayout?.setNoMoreData(list.size < (viewModel?.pageSize ?: 0))
            // This tests the adapter's total, so an empty load-more page after earlier pages keeps
            // the list shown.
            binding?.llEmpty?.visibility = if (imgAdapter?.getCount() == 0) View.VISIBLE else View.GONE
        }
        viewModel?.getHomeScriptListSuccess?.observe(viewLifecycleOwner) {
            binding?.refreshLayout?.finishRefresh()
            binding?.refreshLayout?.finishLoadMore()
        }
    }

    override fun loadData() {
        load(true)
    }

    private fun load(refresh: Boolean) {
        // The flag is set before the request because the observer runs later and reads it to know
        // how to apply the page.
        refreshing = refresh
        viewModel?.getHomeMaterialList(refresh, imgAdapter?.getCount())
    }
}
