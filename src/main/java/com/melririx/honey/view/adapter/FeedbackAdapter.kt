/*
 * Lists the user's feedback entries. Each entry shows the question, the time, an optional support
 * reply and up to three attached images, next to the signed-in user's avatar. The user info is
 * read once when the adapter is made and is reused for every row. Each bind looks up its views,
 * sets the texts, and then sets the visibility of the reply and the image strip from the item's
 * data.
 */
package com.melririx.honey.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.melririx.base.bean.UserInfo
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.exts.loadImage
import com.melririx.honey.model.FeedbackBean
import com.melririx.honey.utils.LocalImageCacheManager
import com.melririx.honey.widget.TopCropImageView
import com.melririx.resource.R.mipmap
import com.bumptech.glide.Glide
import com.melririx.base.utils.AccountUtils

class FeedbackAdapter(context: Context) : AppAdapter<FeedbackBean>(context) {

    /**
     * Read once at construction, so every row shows this same user's head image.
     */
    val userInfo: UserInfo? = AccountUtils.getUserInfo()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<FeedbackBean>.AppViewHolder(R.layout.item_system_feedback_item) {

        override fun onBindView(position: Int) {
            val item = getItem(position)

            val clImg: ConstraintLayout? = findViewById(R.id.cl_img)
            val tvAnswer: TextView? = findViewById(R.id.tv_answer)
            val tvCreateTime: TextView? = findViewById(R.id.tv_create_time)
            val tvQuestion: TextView? = findViewById(R.id.tv_question)
            val userHeadIcon: TopCropImageView? = findViewById(R.id.user_head_icon)
            val ivBg1: ImageView? = findViewById(R.id.iv_bg1)
            val ivBg2: ImageView? = findViewById(R.id.iv_bg2)
            val ivBg3: ImageView? = findViewById(R.id.iv_bg3)

            userHeadIcon?.let {
                // The avatar source comes from LocalImageCacheManager for the stored head image,
                // and the placeholder shows until Glide finishes loading.
                Glide.with(context)
                    .load(
                        LocalImageCacheManager.getAvailableSource(
                            context,
                            userInfo?.head_img
                        )
                    )
                    .placeholder(mipmap.wd_tx)
                    .into(it);
            }

            tvQuestion?.text = item.content
            tvCreateTime?.text = item.created_at
            tvAnswer?.text = item.kf_content

            // The reply view is removed from the layout when kf_content is null or empty, so a row
            // without an answer collapses.
            if (item.kf_content.isNullOrEmpty()) {
                tvAnswer?.visibility = View.GONE
            }else{
                tvAnswer?.visibility = View.VISIBLE
            }


            // A null path list counts as zero images, which hides the whole image container. The
            // later !! accesses happen only where size proves the list is non-null.
            val size = item.path?.size ?: 0
            if (size > 0) {
                clImg?.visibility = View.VISIBLE
            }else{
                clImg?.visibility = View.GONE
            }
            // With three or more paths, the first three are loaded and shown, and any extra paths
            // are not displayed. For example, five paths show indices 0 to 2.
            if (size > 2) {
                ivBg1?.visibility = View.VISIBLE
                ivBg1?.loadImage(item.path!![0])

                ivBg2?.loadImage(item.path!![1])
                ivBg3?.loadImage(item.path!![2])

                ivBg2?.visibility = View.VISIBLE
                ivBg3?.visibility = View.VISIBLE
            } else {
                if (size >= 3) {
                    ivBg1?.visibility = View.VISIBLE
                    ivBg2?.visibility = View.VISIBLE
                    ivBg3?.visibility = View.VISIBLE
                    ivBg1?.loadImage(item.path!![0])
                    ivBg2?.loadImage(item.path!![1])
                    ivBg3?.loadImage(item.path!![2])
                } else if (size >= 2) {
                    // Two paths fill the first two slots. The third slot is set to GONE, so it
                    // takes no space.
                    ivBg1?.visibility = View.VISIBLE
                    ivBg2?.visibility = View.VISIBLE
                    ivBg3?.visibility = View.GONE
                    ivBg1?.loadImage(item.path!![0])
                    ivBg2?.loadImage(item.path!![1])
                } else if (size >= 1) {
                    ivBg1?.visibility = View.VISIBLE
                    ivBg2?.visibility = View.GONE
                    ivBg3?.visibility = View.GONE
                    ivBg1?.loadImage(item.path!![0])
                } else {
                    // Zero paths hide every slot, matching the hidden container above.
                    ivBg1?.visibility = View.GONE
                    ivBg2?.visibility = View.GONE
                    ivBg3?.visibility = View.GONE
                }
            }
        }
    }
}
