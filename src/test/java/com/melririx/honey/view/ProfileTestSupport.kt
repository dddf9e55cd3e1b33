package com.melririx.honey.view

import android.content.ContentProvider
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.robolectric.shadows.ShadowToast
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Creates the manifest's content providers, as the system does when the app starts. */
@Suppress("UNCHECKED_CAST")
internal fun createProviders() {
    val app = RuntimeEnvironment.getApplication()
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers?.forEach {
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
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

/** The texts of the latest toast, whether set on the toast or on its own view (utilcode's toasts). */
internal fun latestToastTexts(): List<String> {
    val toast = ShadowToast.getLatestToast() ?: return emptyList()
    return listOfNotNull(ShadowToast.getTextOfLatestToast()) + textsIn(toast.view)
}

private fun textsIn(view: View?): List<String> = when (view) {
    is TextView -> listOf(view.text.toString())
    is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
    else -> emptyList()
}
