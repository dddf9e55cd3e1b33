/*
 * Shows a paged image banner that advances every 3 seconds and is as tall as its tallest image
 * scaled to the screen width. setData first loads each image's bitmap through Glide only to
 * measure it. Once every load has reported, it sets the pager height, attaches a BannerAdapter,
 * jumps to the requested page and starts auto-scroll. Auto-scroll is a self-reposting runnable on
 * a main-thread handler. The page callback pauses it during a drag, restarts it when the pager
 * settles, and forwards selected pages to onPageChanged; detaching from the window stops it.
 */
package com.melririx.honey.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.melririx.honey.model.ImageItem
import com.melririx.honey.view.adapter.BannerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class BannerView
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
    ) : FrameLayout(context, attrs) {
        private val viewPager = ViewPager2(context)
        private var adapter: BannerAdapter? = null
        // Runnables posted here run on the UI thread, where the pager can be changed.
        private val handler = Handler(Looper.getMainLooper())
        private val autoScrollDelay = 3000L
        var onPageChanged: ((pos: Int) -> Unit)? = null

        private val scrollRunnable =
            object : Runnable {
                override fun run() {
                    // With zero or one page nothing is reposted, so the loop ends until
                    // startAutoScroll is called again.
                    if (adapter != null && adapter!!.itemCount > 1) {
                        // The modulo wraps the last page to the first; with 4 pages and current
                        // item 3, (3 + 1) % 4 = 0.
                        val nextItem = (viewPager.currentItem + 1) % adapter!!.itemCount
                        viewPager.setCurrentItem(nextItem, true)
                        handler.postDelayed(this, autoScrollDelay)
                    }
                }
            }

        init {
            addView(viewPager, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            viewPager.registerOnPageChangeCallback(
                object : ViewPager2.OnPageChangeCallback() {
                    override fun onPageScrollStateChanged(state: Int) {
                        super.onPageScrollStateChanged(state)
                        when (state) {
                            ViewPager2.SCROLL_STATE_DRAGGING -> stopAutoScroll()
                            // IDLE also follows each automatic page change, so the timer is reset
                            // after every settle as well as after a drag.
                            ViewPager2.SCROLL_STATE_IDLE -> startAutoScroll()
                        }
                    }

                    override fun onPageSelected(position: Int) {
                        super.onPageSelected(position)
                        onPageChanged?.invoke(position)
                    }
                }
            )
        }

        override fun onDetachedFromWindow() {
            super.onDetachedFromWindow()
            stopAutoScroll()
        }

        fun setCurrentItemPosition(position: Int) {
            viewPager.setCurrentItem(position, false)
        }

        fun setData(
            imageUrls: List<ImageItem>,
            position: Int? = null,
        ) {
            // With an empty list no load runs and the callback never fires, so the pager keeps its
            // previous adapter and height.
            calculateMaxHeight(imageUrls) { maxHeight ->
                viewPager.layoutParams = viewPager.layoutParams.apply { height = maxHeight }
                adapter = BannerAdapter(imageUrls)
                viewPager.adapter = adapter
                // A null position shows the first page.
                setCurrentItemPosition(position ?: 0)
                startAutoScroll()
            }
        }

        fun startAutoScroll() {
            // Removing any pending post first keeps at most one scroll runnable queued, so
            // repeated starts do not make paging faster.
            stopAutoScroll()
            handler.postDelayed(scrollRunnable, autoScrollDelay)
        }

        fun stopAutoScroll() {
            handler.removeCallbacks(scrollRunnable)
        }

        private fun calculateMaxHeight(
            imageItems: List<ImageItem>,
            onResult: (Int) -> Unit,
        ) {
            val screenWidth = resources.displayMetrics.widthPixels
            var maxHeight = 0
            // Counts the loads that have not yet reported; the result is delivered only when it
            // reaches zero.
            var remaining = imageItems.size

            for (item in imageItems) {
                Glide.with(context)
                    .asBitmap()
                    .load(item.url)
                    .into(
                        object : CustomTarget<Bitmap>() {
                            override fun onResourceReady(
                                resource: Bitmap,
                                transition: Transition<in Bitmap>?,
                            ) {
                                val width = resource.width
                                val height = resource.height
                                // Integer scaling to screen width; for example, a 1080 px screen
                                // and an 800x600 image give 1080 * 600 / 800 = 810.
                                val scaledHeight = screenWidth * height / width
                                if (scaledHeight > maxHeight) {
                                    maxHeight = scaledHeight
                                }
                                remaining--
                                if (remaining == 0) {
                                    onResult(maxHeight)
                                }
                            }

                            // The bitmap is only read for its size and is not kept, so there is
                            // nothing to release here.
                            override fun onLoadCleared(placeholder: Drawable?) {
                            }

                            // A failed image counts as reported too, so the banner still gets set.
                            override fun onLoadFailed(errorDrawable: Drawable?) {
                                remaining--
                                if (remaining == 0) {
                                    onResult(maxHeight)
                                }
                            }
                        }
                    )
            }
        }
    }
