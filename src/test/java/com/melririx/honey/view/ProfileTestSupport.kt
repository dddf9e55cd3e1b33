package com.melririx.honey.view

import android.app.Application
import android.os.Looper
import com.hjq.toast.ToastUtils
import com.melririx.base.AppContextHolder
import com.orhanobut.hawk.Hawk
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** What the app's start sets up before these screens open: context, storage, toasts. */
internal fun startLikeTheApp(): Application {
    val app = RuntimeEnvironment.getApplication()
    AppContextHolder.attach(app, app)
    Hawk.init(app).build()
    ToastUtils.init(app)
    return app
}

/** Idles the main looper until [done] holds, for at most 10 s (requests run on OkHttp threads). */
internal fun idleUntil(done: () -> Boolean): Boolean {
    val end = System.currentTimeMillis() + 10_000
    while (System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        if (done()) return true
        Thread.sleep(20)
    }
    return done()
}
