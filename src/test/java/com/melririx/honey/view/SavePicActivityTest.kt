package com.melririx.honey.view

import android.provider.MediaStore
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
        assertTrue("QR code from home/wechat loaded", AppLauncher.waitUntil { activity.bitmap != null })

        AppLauncher.grantMediaPermissions()
        activity.binding.ivQrCode.performLongClick()

        val gallery = activity.contentResolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)!!
        assertEquals(1, gallery.count)
        gallery.close()
        assertTrue("toast 已保存到相册", AppLauncher.waitUntil { AppLauncher.latestToastTexts() == listOf("已保存到相册") })
    }
}
