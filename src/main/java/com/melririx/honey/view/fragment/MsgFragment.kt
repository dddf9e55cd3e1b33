/*
 * Shows the order messages loaded by MsgViewModel in a pull-to-refresh list, and opens a script
 * chat when an item is tapped. initData starts the first load and listens for a sent-message event
 * that sets needRefresh. initObservers links pull-to-refresh and a member-action event to a
 * reload. It also renders each list result and navigates when script details arrive. initAdapter
 * builds the adapter once and sends taps to getScriptDetailInfo. onResume reloads when needRefresh
 * is set or the list is empty.
 */
package com.melririx.honey.view.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melririx.base.RecyclerViewBuilder
import com.melririx.common.basic.BaseAppBVMFragment
import com.melririx.honey.R
import com.melririx.honey.databinding.FragmentMsgBinding
import com.melririx.honey.utils.ARouterUtils
import com.melririx.honey.view.MainActivity
import com.melririx.honey.view.adapter.MsgOrderAdapter
import com.melririx.honey.viewmodel.MsgViewModel
import com.scwang.smart.refresh.header.ClassicsHeader
import com.melririx.common.constant.ConsLiveBus
import com.jeremyliao.liveeventbus.LiveEventBus

@Route(path = "/fragment/MsgFragment")
class MsgFragment :
    BaseAppBVMFragment<MainActivity, FragmentMsgBinding, MsgViewModel>(FragmentMsgBinding::inflate) {

    private var orderAdapter: MsgOrderAdapter? = null
    /**
     * Once a sent-message event sets this to true, every later onResume reloads the list.
     */
    var needRefresh: Boolean = false
    private var selectedPosition: Int = -1

    companion object {
        fun createInstance(): MsgFragment {
            return MsgFragment()
        }
    }

    override fun createViewModel(): MsgViewModel {
        return MsgViewModel()
    }

    override fun initData() {
        viewModel?.getMainMsgList(false)
        // 发送消息成功的通知
        LiveEventBus.get(ConsLiveBus.script_msg_send, String::class.java).observe(this) {
            needRefresh = true
        }
    }

    override fun initObservers() {
        binding?.refreshMsg?.let {
            it.setRefreshHeader(ClassicsHeader(it.context))
            it.setEnableLoadMore(false)
            it.setOnRefreshListener {
                viewModel?.getMainMsgList(false)
            }
        }

        // 订单列表
        viewModel?.msgListSuccess?.observe(this) {
            // Rows are replaced only on success. On a false or null result the old rows stay, but
            // the refresh spinner still stops and the guide visibility is checked again.
            if (it == true) {
                val totalMsg =
                    viewModel?.orderMsgList?.value
                // A null value, a list that is not a MutableList, or an empty list all clear the
                // adapter.
                if (totalMsg is MutableList && totalMsg.isNotEmpty()) {
                    orderAdapter?.setData(totalMsg)
                } else {
                    orderAdapter?.setData(mutableListOf())
                }
            }

            binding?.refreshMsg?.finishRefresh()

            // 没有数据，做引导
            val bShow = orderAdapter?.data?.isNullOrEmpty() ?: true
            binding?.flMsgGiveAdvice?.visibility = if (bShow) View.VISIBLE else View.GONE
        }
        // 跳转脚本页面
        viewModel?.scriptBean?.observe(this) {
            // This is the second half of an item tap: getScriptDetailInfo fills scriptBean, and
            // this observer then navigates using its id.
            ARouterUtils.jumpToScriptChat(it?.id, it)
        }
        // 会员操作后刷新列表
        LiveEventBus.get<Any>(ConsLiveBus.refresh_member_action).observe(this) {
            viewModel?.getMainMsgList(false)
        }
    }

    override fun initAdapter() {
        activity?.let { fragmentActivity ->
            if (orderAdapter == null) {
                orderAdapter = MsgOrderAdapter(requireContext()).also {
                    // Taps do not navigate directly. They store the position and ask the view
                    // model for details, which the scriptBean observer receives.
                    it.onItemClick = { pos, scriptId ->
                        selectedPosition = pos
                        viewModel?.getScriptDetailInfo(scriptId)
                    }
                }
            }
            binding?.rvMsgOrderList?.let {
                RecyclerViewBuilder.getInstance().createDefault(fragmentActivity, it, orderAdapter)
                it.addFooterView(R.layout.item_msg_bottom_main)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // For example, after a send event or when nothing has loaded yet, returning to this screen
        // triggers a fresh request.
        if (needRefresh || orderAdapter?.data.isNullOrEmpty()) {
            viewModel?.getMainMsgList(false)
        }
    }
}
