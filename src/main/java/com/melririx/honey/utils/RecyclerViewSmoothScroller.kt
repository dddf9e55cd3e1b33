/*
 * Scrolls a RecyclerView to a position, either animated with the target item aligned to the top
 * edge or at once without animation.
 */
package com.melririx.honey.utils

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

object RecyclerViewSmoothScroller {

    /**
     * 平滑滚动到指定位置并置顶
     *
     * @param recyclerView 目标 RecyclerView
     * @param position 要滚动到的位置
     */
    fun smoothScrollToTop(recyclerView: RecyclerView, position: Int) {
        val layoutManager = recyclerView.layoutManager ?: return
        // SNAP_TO_START aligns the target item's top with the list's top edge; the default snap
        // would stop as soon as the item became visible.
        val smoothScroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int {
                // 强制将目标对齐到顶部
                return SNAP_TO_START
            }
        }
        smoothScroller.targetPosition = position

        // GridLayoutManager extends LinearLayoutManager, so grids take the first branch. Any other
        // layout manager throws instead of scrolling.
        when (layoutManager) {
            is LinearLayoutManager -> layoutManager.startSmoothScroll(smoothScroller)
            is StaggeredGridLayoutManager -> layoutManager.startSmoothScroll(smoothScroller)
            else -> throw IllegalArgumentException(
                "Unsupported LayoutManager: ${layoutManager.javaClass.simpleName}"
            )
        }
    }

    /**
     * 非动画滚动到指定位置
     *
     * @param recyclerView 目标 RecyclerView
     * @param position 要滚动到的位置
     */
    fun scrollToTopWithoutAnimation(recyclerView: RecyclerView, position: Int) {
        // Returns without scrolling when no layout manager is attached, the same as the animated
        // version.
        val layoutManager = recyclerView.layoutManager ?: return
        // Listing GridLayoutManager here changes nothing, since it is already a
        // LinearLayoutManager. The check only rejects other layout manager types.
        when (layoutManager) {
            is LinearLayoutManager, is GridLayoutManager, is StaggeredGridLayoutManager -> Unit
            else -> throw IllegalArgumentException(
                "Unsupported LayoutManager: ${layoutManager.javaClass.simpleName}"
            )
        }
        layoutManager.scrollToPosition(position)
    }
}
