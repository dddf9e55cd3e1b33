/*
 * Tests the settings screen for the logged-in seed user against StubServer, with ARouter started
 * through RouterHost in each set-up. Each test builds the screen, taps a row and waits on what
 * follows. The outcomes are a version toast or an update dialog, a cache size that drops to 0.00B,
 * or a logout that clears the stored user and opens MainActivity. confirm presses the dialog's
 * confirm button.
 */
package com.melririx.honey.view

import com.melririx.honey.AppLauncher
import android.content.Intent
import android.os.Looper
import android.widget.TextView
import com.melririx.base.utils.AccountUtils
import com.melririx.honey.R
import com.melririx.honey.RouterHost
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppLauncher.startServer()
        RouterHost.start(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.stop()
    }

    private fun startSettings(): SettingActivity {
        val app = AppLauncher.loginSeedUser()
        return Robolectric.buildActivity(SettingActivity::class.java,
            Intent(app, SettingActivity::class.java)).setup().get()
    }

    /** Taps the "确定" button of the confirm dialog on screen. */
    private fun confirm() {
        // Idling lets pending main-thread work run, so the dialog exists before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_save)!!.performClick()
    }

    @Test
    fun versionCheckTellsTheVersionIsCurrentOrShowsTheUpdate() {
        val activity = startSettings()
        assertEquals("seed@example.com", activity.binding.sbEmail.rightText.toString())

        activity.binding.sbUpdate.performClick()
        // With the server's starting version, the check reports the app as up to date.
        AppLauncher.waitFor { ShadowToast.getTextOfLatestToast() == "当前已是最新版本" }

        // The server now offers 1.1.0, so the same check shows the update dialog with that
        // version.
        server.setVersion("1.1.0", 1, 0, "files/honey-1.1.0.apk")
        Thread.sleep(600)                          // past the click throttle
        activity.binding.sbUpdate.performClick()
        AppLauncher.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val version = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_app_version)!!
        assertTrue(version.text.contains("1.1.0"))
    }

    @Test
    fun clearingTheCacheEmptiesItAndShowsTheNewSize() {
        // 50,000 bytes of cache keep the shown size above zero before clearing.
        val cached = File(RuntimeEnvironment.getApplication().cacheDir, "cached.bin").apply { writeBytes(ByteArray(50_000)) }
        val activity = startSettings()
        // The size text is filled in after the screen starts, so the test waits for it before
        // comparing.
        AppLauncher.waitFor { activity.binding.sbClear.rightText.toString().isNotEmpty() }
        assertNotEquals("0.00B", activity.binding.sbClear.rightText.toString())

        activity.binding.sbClear.performClick()
        confirm()
        AppLauncher.waitFor { !cached.exists() && activity.binding.sbClear.rightText.toString() == "0.00B" }
    }

    @Test
    fun logoutEndsTheSession() {
        val activity = startSettings()
        activity.binding.sbLogoutAccount.performClick()
        confirm()
        AppLauncher.waitFor { AccountUtils.getToken().isNullOrEmpty() }
        // Logout removes both the token and the stored user.
        assertEquals(null, AccountUtils.getUserInfo())
        val app = shadowOf(RuntimeEnvironment.getApplication())
        AppLauncher.waitFor("the next screen") { app.peekNextStartedActivity() != null }
        // nextStartedActivity takes the recorded start that peekNextStartedActivity only looked
        // at.
        assertEquals(MainActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
