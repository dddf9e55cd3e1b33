/*
 * Binds script cards for the home list. Each row shows the name, the intro, the message count, a
 * cover image and a set of tags, and a click opens the script detail screen. The view references
 * are found once when the holder is created and are reused on every bind.
 */
package com.melririx.honey.view.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.exts.setTags
import com.melririx.honey.model.ScriptBean
import com.melririx.honey.utils.ARouterUtils
import com.melririx.resource.R.mipmap
import com.melririx.base.extensions.singleClick
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class HomeImgAdapter(context: Context) : AppAdapter<ScriptBean?>(context) {

    /**
     * Equal scripts get the same id. A null item falls back to its position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<ScriptBean?>.AppViewHolder(R.layout.item_home_img) {

        val tvLeadRole: TextView? = findViewById(R.id.tv_lead_role)
        val tvMsgNum: TextView? = findViewById(R.id.tv_msg_num)
        val tvIntro: TextView? = findViewById(R.id.tv_intro)
        val flexboxLayout: FlexboxLayout? = findViewById(R.id.flexboxLayout)

        val ivImgBg: ImageView? = findViewById(R.id.iv_img_bg)

        override fun onBindView(position: Int) {
            getItem(position)?.let {

                tvLeadRole?.text = it.name
                tvIntro?.text = it.intro

                tvMsgNum?.text = it.msg_num

                // Inside this lambda, im is the image view while it still names the script, so
                // img_url comes from the bean. The cover is stored in the disk cache in both
                // original and transformed form, is center-cropped and appears without animation.
                ivImgBg?.let {im->
                    Glide.with(context)
                        .load(it.img_url)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .dontAnimate()
                        .centerCrop()
                        .placeholder(mipmap.wd_znt_pic_kong)
                        .into(im);
                }



                // The listener is set again on each bind, so a recycled row opens the script it
                // now shows.
                itemView.singleClick { _ ->
                    ARouterUtils.jumpToScriptDetail(it.id)
                }
                flexboxLayout?.setTags(context,it.tag)
            }

        }
    }
}
