/*
 * Shows the current user's profile screen and sends taps on its views to other screens.
 * observeData listens for user-info updates and redraws the header on each one, using fixed
 * defaults when there is no user. Both pull-to-refresh and onResume call viewModel.getUserInfo.
 * The result comes back through the same observer, which also stops the refresh spinner. A null
 * result after a pull opens the login screen.
 */
package com.melririx.honey.view.fragment

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.melririx.common.basic.BaseAppBVMFragment
import com.melririx.honey.databinding.FragmentMineBinding
import com.melririx.honey.exts.observeRefreshUserInfo
import com.melririx.honey.utils.ARouterUtils
import com.melririx.honey.utils.LocalImageCacheManager
import com.melririx.honey.utils.SystemHelper
import com.melririx.honey.view.MainActivity
import com.melririx.honey.viewmodel.MainViewModel
import com.melririx.resource.R.mipmap
import com.scwang.smart.refresh.header.ClassicsHeader
import com.melririx.common.constant.ConsLiveBus
import com.bumptech.glide.Glide
import com.melririx.base.extensions.singleClick
import com.melririx.base.utils.AccountUtils
import com.jeremyliao.liveeventbus.LiveEventBus

/**
 * <pre>
 *     desc  : 我的
 * </pre>
 */
@Route(path = "/fragment/MineFragment")
class MineFragment : BaseAppBVMFragment<MainActivity, FragmentMineBinding, MainViewModel>(FragmentMineBinding::inflate) {
    /**
     * Holds the id from the most recent user-info update; it is assigned only inside the
     * observeData callback.
     */
    private var userId: String? = null

    companion object {
        fun newInstance(): MineFragment = MineFragment()
    }

    override fun createViewModel(): MainViewModel = MainViewModel()

    override fun initParams() {

    }

    override fun observeData() {
        // Runs once for each user-info update; a null userInfo is drawn as the logged-out state.
        observeRefreshUserInfo { userInfo ->
            if (userId != userInfo?.id) {
                userId = userInfo?.id
            }
            // Only an update that arrives while a pull is in progress stops the spinner and may
            // redirect to login. Updates started by onResume skip this block, so simply returning
            // to the screen while logged out does not open login.
            if (binding?.refreshLayout?.isRefreshing == true) {
                binding?.refreshLayout?.finishRefresh()
                if (userInfo == null) {
                    ARouterUtils.jumpToLogin()
                }
            }
            // The avatar is loaded before the null check, so it runs for both states; wd_tx is
            // shown while Glide loads the image.
            binding?.ivAvatar?.let {
                Glide.with(this)
                    .load(LocalImageCacheManager.getAvailableSource(it.context, userInfo?.head_img))
                    .placeholder(mipmap.wd_tx)
                    .into(it)
            }
            // The id views become INVISIBLE rather than GONE, so they keep their space and the
            // header layout does not shift between states.
            if (userInfo == null) {
                binding?.tvMemberEndTime?.text = ""
                binding?.tvUserId?.visibility = View.INVISIBLE
                binding?.ivCopyId?.visibility = View.INVISIBLE
                binding?.tvNick?.text = "小伙伴，点我登录"
                binding?.tvSign?.text = "这个人很懒，什么也没留下～"
                binding?.tvRoleCount?.text = "0"
            } else {
                binding?.tvMemberEndTime?.text = userInfo.memberEndTime
                binding?.ivCopyId?.visibility = View.VISIBLE
                binding?.tvUserId?.visibility = View.VISIBLE
                binding?.tvNick?.text = userInfo.nick
                // Missing role_count and sign fall back to the same text used in the logged-out
                // state.
                binding?.tvRoleCount?.text = userInfo.role_count ?: "0"
                binding?.tvUserId?.text = "ID：${userInfo.id}"
                binding?.tvSign?.text = userInfo.sign ?: "这个人很懒，什么也没留下～"
            }
        }
        // Each refresh_member_action event reloads the home config; the observer is bound to this
        // fragment's lifecycle.
        LiveEventBus.get<Any>(ConsLiveBus.refresh_member_action).observe(this) {
            viewModel?.getHomeConfig()
        }
    }

    override fun initListeners() {

        binding?.refreshLayout?.setRefreshHeader(
            ClassicsHeader(binding?.refreshLayout?.context)
                .setAccentColorId(com.melririx.common.R.color.common_color_ffffff_40)
                .setPrimaryColorId(com.melririx.common.R.color.common_color_000000)
        )
        binding?.refreshLayout?.apply {
            // The listener only requests user info; finishRefresh is called later, in observeData,
            // when the result arrives.
            setOnRefreshListener { refreshLayout ->
                viewModel?.getUserInfo()
            }
            // Load-more is turned off, so the layout only supports pull-down refresh.
            setEnableLoadMore(false)
        }

        binding?.ivSetting?.let {
            it.singleClick {
                // The settings, profile-edit and diamond-detail entries all go through
                // jumpToNeedLogin, while the two login views call jumpToLogin directly.
                ARouterUtils.jumpToNeedLogin("/app/SettingActivity")
            }
        }
        binding?.tvEditInfo?.let {
            it.singleClick {
                ARouterUtils.jumpToNeedLogin("/app/UserInfoSettingActivity")
            }
        }
        binding?.tvDiamondDetail?.let {
            it.singleClick {
                ARouterUtils.jumpToNeedLogin("/app/DiamondDetailActivity")
            }
        }
        binding?.tvLoginPoint?.let {
            it.singleClick {
                ARouterUtils.jumpToLogin()
            }
        }

        binding?.tvNick?.let {
            it.singleClick {
                ARouterUtils.jumpToNeedLogin("")
            }
        }

        binding?.ivLoginPoint?.let {
            it.singleClick {
                ARouterUtils.jumpToLogin()
            }
        }
        binding?.ivCopyId?.let {
            it.singleClick {
                // Copies the logged-in user's id
                val userInfo = AccountUtils.getUserInfo()
                // The id is read from AccountUtils at click time, not from the userId field.
                // Nothing is copied when there is no user or id.
                userInfo?.id?.let {
                    SystemHelper.copy(it)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // User info is re-fetched every time the fragment resumes, so edits made on the settings
        // screens appear once the user returns.
        viewModel?.getUserInfo()
    }

}
