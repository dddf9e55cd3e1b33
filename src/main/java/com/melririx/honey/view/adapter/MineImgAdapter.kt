/*
 * Shows the user's materials as a list of thumbnails, with a delete mark in edit mode and a status
 * overlay on each item. The edit flag is plain state read at bind time, so after setEdit the rows
 * change only when the adapter is refreshed. Each bind picks one image source and a placeholder by
 * media type, then chooses at most one overlay from the item's status strings. Row ids come from
 * each item's hashCode.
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
import com.melririx.honey.model.MaterialBean
import com.melririx.resource.R as ResourceR

class MineImgAdapter : AppAdapter<MaterialBean>() {

    private var editMode = false
    fun setEdit(edit: Boolean) {
        this.editMode = edit
    }

    fun isEditMode(): Boolean {
        return this.editMode
    }

    /**
     * The id comes from the item's hashCode rather than its slot; a null item falls back to its
     * position, so row 3 gets id 3.
     */
    override fun getItemId(position: Int): Long {
        val item = getItem<MaterialBean>(position)
        return item?.hashCode()?.toLong() ?: position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.item_mine_img) {
        val imageView: ImageView? by lazy { findViewById(R.id.iv_img) }
        val closeView: ImageView? by lazy { findViewById(R.id.iv_close) }
        val failRetryLayout: LinearLayout? by lazy { findViewById(R.id.ll_status_fail_retry) }
        val failView: TextView? by lazy { findViewById(R.id.tv_status_fail) }
        val successLayout: LinearLayout? by lazy { findViewById(R.id.ll_status_success) }
        val processView: TextView? by lazy { findViewById(R.id.tv_status_process) }
        override fun bind(position: Int) {
            val item = getItem<MaterialBean>(position)
            item?.apply {
                // A non-empty file_url wins. Otherwise template_image is used, then image_url,
                // then an empty string, so an item with only image_url set loads image_url. Items
                // of type "image" get the image placeholder, and all other types get the video
                // one.
                imageView?.loadThumbnail(
                    (if (file_url.isNullOrEmpty()) template_image ?: image_url else file_url) ?: "",
                    if (type == "image") ResourceR.mipmap.res_bg_img_def else ResourceR.mipmap.res_bg_video_def
                )
                if (isEditMode()) {
                    closeView?.visibility = View.VISIBLE
                } else {
                    closeView?.visibility = View.INVISIBLE
                }
                // Every branch sets all four overlay views, so a reused row never keeps an overlay
                // from its previous item.
                when (status.toString()) {
                    "process" -> {
                        failRetryLayout?.visibility = View.INVISIBLE
                        successLayout?.visibility = View.INVISIBLE
                        processView?.visibility = View.VISIBLE
                        failView?.visibility = View.INVISIBLE
                    }
                    "fail" -> {
                        // "PROCESS_FAILED" -> 显示失败
                        if (ali_status == "PROCESS_FAILED") {
                            failRetryLayout?.visibility = View.INVISIBLE
                            successLayout?.visibility = View.INVISIBLE
                            processView?.visibility = View.INVISIBLE
                            failView?.visibility = View.VISIBLE
                        } else {
                            // 其他失败状态 -> 显示失败重试
                            failRetryLayout?.visibility = View.VISIBLE
                            successLayout?.visibility = View.INVISIBLE
                            processView?.visibility = View.INVISIBLE
                            failView?.visibility = View.INVISIBLE
                        }

                    }
                    "finish" -> {
                        failRetryLayout?.visibility = View.INVISIBLE
                        failView?.visibility = View.INVISIBLE
                        processView?.visibility = View.INVISIBLE
                        // The success badge hides when is_read is "1"; any other value, null
                        // included, shows it.
                        if (is_read == "1") {
                            successLayout?.visibility = View.INVISIBLE
                        } else {
                            successLayout?.visibility = View.VISIBLE
                        }
                    }
                    else -> {
                        failRetryLayout?.visibility = View.INVISIBLE
                        successLayout?.visibility = View.INVISIBLE
                        processView?.visibility = View.INVISIBLE
                        failView?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
