/*
 * Shows an endlessly scrolling row of images. getItemCount reports Integer.MAX_VALUE, each bound
 * position is mapped back onto the urls list, and Glide loads that item's url into the holder's
 * single ImageView.
 */
package com.melririx.honey.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.melririx.honey.R
import com.melririx.honey.model.ImageItem
import com.bumptech.glide.Glide

class BannerAdapter(private val urls: MutableList<ImageItem>) : RecyclerView.Adapter<BannerAdapter.VH>() {
    override fun onBindViewHolder(holder: VH, position: Int) {
        // the item count is unbounded, so the position wraps around the list
        val real = position % urls.size
        Glide.with(holder.imageView.context)
            .load(urls[real].url)
            .into(holder.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return VH(view)
    }

    override fun getItemCount(): Int  = Integer.MAX_VALUE

    inner class VH(view: View) : RecyclerView.ViewHolder(view) {
        val imageView: ImageView = view.findViewById(R.id.imageView)
    }


}
