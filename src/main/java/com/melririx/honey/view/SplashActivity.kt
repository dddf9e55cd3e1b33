/*
 * Shows a launch screen that waits 300 ms and then either forwards at once or first shows an
 * agreement dialog, depending on the flag kept by HawkManager. Both routes end in navigateNext and
 * then finish the activity. navigateNext opens the URL passed to launch as the "scheme_url" extra,
 * or MainActivity when that extra is absent. The wait runs on the IO dispatcher, and the dialog
 * and navigation are launched back on the main dispatcher.
 */
package com.melririx.honey.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.melririx.base.AppContextHolder
import com.melririx.common.basic.BaseBindingActivity
import com.melririx.honey.AppApplication
import com.melririx.honey.databinding.ActivitySplashBinding
import com.melririx.honey.utils.SchemeUtil
import com.melririx.honey.view.dialog.UploadTipDialog
import com.orhanobut.hawk.Hawk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.melririx.base.utils.HawkManager

@Route(path = "/app/SplashActivity")
class SplashActivity : BaseBindingActivity<ActivitySplashBinding>(ActivitySplashBinding::inflate) {


    /**
     * Kept so that completeAgreement can dismiss the same dialog. It stays null unless the
     * first-launch branch builds it.
     */
    var agreementDialog: UploadTipDialog.Builder? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        setFullScreen(false)
        super.onCreate(savedInstanceState)
    }


    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObserve() {

        lifecycleScope.launch(Dispatchers.IO) {
            delay(300)
            // Already accepted: go straight on; otherwise run the first-launch setup
            if (HawkManager.isShowAgreement()) {
                // Moves back to the main dispatcher because starting activities, finishing and
                // showing dialogs are UI work.
                lifecycleScope.launch(Dispatchers.Main) {
                    navigateNext()
                    finish()
                }
            } else {
                // First launch: the agreement is accepted only through the dialog's agree button.
                lifecycleScope.launch(Dispatchers.Main) {
                    agreementDialog = UploadTipDialog.Builder(this@SplashActivity)
                        .setAgreementListener(object : UploadTipDialog.AgreementClickListener {
                            override fun agree() = completeAgreement()
                        })
                    agreementDialog?.show()
                }
            }
        }
    }


    /**
     * Called from the dialog's agree callback. Hawk is initialised before the accepted flag is
     * stored, and statistics start only after that. Because the flag is written before leaving,
     * the next launch takes the direct branch.
     */
    fun completeAgreement() {
        Hawk.init(AppContextHolder.context).build()
        HawkManager.setShowAgreement()
        AppApplication.application.initStatistics()
        agreementDialog?.dismiss()
        navigateNext()
        finish()
    }

    private fun navigateNext() {
        // A missing or empty extra counts as no scheme, so a plain start opens MainActivity.
        val schemeUrl = intent.getStringExtra("scheme_url")
        if (!schemeUrl.isNullOrEmpty()) {
            SchemeUtil.jumpTo(false, this, schemeUrl)
        } else {
            MainActivity.start(this)
        }
    }

    companion object {

        /**
         * Starts the splash with a scheme URL so that, once the agreement check passes,
         * navigateNext forwards to that URL instead of MainActivity.
         */
        fun launch(context: Activity, schemeUrl: String) {
            val intent = Intent(context, SplashActivity::class.java)
            intent.putExtra("scheme_url", schemeUrl)
            context.startActivity(intent)
        }
    }

    override fun initView() {
    }
}
