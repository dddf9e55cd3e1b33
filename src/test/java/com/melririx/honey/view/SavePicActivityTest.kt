/*
 * Checks that a long press on the QR code saves it to the gallery, with StubServer on port 18080
 * serving the image. With media permissions granted, the long press writes one image to MediaStore
 * and shows a toast. Without them, the screen shows its own explanation dialog and then the system
 * request. The test answers that request with every permission denied, so nothing is saved and a
 * toast asks for the permission.
 */
package com.melririx.honey.view

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.MediaStore
import android.widget.TextView
import com.melririx.honey.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import com.melririx.honey.AppLauncher
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SavePicActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(18080)
        AppLauncher.createProviders()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun longPressSavesTheServedQrCodeToTheGallery() {
        val activity = Robolectric.buildActivity(SavePicActivity::class.java).setup().get()
        // The long press has something to save only once the served bitmap is set, so each test
        // waits for it first.
        assertTrue("QR code from home/wechat loaded", AppLauncher.waitUntil { activity.bitmap != null })

        AppLauncher.grantMediaPermissions()
        activity.binding.ivQrCode.performLongClick()

        val gallery = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
        // With permissions already granted no dialog appears, and the image is written right after
        // the long press: one row in the gallery.
        assertEquals(1, gallery.count)
        gallery.close()
        assertTrue("toast 已保存到相册", AppLauncher.waitUntil { AppLauncher.latestToastTexts() == listOf("已保存到相册") })
    }

    @Test
    fun longPressWithThePermissionDeniedSavesNothing() {
        val activity = Robolectric.buildActivity(SavePicActivity::class.java).setup().get()
        assertTrue("QR code from home/wechat loaded", AppLauncher.waitUntil { activity.bitmap != null })

        activity.binding.ivQrCode.performLongClick()
        AppLauncher.idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_save)!!.performClick()   // the explanation: 确定
        AppLauncher.idle()
        // the system's permission dialog: the user denies
        val ask = shadowOf(activity).nextStartedActivityForResult
        val names = ask.intent.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")!!
        // The result echoes the same names with a matching results array, one denial per name.
        shadowOf(activity).receiveResult(ask.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", names)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(names.size) { PackageManager.PERMISSION_DENIED }))

        assertTrue("toast 请授予…", AppLauncher.waitUntil { AppLauncher.latestToastTexts().any { it.startsWith("请授予") } })
        val gallery = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
        // Zero rows: the denial stopped the save.
        assertEquals(0, gallery.count)
        gallery.close()
    }
}
