/*
 * Types out a reply one character every 30 ms. Each step rewrites message.reply, refreshes that
 * adapter row and scrolls the list down 10 pixels.
 */
package com.melririx.honey.view.adapter

import androidx.recyclerview.widget.RecyclerView
import com.melririx.honey.model.ChatMessage
import kotlinx.coroutines.delay

suspend fun typeAiReply(
    fullText: String,
    message: ChatMessage,
    adapter: TalkMsgAdapter,
    newIndex: Int,
    recyclerView: RecyclerView
) {
    val sb = StringBuilder()
    for (char in fullText) {
        delay(30) // 每个字符延迟
        sb.append(char)
        message.reply = sb.toString()
        adapter.notifyItemChanged(newIndex)
        recyclerView.post {
            nudgeScroll(recyclerView)
        }
    }
    // These run only if the loop completes, because cancellation during delay throws and skips
    // both.
    message.isNew = false
    adapter.setStreamingJob(null)
}

private fun nudgeScroll(
    recyclerView: RecyclerView
) {
    // 每次轻微滚动一点，不会强制置底
    recyclerView.smoothScrollBy(0, 10)
}
