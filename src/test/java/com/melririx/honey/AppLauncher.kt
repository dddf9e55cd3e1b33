package com.melririx.honey

import android.app.Activity
import android.app.Application
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melririx.base.bean.UserInfo
import com.melririx.honey.utils.UserRefreshHelper
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/**
 * Does the host's part of starting the app, as a device would: the server stand-in on loopback,
 * the manifest's content providers, a validated network, ARouter's route tables, then the
 * MAIN/LAUNCHER activity from the launch intent, following each activity it starts until the app
 * settles.
 */
object AppLauncher {

    /** Starts the server stand-in (the port of the app's `api_host` setting). */
    fun startServer(): StubServer = StubServer.start(18080)

    private var providersOf: Application? = null

    /** Creates the manifest's content providers once per app, as the system does before the app runs. */
    fun createProviders() {
        val app = RuntimeEnvironment.getApplication()
        if (providersOf === app) return
        providersOf = app
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS)
        for (p in info.providers.orEmpty()) {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(p.name) as Class<ContentProvider>).create(p)
        }
        setOnline(true)
    }

    /** Launches the app and returns the activity it settles on. */
    fun launch(): Activity {
        startServer()
        createProviders()
        val app = RuntimeEnvironment.getApplication()
        RouterHost.start(app)
        return follow(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
    }

    /** The user agrees in the first start's agreement dialog on [splash]; returns where the app then settles. */
    fun agree(splash: Activity): Activity {
        ShadowDialog.getLatestDialog()!!.findViewById<View>(R.id.tv_sure)!!.performClick()
        return follow(waitForStarted(splash, 3000)!!)
    }

    /** Starts the activity of [intent] and follows the activities it starts in turn. */
    fun follow(intent: Intent, settleMillis: Long = 1500): Activity {
        var activity = start(intent)
        while (true) {
            val next = waitForStarted(activity, settleMillis) ?: return activity
            if (next.component?.packageName != activity.packageName) return activity
            activity = start(next)
        }
    }

    /** The device's network: validated internet when [online], else one without it. */
    fun setOnline(online: Boolean) {
        val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val caps = ShadowNetworkCapabilities.newInstance()
        if (online) {
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** The user allows the media permissions that picking and saving pictures ask for. */
    fun grantMediaPermissions() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        "android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO", "android.permission.WRITE_EXTERNAL_STORAGE")

    /** The app started with the server stand-in's seed user logged in. */
    fun loginSeedUser(): Application {
        startServer()
        createProviders()
        UserRefreshHelper.emitUserInfo(UserInfo(id = "10001", token = "seed-token-10001", email = "seed@example.com"))
        return RuntimeEnvironment.getApplication()
    }

    @Suppress("UNCHECKED_CAST")
    fun start(intent: Intent): Activity {
        createProviders()
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return activity
    }

    /** Runs the main looper for up to [millis] of real time, until [activity] starts another one. */
    fun waitForStarted(activity: Activity, millis: Long): Intent? {
        val app = shadowOf(RuntimeEnvironment.getApplication())
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            idle()
            (shadowOf(activity).nextStartedActivity ?: app.nextStartedActivity)?.let { return it }
            Thread.sleep(20)
        }
        return null
    }

    /** Runs the main looper until [done] or [millis] of real time pass (work on other threads posts back to it). */
    fun waitUntil(millis: Long = 10000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + millis
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (done()) return true
            Thread.sleep(20)
        }
        return done()
    }

    fun waitFor(what: String = "", done: () -> Boolean) = assertTrue("timed out waiting for $what", waitUntil(done = done))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The text of every shown TextView under [view]. */
    fun visibleText(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleText(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** The texts of the latest toast, whether set on the toast or on its own view (utilcode's toasts). */
    fun latestToastTexts(): List<String> {
        val toast = ShadowToast.getLatestToast() ?: return emptyList()
        return listOfNotNull(ShadowToast.getTextOfLatestToast()) + textsIn(toast.view)
    }

    private fun textsIn(view: View?): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }
}
