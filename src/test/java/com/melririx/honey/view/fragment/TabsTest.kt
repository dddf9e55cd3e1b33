/*
 * Each test logs in the seed user and starts MainActivity, optionally tapping a tab first. It then
 * finds that tab's fragment with page and polls AppLauncher.waitFor until the expected view state
 * appears before asserting. Some tests first clear a StubServer collection to reach a tab's empty
 * state. waitForAnsweredRequests lets a test act only after the app's network calls have gone
 * quiet.
 */
package com.melririx.honey.view.fragment

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.melririx.common.net.RetrofitClient
import com.melririx.honey.AppLauncher
import com.melririx.honey.R
import com.melririx.honey.RouterHost
import com.melririx.honey.utils.UserRefreshHelper
import com.melririx.honey.view.MainActivity
import com.melririx.honey.view.SettingActivity
import com.melririx.honey.view.UserInfoSettingActivity
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import retrofit2.Retrofit
import stubserver.StubServer

/** The three tabs of MainActivity against the server stand-in: what it serves, and nothing. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {

    private lateinit var server: StubServer

    @Before
    fun startServer() {
        server = AppLauncher.startServer()
    }

    @After
    fun stopServer() {
        server.stop()
    }

    private fun loginSeedUser() = AppLauncher.loginSeedUser()

    /**
     * tabId is the view id of a tab button; null keeps the tab MainActivity opens on.
     */
    private fun startMain(tabId: Int? = null): MainActivity {
        val activity = AppLauncher.start(Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java)) as MainActivity
        tabId?.let { activity.findViewById<View>(it)!!.performClick() }
        return activity
    }

    /**
     * Runs the main looper until the app's requests are answered and handled: MainActivity, Home and
     * Mine each ask member/info when they show, and each answer emits the user.
     */
    private fun waitForAnsweredRequests() {
        // RetrofitClient keeps its Retrofit in a private field, so it is read by reflection. Its
        // call factory is the OkHttpClient whose dispatcher counts the calls.
        val retrofit = RetrofitClient::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
            .get(RetrofitClient.getInstance(RuntimeEnvironment.getApplication())) as Retrofit
        val calls = (retrofit.callFactory() as OkHttpClient).dispatcher
        var quietSince = System.currentTimeMillis()
        AppLauncher.waitFor("the requests") {
            // Any running or queued call restarts the quiet timer, and the wait ends after 300 ms
            // with none: a call seen last at t=1000 lets the wait end after t=1300.
            if (calls.runningCallsCount() + calls.queuedCallsCount() > 0) quietSince = System.currentTimeMillis()
            System.currentTimeMillis() - quietSince > 300
        }
    }

    /**
     * Returns the first attached fragment of type F and throws NoSuchElementException if there is
     * none.
     */
    private inline fun <reified F> MainActivity.page(): F =
        supportFragmentManager.fragments.filterIsInstance<F>().first()

    @Test
    fun homeShowsOnePagePerCategoryAndTheRolesOfTheSecond() {
        loginSeedUser()
        val activity = startMain()
        val home = activity.page<HomeFragment>()
        AppLauncher.waitFor("the category tabs") { home.binding?.tabLayout?.tabCount == 2 }
        assertEquals("古风", home.binding?.tabLayout?.getTabAt(1)?.text)
        // The pager opens on the second category, at index 1.
        assertEquals(1, home.binding?.viewPager?.currentItem)
        AppLauncher.waitFor("the roles of the second category") {
            activity.supportFragmentManager.fragments.filterIsInstance<HomeImageFragment>()
                .any { it.homeTab?.code == "ancient" && it.binding?.recyclerView?.adapter?.itemCount == 2 }
        }
        // With categories present, the empty view is INVISIBLE rather than GONE.
        assertEquals(View.INVISIBLE, home.binding?.llEmpty?.visibility)
    }

    @Test
    fun homeAsksForItsPopUpOnAUserRefreshOnceTheVersionIsKnown() {
        loginSeedUser()
        val activity = startMain()
        val home = activity.page<HomeFragment>()
        AppLauncher.waitFor("the version answer") { activity.viewModel?.versionData?.value != null }
        // Selecting Home again with init true is the user refresh. It comes after the version
        // answer so the pop-up request can go out.
        activity.selectTab(0, init = true)
        AppLauncher.waitFor("the pop-up answer") { home.viewModel?.popInfoBean?.value != null }
    }

    @Test
    fun homeShowsItsEmptyViewWhenThereAreNoCategories() {
        server.clear("categories")
        loginSeedUser()
        val home = startMain().page<HomeFragment>()
        AppLauncher.waitFor("the empty view") { home.binding?.llEmpty?.visibility == View.VISIBLE }
        // With no categories served, Home shows zero tabs.
        assertEquals(0, home.binding?.tabLayout?.tabCount)
    }

    @Test
    fun msgListsTheChatsAndTheSystemRowAboveItsFooter() {
        loginSeedUser()
        val msg = startMain(R.id.view_msg).page<MsgFragment>()
        val list = msg.binding!!.rvMsgOrderList
        // three rows (system + two chats) and the footer
        AppLauncher.waitFor("the chat list") { list.adapter?.itemCount == 4 }
        // Exact 1080×2000 specs make the list lay out its rows as children, which are then read by
        // index.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        // The system row comes first, above the chats.
        assertEquals("系统消息", list.getChildAt(0).findViewById<TextView>(R.id.tv_msg_title)!!.text)
        assertEquals("林夏", list.getChildAt(1).findViewById<TextView>(R.id.tv_msg_title)!!.text)
        assertEquals(View.GONE, msg.binding?.flMsgGiveAdvice?.visibility)
    }

    @Test
    fun msgShowsItsGuideWhenThereAreNoChats() {
        server.clear("chats")
        server.clear("systemMessages")
        loginSeedUser()
        val msg = startMain(R.id.view_msg).page<MsgFragment>()
        AppLauncher.waitFor("the empty guide") { msg.binding?.flMsgGiveAdvice?.visibility == View.VISIBLE }
        // Only the footer is left when both chats and system messages are cleared.
        assertEquals(1, msg.binding?.rvMsgOrderList?.adapter?.itemCount)
    }

    @Test
    fun mineShowsTheProfileFromMemberInfo() {
        loginSeedUser()
        val mine = startMain(R.id.view_mine).page<MineFragment>()
        AppLauncher.waitFor("the nick") { mine.binding?.tvNick?.text == "小蜜" }
        // The ID text puts a full-width colon before the id.
        assertEquals("ID：10001", mine.binding?.tvUserId?.text)
        assertEquals("喜欢听故事", mine.binding?.tvSign?.text)
        assertEquals(View.VISIBLE, mine.binding?.ivCopyId?.visibility)
    }

    @Test
    fun mineShowsTheGuestStateOnceTheUserIsCleared() {
        loginSeedUser()
        val mine = startMain(R.id.view_mine).page<MineFragment>()
        AppLauncher.waitFor("the nick") { mine.binding?.tvNick?.text == "小蜜" }
        waitForAnsweredRequests()   // a member/info answered later would show the user again
        // Emitting null stands for the user being cleared, and Mine switches to its guest texts.
        UserRefreshHelper.emitUserInfo(null)
        AppLauncher.waitFor("the guest state") { mine.binding?.tvNick?.text == "小伙伴，点我登录" }
        assertEquals(View.INVISIBLE, mine.binding?.tvUserId?.visibility)
        assertEquals("0", mine.binding?.tvRoleCount?.text)
    }

    @Test
    fun mineOpensSettingsAndEditInfoThroughTheLoginCheck() {
        loginSeedUser()
        // Settings and edit info open through ARouter, so its tables are registered here after the
        // login.
        RouterHost.start(RuntimeEnvironment.getApplication())
        val mine = startMain(R.id.view_mine).page<MineFragment>()
        val app = shadowOf(RuntimeEnvironment.getApplication())
        mine.binding!!.ivSetting.performClick()
        // The starts are recorded on the application's shadow. peek waits without consuming, and
        // nextStartedActivity then removes the start so the second check sees the next one.
        AppLauncher.waitFor("settings") { app.peekNextStartedActivity() != null }
        assertEquals(SettingActivity::class.java.name, app.nextStartedActivity.component?.className)
        mine.binding!!.tvEditInfo.performClick()
        AppLauncher.waitFor("edit info") { app.peekNextStartedActivity() != null }
        assertEquals(UserInfoSettingActivity::class.java.name, app.nextStartedActivity.component?.className)
    }
}
