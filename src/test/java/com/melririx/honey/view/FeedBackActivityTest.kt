/*
 * Drives the feedback screen against StubServer, logging in the seed user and building the
 * activity for each open. openFeedback waits until the history list is visible. pick answers the
 * screen's start-for-result request with a file URI, as if the user chose that file. The first
 * test checks a history row and that the bottom button switches to the form. The second walks the
 * form's checks (image size limit, second image slot, phone number) and confirms that the sent
 * entry comes first in the history on reopening.
 */
package com.melririx.honey.view

import com.melririx.honey.AppLauncher
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.melririx.honey.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class FeedBackActivityTest {
    private lateinit var server: StubServer

    @Before
    fun setUp() {
        server = AppLauncher.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** Opens the screen and waits for the history (the seed user has two entries). */
    private fun openFeedback(): FeedBackActivity {
        val app = AppLauncher.loginSeedUser()
        val activity = Robolectric.buildActivity(FeedBackActivity::class.java,
            Intent(app, FeedBackActivity::class.java)).setup().get()
        AppLauncher.waitFor { activity.binding.recyclerView.visibility == View.VISIBLE }
        return activity
    }

    /** Picks [file] through the system picker the screen opens. */
    private fun pick(activity: FeedBackActivity, file: File) {
        Thread.sleep(600)                          // past the click throttle
        AppLauncher.grantMediaPermissions()
        activity.binding.flAdd.performClick()
        AppLauncher.idle()
        // The picker request is the last start-for-result the click made, and receiveResult hands
        // the file URI back to the screen as the picker's answer.
        val request = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
    }

    @Test
    fun historyIsListedAndTheButtonOpensTheForm() {
        val activity = openFeedback()
        val binding = activity.binding
        assertEquals(2, binding.recyclerView.adapter!!.itemCount)
        // RecyclerView creates its view holders only on layout, so without this
        // findViewHolderForAdapterPosition returns null.
        binding.recyclerView.measure(0, 0); binding.recyclerView.layout(0, 0, 1080, 1920)
        val row = binding.recyclerView.findViewHolderForAdapterPosition(1)!!.itemView
        assertEquals("聊天记录能导出吗？", row.findViewById<TextView>(R.id.tv_question)!!.text.toString())
        assertEquals(View.VISIBLE, row.findViewById<TextView>(R.id.tv_answer)!!.visibility)
        assertEquals("反馈与建议", binding.tvSubmit.text.toString())

        binding.tvSubmit.performClick()
        assertEquals(View.VISIBLE, binding.layoutFeedbackForm.visibility)
        assertEquals("提交", binding.tvSubmit.text.toString())
        // The form has just opened and is still empty, so it cannot be submitted yet.
        assertFalse(binding.tvSubmit.isEnabled)
    }

    @Test
    fun feedbackWithAnImageIsSentAfterItsChecks() {
        val activity = openFeedback()
        val binding = activity.binding
        binding.tvSubmit.performClick()
        binding.etIme.setText("字体太小")
        // The counter shows characters typed over the 200 limit: "字体太小" is four characters, hence
        // 4/200.
        assertEquals("4/200", binding.tvCount.text.toString())

        val small = File(activity.filesDir, "shot.png").apply { writeBytes(ByteArray(2_000) { 7 }) }
        // This file is one byte over 1 MiB (1,048,577 bytes), just past the 1M limit the toast
        // names, while small is 2,000 bytes.
        val big = File(activity.filesDir, "big.png").apply { writeBytes(ByteArray(1024 * 1024 + 1)) }
        pick(activity, small)
        pick(activity, big)
        assertEquals("图片最大不能超过1M", ShadowToast.getTextOfLatestToast())
        // The rejected big file fills no slot, so this second small pick lands in the second image
        // slot.
        pick(activity, small)
        assertEquals(View.VISIBLE, binding.rlImg2.visibility)
        binding.ivDelete2.performClick()
        assertEquals(View.GONE, binding.rlImg2.visibility)
        // Deleting the second image leaves the first in place, so exactly one image is left to
        // send.
        assertEquals(View.VISIBLE, binding.rlImg1.visibility)

        // Seven digits are too short to pass as a phone number.
        binding.etPhone.setText("1380000")
        // Each submit comes over 600 ms after the last click so the click throttle does not drop
        // it.
        Thread.sleep(600)
        binding.tvSubmit.performClick()
        assertEquals("请输入正确手机号", ShadowToast.getTextOfLatestToast())

        binding.etPhone.setText("13900000000")
        Thread.sleep(600)
        binding.tvSubmit.performClick()
        AppLauncher.waitFor { activity.isFinishing }
        assertEquals("意见反馈已提交", ShadowToast.getTextOfLatestToast())

        // Reopening logs in again and reloads the history from the server, which now holds the new
        // entry.
        val again = openFeedback()
        assertEquals(3, again.binding.recyclerView.adapter!!.itemCount)
        val newest = (again.binding.recyclerView.adapter as com.melririx.honey.view.adapter.FeedbackAdapter).getItem(0)
        assertEquals("字体太小", newest.content)
        // The new entry comes first and carries only the one image left after the delete.
        assertEquals(1, newest.path?.size)
    }
}
