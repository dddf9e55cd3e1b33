package com.melririx.honey.view

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import com.melririx.base.bean.UserInfo
import com.melririx.honey.utils.UserRefreshHelper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import java.net.BindException

/**
 * The app as a device starts it (AppApplication, then the manifest's content providers, which
 * Robolectric does not create by itself), with the seed user of the server stand-in logged in.
 */
fun startAppAsSeedUser(): Application {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
    UserRefreshHelper.emitUserInfo(UserInfo(id = "10001", token = "seed-token-10001", email = "seed@example.com"))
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
