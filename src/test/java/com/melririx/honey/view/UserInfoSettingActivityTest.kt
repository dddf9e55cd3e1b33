/*
 * Tests the profile editor with the seed user stored directly in set-up and StubServer on port
 * 18080. The avatar test answers the album pick and then UCrop's crop request by hand. It then
 * saves a new nick with the boy box checked and checks the stored user once the screen closes. The
 * other tests cover a save while offline and the ten-character nick limit.
 */
package com.melririx.honey.view

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import com.melririx.base.bean.UserInfo
import com.melririx.base.utils.AccountUtils
import com.yalantis.ucrop.UCrop
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserInfoSettingActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = StubServer.start(18080)
        AppLauncher.createProviders()
        // The seed user is logged in and stored, as after a login.
        AccountUtils.saveUserInfo(UserInfo(id = "10001", token = "seed-token-10001", nick = "小蜜", sign = "喜欢听故事", tj_girl = "1", tj_boy = "0", tj_other = "0"))
    }

    @After
    fun tearDown() = server.stop()

    private fun open() = Robolectric.buildActivity(UserInfoSettingActivity::class.java).setup().get()

    /**
     * A real 64×64 JPEG at quality 90, so the picture files hold actual image data.
     */
    private fun writePicture(file: File) = file.outputStream().use {
        Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it)
    }

    @Test
    fun savedProfileWithNewAvatarBecomesTheStoredUser() {
        val activity = open()
        assertEquals("小蜜", activity.binding.etUserNick.text.toString())
        assertTrue(activity.binding.cbCheckGirl.isChecked)

        // Avatar: with the album permission the album (the system picker) answers with a picture,
        // then the crop screen with its square output.
        AppLauncher.grantMediaPermissions()
        activity.binding.viewHead.performClick()
        AppLauncher.idle()
        val screen = shadowOf(activity)
        val picker = screen.nextStartedActivityForResult
        val picked = File(activity.cacheDir, "picked.jpg").also { writePicture(it) }
        screen.receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Receiving the picked picture makes the screen start UCrop for result.
        val crop = screen.nextStartedActivityForResult
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode)
        val cropped = crop.intent.getParcelableExtra<Uri>(UCrop.EXTRA_OUTPUT_URI)!!
        // No crop screen runs in the test, so the test itself writes the square output at the URI
        // the screen gave UCrop to fill.
        writePicture(File(cropped.path!!))
        screen.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped))
        // headImg holds the cropped URI, which the save then sends to the server.
        assertEquals(cropped, activity.headImg)

        activity.binding.etUserNick.setText("新的昵称")
        activity.binding.cbCheckBoy.isChecked = true
        activity.binding.tvSave.performClick()

        assertTrue("closes after saving", AppLauncher.waitUntil { activity.isFinishing })
        val stored = AccountUtils.getUserInfo()!!
        assertEquals("新的昵称", stored.nick)
        assertEquals("1", stored.tj_boy)
        // The girl box stays checked beside the boy box, so both flags are 1.
        assertEquals("1", stored.tj_girl)
        // The avatar went to StubServer, which returned a file URL under its api/files path.
        assertTrue(stored.head_img, stored.head_img!!.startsWith("http://127.0.0.1:18080/api/files/"))
        // Saving the profile keeps the session token unchanged.
        assertEquals("seed-token-10001", AccountUtils.getToken())
    }

    @Test
    fun offlineSaveShowsTheNetworkToastAndSendsNothing() {
        val activity = open()
        AppLauncher.setOnline(false)
        activity.binding.etUserNick.setText("新的昵称")
        activity.binding.tvSave.performClick()

        assertTrue("toast 请检查网络", AppLauncher.waitUntil { AppLauncher.latestToastTexts() == listOf("请检查网络") })
        // A full second passes without the screen finishing, which shows the save did not go
        // through.
        assertFalse(AppLauncher.waitUntil(1000) { activity.isFinishing })
        assertEquals("小蜜", AccountUtils.getUserInfo()!!.nick)
    }

    @Test
    fun nickTypedPastTenCharactersIsHeldAtTen() {
        val activity = open()
        // Twelve characters go in; only the first ten stay, and the counter shows 10.
        activity.binding.etUserNick.setText("一二三四五六七八九十十一")
        assertEquals("一二三四五六七八九十", activity.binding.etUserNick.text.toString())
        assertEquals("10", activity.binding.tvUserNameNowLength.text.toString())
    }
}
