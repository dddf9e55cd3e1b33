package com.melririx.honey

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melririx.base.AppContextHolder
import com.melririx.base.BaseApp
import com.melririx.base.utils.HawkManager
import com.melririx.honey.view.MainActivity
import com.melririx.honey.view.SplashActivity
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The start: application, splash and the main screen with its three tabs. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    @Test
    fun appStartsItsLibrariesAndSettlesOnMainWithItsTabs() {
        val app = RuntimeEnvironment.getApplication()
        // These hold before any activity runs, so the application's own onCreate must already have
        // set up the context holder and Hawk.
        assertTrue(app is AppApplication)
        assertSame(app, AppContextHolder.application)
        assertSame(AppContextHolder.context, BaseApp.getContext())
        assertTrue(Hawk.isBuilt())

        // the first start waits on the splash for the user to agree
        val splash = AppLauncher.launch()
        assertTrue(splash is SplashActivity)
        assertTrue(ShadowDialog.getLatestDialog()!!.isShowing)
        // The stored flag is false before agreeing; the click performed inside agree must set it.
        assertFalse(HawkManager.isShowAgreement())
        val main = AppLauncher.agree(splash) as MainActivity
        assertTrue(HawkManager.isShowAgreement())
        // the statistics library starts with its companion package: no toast
        assertEquals(0, ShadowToast.shownToastCount())
        val bottom = main.binding.mainBottomView
        assertEquals(View.VISIBLE, bottom.visibility)
        // The view pager has one page per bottom tab, and all three tab labels must be on screen.
        assertEquals(3, main.binding.viewPager.adapter!!.itemCount)
        assertTrue(AppLauncher.visibleText(bottom).containsAll(listOf("首页", "消息", "我的")))

        bottom.findViewById<View>(R.id.view_mine)!!.performClick()
        AppLauncher.idle()
        // Tapping the third tab must move the pager to index 2 and show its selected icon, which
        // shows the bar's listener is wired to the pager.
        assertEquals(2, main.binding.viewPager.currentItem)
        assertEquals(View.VISIBLE, bottom.findViewById<View>(R.id.iv_mine_selected)!!.visibility)
    }

    @Test
    fun laterLaunchGoesStraightOnAndSchemeUrlIsOpened() {
        AppLauncher.startServer()
        // Clearing this flag sends the splash down the path for a MainActivity that is not
        // running.
        AppApplication.mainActivityActive = false
        // Storing the agreement as accepted means no dialog holds the splash.
        HawkManager.setShowAgreement()
        val intent = Intent(RuntimeEnvironment.getApplication(), SplashActivity::class.java)
            .putExtra("scheme_url", "jawn://com.melririx.honey/main")
        val splash = AppLauncher.start(intent)
        // This allows up to three seconds of real time for the splash to start the next screen.
        val next = AppLauncher.waitForStarted(splash, 3000)!!
        // Main is not running yet, so the link goes through MainActivity with the URL handed on
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertEquals("jawn://com.melririx.honey/main", next.getStringExtra("scheme_url"))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun mainRestoresItsTabAndFollowsNewIntents() {
        AppLauncher.startServer()
        AppLauncher.createProviders()
        // The tab index is stored as a String under selectPosition1, both in the saved state here
        // and in the intent below.
        val saved = Bundle().apply { putString("selectPosition1", "1") }
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup(saved)
        AppLauncher.idle()
        val main = controller.get()
        assertEquals(1, main.binding.viewPager.currentItem)

        // newIntent delivers the intent to the running activity, and the pager must follow it to
        // index 2.
        controller.newIntent(Intent().putExtra("selectPosition1", "2"))
        AppLauncher.idle()
        assertEquals(2, main.binding.viewPager.currentItem)
    }

    @Test
    fun aRecreatedMainDoesNotOpenItsLinkAgain() {
        AppLauncher.startServer()
        AppLauncher.createProviders()
        RouterHost.start(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)
            .putExtra("scheme_url", "jawn://com.melririx.honey/main")
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        // The first creation must act on the link, so some activity is started.
        assertNotNull(AppLauncher.waitForStarted(controller.get(), 3000))
        controller.recreate()
        // After recreate the same intent is still attached, yet no start may follow within two
        // seconds.
        assertNull(AppLauncher.waitForStarted(controller.get(), 2000))
    }

    @Test
    fun backTwiceWithinTwoSecondsExits() {
        AppLauncher.startServer()
        AppLauncher.createProviders()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onBackPressed()
        assertFalse(main.isFinishing)
        // A second back straight after the first finishes the activity.
        main.onBackPressed()
        assertTrue(main.isFinishing)

        val other = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        other.onBackPressed()
        // Moving the main looper's clock on by 2100 ms, past the two-second window, makes the next
        // back count as a first press again.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(2100))
        other.onBackPressed()
        assertFalse(other.isFinishing)
    }
}
