/*
 * Tests the report screen for the seed user. It covers choosing a reason in the list, the
 * adapter's own item list, and the phone check that blocks the submit. It then sends a valid
 * report, which closes the screen with a thank-you toast.
 */
package com.melririx.honey.view

import com.melririx.honey.AppLauncher
import android.content.Intent
import android.os.Looper
import com.melririx.base.utils.AccountUtils
import com.melririx.honey.model.UserReport
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class UserReportActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppLauncher.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun reportIsSentWithTheChosenReasonAndAValidPhone() {
        val app = AppLauncher.loginSeedUser()
        val activity = Robolectric.buildActivity(UserReportActivity::class.java,
            Intent(app, UserReportActivity::class.java)).setup().get()
        val binding = activity.binding
        // Laying the list out creates its rows, so a row can be clicked by position.
        binding.rcv.measure(0, 0); binding.rcv.layout(0, 0, 1080, 1000)
        // The first reason is already selected before any tap.
        assertEquals("涉政有害", activity.userReportAdapter.selectReport?.title)
        binding.rcv.findViewHolderForAdapterPosition(2)!!.itemView.performClick()
        assertEquals("违法行为", activity.userReportAdapter.selectReport?.title)
        // the screen's list is read-only: the adapter works on its own copy
        activity.userReportAdapter.addItem(UserReport("其他", false))
        // The count is the twelve reasons plus the one just added.
        assertEquals(13, activity.userReportAdapter.getCount())

        binding.etContent.setText("骚扰信息")
        binding.etPhone.setText("2380000000")     // not 11 digits starting with 1
        binding.tvSubmit.performClick()
        // Idling runs the work the tap left on the main looper, so the toast is there to read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        binding.etPhone.setText("13800000000")
        Thread.sleep(600)                          // past the click throttle
        binding.tvSubmit.performClick()
        // With a valid phone the report goes out, and the screen finishes once it is sent.
        AppLauncher.waitFor { activity.isFinishing }
        assertEquals("我们收到您的投诉与举报！", ShadowToast.getTextOfLatestToast())
    }
}
