/*
 * Builds a report screen where the user picks a category from a four-column grid, enters content
 * and a phone number, and submits through FeedBackViewModel. The submit button is enabled while
 * the phone field holds non-blank text. A tap that passes the phone check disables the button and
 * sends the report. When feedbackSuccess emits true, the screen shows a thank-you message and
 * closes; any other value re-enables the button. The category sent is whatever the adapter exposes
 * as selectReport.
 */
package com.melririx.honey.view

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import com.melririx.common.R
import com.melririx.honey.BaseAppBVMActivity
import com.melririx.honey.databinding.ActivityUserReportBinding
import com.melririx.honey.exts.showMessage
import com.melririx.honey.model.UserReport
import com.melririx.honey.view.adapter.UserReportAdapter
import com.melririx.honey.viewmodel.FeedBackViewModel
import com.hjq.toast.ToastUtils
import com.melririx.base.extensions.singleClick

@Route(path = "/app/UserReportActivity")
class UserReportActivity : BaseAppBVMActivity<ActivityUserReportBinding, FeedBackViewModel>(
    ActivityUserReportBinding::inflate
) {

    /**
     * Only the first entry starts selected; the adapter keeps a copy of the list, with the same entries.
     */
    var reportList = listOf(
        UserReport("涉政有害", true),
        UserReport("不友善", false),
        UserReport("违法行为", false),
        UserReport("色情低俗", false),
        UserReport("涉未成年", false),
        UserReport("自杀自残", false),
        UserReport("不实信息", false),
        UserReport("网曝他人", false),
        UserReport("营销广告", false),
        UserReport("涉嫌诈骗", false),
        UserReport("观点错误", false),
        UserReport("三观不正", false),
    )

    /**
     * Lazy, so the adapter is created on first use in initView, once the activity exists to serve
     * as its context.
     */
    val userReportAdapter by lazy {
        UserReportAdapter(this)
    }

    override fun createViewModel(): FeedBackViewModel {
        return FeedBackViewModel()
    }

    override fun initView() {
        val recyclerView = binding.rcv
        userReportAdapter.setData(reportList)
        // With four columns, the twelve categories fill three rows.
        recyclerView.layoutManager = GridLayoutManager(this, 4)
        recyclerView.adapter = userReportAdapter
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // The text is trimmed first, so whitespace-only input such as "   " leaves the
                // button disabled. A null Editable counts as length 0.
                binding.tvSubmit.isEnabled = (s?.trim()?.length ?: 0) > 0
            }

        })
        binding.tvSubmit.singleClick {
            // Only the "提交" label submits. Any other label is replaced by "提交" and the button is
            // disabled until the phone watcher enables it again.
            if (it.text == "提交") {
                val content = binding.etContent.text?.trim().toString()
                val phone = binding.etPhone.text?.trim().toString()

                // Accepts exactly 11 characters beginning with "1". For example, "12345678901"
                // passes, while a 10-character entry shows a toast and leaves the button enabled.
                if (phone.length != 11 || !phone.startsWith("1")) {
                    ToastUtils.show("请输入正确手机号")
                    return@singleClick
                }
                // Disabled before the request so that repeated taps cannot send another report;
                // the feedbackSuccess observer re-enables it on failure.
                binding.tvSubmit.isEnabled = false
                // A report with no title is sent with an empty string as its title.
                userReportAdapter.selectReport?.let { report ->
                    viewModel?.submitReport(
                        report.title ?: "",
                        content,
                        phone
                    )
                }
            } else {
                it.text = "提交"
                it.isEnabled = false
            }
        }
        // Hide the submit button while the soft keyboard is shown
        ViewCompat.setOnApplyWindowInsetsListener(binding.clMain) { v, insets ->
            val imeVisible = insets.isVisible(WindowInsetsCompat.Type.ime())
            binding.tvSubmit.visibility = if (imeVisible) View.GONE else View.VISIBLE
            insets
        }
        viewModel?.getFeedBackList()
    }

    override fun initObserve() {
        viewModel?.feedbackSuccess?.observe(this) {
            // Comparing with true treats both null and false as failure, so either lets the user
            // try again.
            if (it == true) {
                "我们收到您的投诉与举报！".showMessage()
                finish()
            } else {
                binding.tvSubmit.isEnabled = true
            }
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
    }


    override fun createStatusBarConfig(): ImmersionBar {
        // The status bar font follows isStatusBarDarkFont, the navigation bar is set to white with
        // dark icons, and keyboardEnable is switched on alongside the inset listener that hides
        // the submit button.
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColorInt(0)
            .navigationBarEnable(false)
            .navigationBarColor(R.color.common_color_ffffff)
            .navigationBarDarkIcon(true)
            .autoDarkModeEnable(true, 0.2f)
            .keyboardEnable(true)
    }

}
