/*
 * Binds chat-list rows from MsgItemBean items, showing title, message text, a formatted time, and
 * either a fixed system icon or a Glide-loaded cover image, chosen by whether type is "system".
 * Clicks split the same way: system rows open the message-list route through
 * ARouterUtils.jumpToNeedLogin, while all other rows go to onItemClick with the row position and
 * role_id.
 */
package com.melririx.honey.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.MsgItemBean
import com.melririx.honey.utils.ARouterUtils
import com.melririx.honey.utils.TimeUtil
import com.melririx.honey.widget.TopCropImageView
import com.bumptech.glide.Glide
import com.melririx.base.extensions.singleClick

/**
 * 聊天消息适配器
 */
class MsgOrderAdapter(context: Context) : AppAdapter<MsgItemBean>(context) {
    
    /**
     * Defaults to a no-op, so taps on non-system rows do nothing until a handler is assigned.
     */
    var onItemClick: ((position: Int, roleId: String) -> Unit) = { _, _ -> }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }
    
    inner class ViewHolder : AppViewHolder(R.layout.item_msg_order) {
        val ivSystem by lazy { findViewById<ImageView>(R.id.iv_system_img) }
        val ivHead by lazy { findViewById<TopCropImageView>(R.id.iv_head_img) }
        val tvContent by lazy { findViewById<TextView>(R.id.tv_msg_content) }
        val tvTime by lazy { findViewById<TextView>(R.id.tv_msg_time) }
        val tvTitle by lazy { findViewById<TextView>(R.id.tv_msg_title) }
        
        override fun bind(position: Int) {
            val item = getItem(position) ?: return
            item.apply {
                // A null or zero time blanks the label; clearing it explicitly stops a recycled
                // row from showing the previous row's time.
                if (time == null || time == 0L) {
                    tvTime?.text = ""
                } else {
                    tvTime?.text = TimeUtil.formatWeChatTime(time ?: 0L)
                }
                tvContent?.text = msg
                tvTitle?.text = name
                if (type == "system") {
                    ivSystem?.visibility = View.VISIBLE
                    ivHead?.visibility = View.INVISIBLE
                } else {
                    ivSystem?.visibility = View.INVISIBLE
                    ivHead?.visibility = View.VISIBLE
                    // Loaded with the adapter's context; only non-system rows make the head view
                    // visible and load cover_url into it.
                    ivHead?.let { Glide.with(this@MsgOrderAdapter.context).load(cover_url).into(it) }
                }

                // The click handler captures the position from this bind call, so it is set again
                // each time the row is reused.
                itemView.apply {
                    singleClick {
                        if (type == "system") {
                            ARouterUtils.jumpToNeedLogin("/app/MsgListActivity")
                        } else {
                            onItemClick.invoke(position, role_id)
                        }
                    }
                }
            }
        }
    }
}
