/*
 * Binds a list of MsgBean items into image cards, each showing a thumbnail, a close icon whose
 * visibility follows one adapter-wide edit flag, and a single status indicator chosen from the
 * item's status string. setEdit only stores the flag and notifies nothing, so rows already on
 * screen keep their old close-icon state until they are bound again; callers should refresh the
 * list after changing it.
 */
package com.melririx.honey.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.exts.loadThumbnail
import com.melririx.honey.model.MsgBean
import com.melririx.resource.R.mipmap

/**
 * 我的定制图片
 */
class MineImgCustomAdapter : AppAdapter<MsgBean>(null) {
    
    /**
     * One flag for all rows, read through isEditing each time a row is bound.
     */
    private var editMode = false
    
    val isEditing: Boolean
        get() = editMode
    
    fun setEdit(editMode: Boolean) {
        this.editMode = editMode
    }
    
    /**
     * The id comes from the item's hashCode, so two items with equal hash codes get the same id; a
     * null item falls back to its position, e.g. position 3 gives id 3.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem(position)
        return item?.hashCode()?.toLong() ?: position.toLong()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }
    
    inner class ViewHolder : AppViewHolder(R.layout.item_mine_img) {
        private val ivImg by lazy { findViewById<ImageView>(R.id.iv_img) }
        private val ivClose by lazy { findViewById<ImageView>(R.id.iv_close) }
        private val tvFail by lazy { findViewById<TextView>(R.id.tv_status_fail) }
        private val llFailRetry by lazy { findViewById<LinearLayout>(R.id.ll_status_fail_retry) }
        private val llSuccess by lazy { findViewById<LinearLayout>(R.id.ll_status_success) }
        private val tvProcess by lazy { findViewById<TextView>(R.id.tv_status_process) }
        
        override fun bind(position: Int) {
            val item = getItem(position) ?: return
            item.apply {
                // A null URL is passed as an empty string; the placeholder is the image background
                // when type is "image" and the video background for any other type, including
                // null.
                ivImg?.loadThumbnail(
                    mineImageUrl ?: "",
                    if (type == "image") mipmap.res_bg_img_def else mipmap.res_bg_video_def
                )
                // INVISIBLE rather than GONE keeps the close icon's space, so the card layout does
                // not shift when edit mode toggles.
                if (isEditing) {
                    ivClose?.visibility = View.VISIBLE
                } else {
                    ivClose?.visibility = View.INVISIBLE
                }
                
                // Every branch sets all four indicators because a recycled holder keeps the
                // previous row's visibility. Finish shows the success layout only while is_read is
                // not "1", process shows the progress text, and fail or any other or null status
                // shows the fail text. The retry layout is set INVISIBLE in every branch.
                when (status) {
                    "finish" -> {
                        tvFail?.visibility = View.INVISIBLE
                        llFailRetry?.visibility = View.INVISIBLE
                        tvProcess?.visibility = View.INVISIBLE
                        if (is_read == "1") {
                            llSuccess?.visibility = View.INVISIBLE
                        } else {
                            llSuccess?.visibility = View.VISIBLE
                        }
                    }
                    "process" -> {
                        tvFail?.visibility = View.INVISIBLE
                        llFailRetry?.visibility = View.INVISIBLE
                        tvProcess?.visibility = View.VISIBLE
                        llSuccess?.visibility = View.INVISIBLE
                    }
                    "fail" -> {
                        llFailRetry?.visibility = View.INVISIBLE
                        tvFail?.visibility = View.VISIBLE
                        tvProcess?.visibility = View.INVISIBLE
                        llSuccess?.visibility = View.INVISIBLE
                    }
                    else -> {
                        llFailRetry?.visibility = View.INVISIBLE
                        tvFail?.visibility = View.VISIBLE
                        tvProcess?.visibility = View.INVISIBLE
                        llSuccess?.visibility = View.INVISIBLE
                    }
                }
            }
        }
    }
}
