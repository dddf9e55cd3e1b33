package com.melririx.honey.view

import android.provider.MediaStore
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class SavePicActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(18080)
        startLikeTheApp()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun longPressSavesTheServedQrCodeToTheGallery() {
        val activity = Robolectric.buildActivity(SavePicActivity::class.java).setup().get()
        assertTrue("QR code from home/wechat loaded", idleUntil { activity.bitmap != null })

        activity.binding.ivQrCode.performLongClick()

        val inserts = shadowOf(activity.contentResolver).insertStatements
            .filter { it.uri == MediaStore.Images.Media.EXTERNAL_CONTENT_URI }
        assertTrue(inserts.any { it.contentValues.getAsString(MediaStore.Images.ImageColumns.TITLE) == "客服联系" })
        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals("已保存到相册", ShadowToast.getTextOfLatestToast())
    }
}
