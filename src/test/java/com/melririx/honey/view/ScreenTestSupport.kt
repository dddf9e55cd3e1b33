package com.melririx.honey.view

import android.app.Application
import android.os.Looper
import com.blankj.utilcode.util.Utils
import com.hjq.toast.ToastUtils
import com.melririx.base.AppContextHolder
import com.melririx.base.bean.UserInfo
import com.melririx.base.utils.AccountUtils
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertTrue
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.BindException

/** What AppApplication sets up at start, and the seed user of the server stand-in logged in. */
fun startAppAsSeedUser(): Application {
    val app = RuntimeEnvironment.getApplication()
    // an installed APK carries its versionName; the manifest here has none
    shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0.0"
    AppContextHolder.attach(app, app)
    Hawk.init(app).build()
    Utils.init(app)
    ToastUtils.init(app)
    AccountUtils.saveUserInfo(UserInfo(id = "10001", token = "seed-token-10001", email = "seed@example.com"))
    return app
}

/** Idles the main looper until [done] holds (the stand-in answers on OkHttp's threads), at most 10 s. */
fun waitFor(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (!done() && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    shadowOf(Looper.getMainLooper()).idle()
    assertTrue("timed out", done())
}

/** Starts the server stand-in on the api_host port; other test runs on this machine may hold it a while. */
fun startServer(): StubServer {
    val end = System.currentTimeMillis() + 120_000
    while (true) {
        try {
            return StubServer.start(StubServer.DEFAULT_PORT)
        } catch (e: BindException) {
            if (System.currentTimeMillis() > end) throw e
            Thread.sleep(500)
        }
    }
}
