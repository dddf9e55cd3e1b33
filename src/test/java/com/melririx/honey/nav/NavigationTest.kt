package com.melririx.honey.nav

import android.os.Looper
import com.alibaba.android.arouter.launcher.ARouter
import com.melririx.base.bean.UserInfo
import com.melririx.base.utils.AccountUtils
import com.melririx.honey.RouterHost
import com.melririx.honey.utils.ARouterUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

/**
 * Jumps through ARouter with the tables arouter-compiler made, and the login checks on the way
 * (CheckLoginCut on ARouterUtils' @CheckLogin methods, LoginInterceptor on every jump).
 */
@RunWith(RobolectricTestRunner::class)
class NavigationTest {

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        RouterHost.start(app)
        ARouter.openLog() // ARouter reports a route it cannot match in its log
        AccountUtils.clearUserInfo()
    }

    /** Idles the main looper until [done] (ARouter's interceptors run on its own threads). */
    private fun <T> waitFor(done: () -> T?): T? {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            done()?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    private fun routeMisses(path: String) =
        ShadowLog.getLogs().count { it.msg?.contains("There is no route match the path [$path]") == true }

    private fun startedScreen() = shadowOf(app).nextStartedActivity?.component?.className

    @Test
    fun withATokenTheRouteOpensItsScreen() {
        AccountUtils.saveUserInfo(UserInfo(token = "t1"))
        ARouterUtils.jumpToNeedLogin("/app/SettingActivity")
        assertEquals("com.melririx.honey.view.SettingActivity", waitFor { startedScreen() })
    }

    @Test
    fun aRouteNotInTheAppIsReportedAndOpensNothing() {
        AccountUtils.saveUserInfo(UserInfo(token = "t1"))
        ARouterUtils.navigateToUrl("/app/DiamondDetailActivity")
        waitFor { routeMisses("/app/DiamondDetailActivity").takeIf { it > 0 } }
        assertEquals(1, routeMisses("/app/DiamondDetailActivity"))
        assertNull(startedScreen())
    }

    @Test
    fun aJumpWithoutALinkStillReachesTheRouter() {
        AccountUtils.saveUserInfo(UserInfo(token = "t1"))
        ARouterUtils.jumpCustomUserDetail(null)
        waitFor { routeMisses("/app/ImgCustomUserDetailActivity").takeIf { it > 0 } }
        assertEquals(1, routeMisses("/app/ImgCustomUserDetailActivity"))
    }

    @Test
    fun withoutATokenTheLoginCheckSendsToLogin() {
        ARouterUtils.jumpToNeedLogin("/app/SettingActivity")
        waitFor { routeMisses("/app/LoginEmailActivity").takeIf { it > 0 } }
        assertEquals(1, routeMisses("/app/LoginEmailActivity"))
        assertNull(startedScreen())
    }

    /** LoginInterceptor's jump to login is @SingleClick: a second jump within its second is dropped. */
    @Test
    fun withoutATokenTheInterceptorSendsToLoginOnce() {
        ARouterUtils.navigateToUrl("/app/SettingActivity")
        waitFor { routeMisses("/app/LoginEmailActivity").takeIf { it > 0 } }
        Thread.sleep(20) // ClickCut lets a call in the same millisecond through
        ARouterUtils.navigateToUrl("/app/SettingActivity")
        waitFor { routeMisses("/app/LoginEmailActivity").takeIf { it > 0 } }
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, routeMisses("/app/LoginEmailActivity"))
        assertNull(startedScreen())
    }
}
