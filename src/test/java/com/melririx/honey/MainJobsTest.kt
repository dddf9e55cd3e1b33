package com.melririx.honey

import android.content.Intent
import android.widget.TextView
import com.melririx.base.bean.DataReportInterface
import com.melririx.base.bean.UserInfo
import com.melririx.base.utils.AccountUtils
import com.melririx.base.utils.HawkManager
import com.melririx.honey.model.HomeConfig
import com.melririx.honey.utils.UserRefreshHelper
import com.melririx.honey.view.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/** MainActivity's network jobs against the server stand-in: version check, device login and reports, user info, home config. */
@RunWith(RobolectricTestRunner::class)
class MainJobsTest {

    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppLauncher.startServer()
        // a new install: no stored user, and no report sent yet in this process
        AccountUtils.clearUserInfo()
        // These flags are static and outlive a test, so without resetting them a later test could
        // skip the login or the report.
        DataReportInterface.deviceLoginDone = false
        DataReportInterface.postLoginReportRequestSuccess = false
    }

    @After
    fun tearDown() = server.stop()

    private fun startMain() =
        AppLauncher.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity

    @Test
    fun versionCheckShowsTheUpdateDialogOnlyWhenTheServedVersionForcesIt() {
        // Only the third argument differs between the two rounds, 0 here and 1 below, and only 1
        // must bring up the dialog.
        server.setVersion("9.9.9", 1, 0, "files/honey.apk")
        val first = startMain()
        AppLauncher.waitFor("the version answer") { first.viewModel?.versionData?.value != null }
        // The version answer has been observed by now, so no dialog at this point means none was
        // shown for it.
        assertNull(ShadowDialog.getLatestDialog())

        server.setVersion("9.9.9", 1, 1, "files/honey.apk")
        startMain()
        AppLauncher.waitFor("the update dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The dialog must show the served version string in tv_app_version.
        assertEquals("9.9.9", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_app_version)!!.text.toString())
    }

    @Test
    fun withoutATokenTheDeviceLogsInActivatesAndReportsAndKeepsItsToken() {
        startMain()
        AppLauncher.waitFor("a device token") { !AccountUtils.getToken().isNullOrEmpty() }
        AppLauncher.waitFor("activation and the daily report") {
            HawkManager.getActivation() && DataReportInterface.postLoginReportRequestSuccess
        }
        val token = AccountUtils.getToken()
        val user = AccountUtils.getUserInfo()!!
        // The stored user must carry the same token that getToken returns.
        assertEquals(token, user.token)

        // a later start keeps the stored token: no second device login
        DataReportInterface.deviceLoginDone = false
        startMain()
        // This only lets the second start run for a second; its condition is never true.
        AppLauncher.waitUntil(1000) { false }
        assertEquals(token, AccountUtils.getToken())
        assertEquals(user.id, AccountUtils.getUserInfo()!!.id)
    }

    @Test
    fun everyCallerWaitingForTheOaidIsAnswered() {
        // the screen's call and a request's header call come together; the device login rests on the first
        val first = CountDownLatch(1)
        val second = CountDownLatch(1)
        AccountUtils.getOaid { first.countDown() }
        AccountUtils.getOaid { second.countDown() }
        // Both callbacks must run. Awaiting second first still fails within five seconds if the
        // first caller is dropped.
        assertTrue(second.await(5, TimeUnit.SECONDS) && first.await(5, TimeUnit.SECONDS))
    }

    @Test
    fun storedUserIsBroughtInStepWithTheServerAndHomeConfigIsRead() {
        // a stale copy of the seed user; the server knows it by its token
        UserRefreshHelper.emitUserInfo(UserInfo(id = "10001", token = "seed-token-10001", nick = "old nick"))
        val main = startMain()
        AppLauncher.waitFor("the user from member/info") { AccountUtils.getUserInfo()?.nick == "小蜜" }
        AppLauncher.waitFor("home/config") { main.viewModel?.homeConfig?.value != null }
        assertEquals(HomeConfig(permission = 1, fu = 0), main.viewModel?.homeConfig?.value)
    }
}
