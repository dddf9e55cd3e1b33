/*
 * Settings screen where the user can see and bind an email, check for an app update, open the
 * about, feedback and report pages, log out after confirming, and view or clear the cache size.
 * Click handlers set up in initView either navigate directly or call the view model. The view
 * model's results come back through the LiveData observers registered in observeData, which show a
 * dialog, a toast or navigate. Cache work runs on the IO dispatcher, and the label is updated on
 * the main thread.
 */
package com.melririx.honey.view

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.bumptech.glide.Glide
import com.melririx.honey.BaseAppBVMActivity
import com.melririx.honey.databinding.ActivitySettingBinding
import com.melririx.honey.exts.observeRefreshUserInfo
import com.melririx.honey.utils.ARouterUtils
import com.melririx.honey.utils.UserRefreshHelper
import com.melririx.honey.viewmodel.SettingViewModel
import com.melririx.honey.widget.dialog.UpdateDialog
import com.hjq.toast.ToastUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.melririx.base.extensions.observeNullable
import com.melririx.base.extensions.singleClick
import com.melririx.base.utils.AccountUtils
import com.melririx.common.dialog.CancelSureTitleDialog
import com.melririx.common.dialog.CancelSureTitleDialog.CommonEnsureListener
import com.melririx.honey.utils.CacheUtils

/**
 * ARouter opens this screen through this route path.
 */
@Route(path = "/app/SettingActivity")
class SettingActivity :
    BaseAppBVMActivity<ActivitySettingBinding, SettingViewModel>(ActivitySettingBinding::inflate) {

    override fun createViewModel() = SettingViewModel()
    override fun initData() {}
    override fun observeData() {
        //观察用户信息变化
        observeRefreshUserInfo { binding.sbEmail.rightText = it?.email }
        // The view model is nullable, so no observers are attached when it is null.
        viewModel?.apply {
            loginOutSuccess?.observe(this@SettingActivity) {
                // Only a true value acts. A false value leaves the user on this screen.
                if (it) {
                    UserRefreshHelper.clearUserInfo()
                    //进行首页跳转
                    ARouter.getInstance().build("/app/MainActivity").navigation()
                }
            }

            versionData?.observeNullable(this@SettingActivity) {
                // When no update needs to be shown, a toast says the app is current. The update is
                // forced only when forcedupdate equals 1.
                if (it.needUpdateShow(false)) {
                    UpdateDialog.Builder(this@SettingActivity)
                        .setDownloadUrl(it.download)
                        .setApkVersion(it.ver)
                        .setForceUpdate(it.forcedupdate == 1)
                        .show()
                } else {
                    ToastUtils.show("当前已是最新版本")
                }
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        //注销
        binding.tvCancellationAccount.singleClick {
            ARouter.getInstance().build("/app/CancellationActivity").navigation()
        }

        //版本更新
        binding.sbUpdate.singleClick {
            // No result is returned here. The version info arrives through the versionData
            // observer in observeData.
            viewModel?.getVersionIndex()
        }

        //关于我们
        binding.sbAboutMe.singleClick {
            ARouterUtils.navigateToUrl("/app/AboutUsActivity")
        }



        //意见反馈
        binding.sbEntryFeedback.singleClick {
            ARouterUtils.jumpToNeedLogin("/app/FeedBackActivity")
        }

        //用户举报
        binding.sbEntryUserReport.singleClick {
            ARouterUtils.jumpToNeedLogin("/app/UserReportActivity")
        }

        //退出登录
        binding.sbLogoutAccount.singleClick {
            CancelSureTitleDialog.Builder(this)
                .setTitle("温馨提示")
                .setContent("确定要退出登录吗？")
                .setCallback(object : CommonEnsureListener {
                    override fun onClickCancel() {}
                    override fun onClickEnsure() {
                        // Logout success comes back through loginOutSuccess. That observer clears
                        // the stored user info and navigates to the main screen.
                        viewModel?.sendLoginOut()
                    }
                })
                .show()
        }

        //绑定邮箱
        binding.sbEmail.singleClick {
            ARouterUtils.jumpToLoginEmail(true)
        }
        // This fills in the stored email right away. The observeRefreshUserInfo callback
        // overwrites it whenever the user info is refreshed.
        binding.sbEmail.rightText = AccountUtils.getUserInfo()?.email


        //缓存大小
        lifecycleScope.launch {
            // The cache size is measured on IO so the main thread is not blocked. The label is
            // assigned after returning to the lifecycleScope's main-thread context, and the work
            // is cancelled if the activity is destroyed.
            val size = withContext(Dispatchers.IO) {
                CacheUtils.getCacheSize(this@SettingActivity)
            }
            binding.sbClear.rightText = size
        }

        binding.sbClear.singleClick {
            CancelSureTitleDialog.Builder(this)
                .setTitle("清除缓存")
                .setContent("确定要清除缓存吗？")
                .setCallback(object : CommonEnsureListener {
                    override fun onClickCancel() {
                    }

                    override fun onClickEnsure() {
                        // Glide requires clearDiskCache to run off the main thread, which is why
                        // this block runs on IO.
                        lifecycleScope.launch(Dispatchers.IO) {
                            CacheUtils.clearCache(this@SettingActivity)
                            //清理内部缓存
                            Glide.get(this@SettingActivity).clearDiskCache()
                            // Glide requires clearMemory to run on the main thread, and the view
                            // is also updated there, so both happen after switching back.
                            withContext(Dispatchers.Main) {
                                Glide.get(this@SettingActivity).clearMemory()
                                binding.sbClear.rightText = CacheUtils.getCacheSize(this@SettingActivity)
                            }
                        }
                    }
                }).show()
        }

    }
}
