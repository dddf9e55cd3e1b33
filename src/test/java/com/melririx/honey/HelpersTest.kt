/*
 * Checks small shared helpers under Robolectric, each test standing alone. It covers pixel
 * conversion against the system display metrics and the formatting of NaN and infinity. It also
 * checks that a server error message reaches a toast unchanged, and that an image load reports its
 * error when nothing listens on the port.
 */
package com.melririx.honey

import android.app.Activity
import android.content.res.Resources
import android.widget.ImageView
import com.melririx.base.extensions.DigitUtils
import com.melririx.base.extensions.pxToDp
import com.melririx.base.extensions.pxToSp
import com.melririx.honey.net.glide.loadOssImage
import com.melririx.honey.utils.ParseJson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** The helpers the screens rest on: unit conversions, number formats, server messages, image loads. */
@RunWith(RobolectricTestRunner::class)
class HelpersTest {

    @Test
    fun pixelsConvertToExactDpAndSp() {
        val metrics = Resources.getSystem().displayMetrics
        // A delta of 0 requires an exact division, with no rounding to a whole dp.
        assertEquals(101 / metrics.density, 101.pxToDp, 0f)
        assertEquals(101 / metrics.scaledDensity, 101.pxToSp, 0f)
    }

    @Test
    fun nonFiniteNumbersFormatAsZero() {
        assertEquals("0.00", DigitUtils.formatByDecimalPlaces(Double.NaN))
        assertEquals("0.00", DigitUtils.formatToIN(Double.POSITIVE_INFINITY))
    }

    @Test
    fun aServerMessageWithAPercentSignIsShownAsSent() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The percent sign must come through in the toast exactly as the server sent it.
        assertFalse(ParseJson.isResultOK(activity, """{"code":1,"message":"100%"}"""))
        assertEquals("100%", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aFailedImageLoadIsReported() {
        AppLauncher.createProviders()
        StubServer.start(18080).stop()    // the server is down
        var failed = false
        ImageView(Robolectric.buildActivity(Activity::class.java).setup().get())
            .loadOssImage("http://127.0.0.1:18080/api/files/head.png", 10f, 10f, error = { failed = true })
        // The error callback comes back through the main looper, so waitFor keeps running the
        // looper until failed flips or ten seconds pass.
        AppLauncher.waitFor("the failure") { failed }
    }
}
