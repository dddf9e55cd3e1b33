/*
 * Keeps an adapter's item list in step with change notifications. Every add, insert or remove
 * edits data and then fires the matching notify call for just the positions it touched, while
 * setData swaps the whole list and refreshes everything. The item count is always the list size.
 * The page number, last-page flag and tag are only stored for callers and play no part in the list
 * logic.
 */
package com.melririx.common.adapter

import android.content.Context
import androidx.annotation.IntRange
import com.melririx.base.BaseAdapter

@Suppress("UNCHECKED_CAST")
abstract class AppAdapter<T>(context: Context? = null) : BaseAdapter<AppAdapter<T>.AppViewHolder>(context) {

    // 列表数据
    var data: MutableList<T> = ArrayList()
        private set

    /** 页码  */
    private var pageNumber: Int = 1

    // 是否是最后一页
    private var lastPage: Boolean = false

    private var tag: Any? = null

    /**
     * 追加数据集合
     */
    fun addData(data: List<T>?) {
        if (data == null || data.isEmpty()) {
            return
        }
        insertData(getCount(), data)
    }

    /**
     * 在列表末尾追加数据集合
     */
    @Suppress("SameParameterValue")
    private fun insertData(index: Int, data: List<T>?) {
        if (data == null || data.isEmpty()) {
            return
        }

        this.data.addAll(data)

        // The new items end the list, so the range starts at the old size: with 5 items and 3
        // added, size becomes 8 and positions 5 to 7 are reported.
        notifyItemRangeInserted(this.data.size - data.size, data.size)
    }

    /**
     * 在指定位置插入条目
     */
    @Suppress("SameParameterValue")
    fun insertItem(index: Int, item: T) {
        var position = index
        // Any index at or past the end appends; e.g. with 4 items and index 10 the item lands at
        // 4, and 4 is the position notified.
        if (position < this.data.size) {
            // 在原有的数据列表上新增一条数据
            this.data.add(position, item)
        } else {
            // 在原有的数据列表上追加一条数据
            this.data.add(item)
            // 这是一种特殊情况，从未出现意外的情况下，走这个分支的时候，下面的值自动等于 index
            position = this.data.size - 1
        }

        // 刷新新增的条目
        notifyItemInserted(position)
    }

    /**
     * 追加一条数据
     */
    fun addItem(item: T) {
        insertItem(this.data.size, item)
    }

    /**
     * 移除指定位置条目
     */
    fun removeItemAt(index: Int) {
        data.removeAt(index)
        notifyItemRemoved(index)
    }

    /**
     * 根据数据条目移除一条数据
     */
    fun removeItem(item: T) {
        val position = this.data.indexOf(item)
        // indexOf matches by equals, so only the first equal item is removed; an absent item
        // changes nothing and sends no notification.
        if (position != -1) {
            removeItemAt(position)
        }
    }

    fun getCount(): Int {
        return data.size
    }

    /**
     * 设置完整数据
     */
    fun setData(data: List<T>?) {
        // Null empties the current list in place; otherwise the list is replaced by a new mutable
        // copy, so later edits to the passed list do not reach the adapter.
        if (data == null) {
            this.data.clear()
        } else {
            this.data = data.toMutableList()
        }
        notifyDataSetChanged()
    }

    @Suppress("unused")
    fun getItem(position: Int): T {
        return data[position]
    }

    override fun getItemCount(): Int {
        return getCount()
    }

    /**
     * 基础适配器的 ViewHolder
     */
    abstract inner class AppViewHolder(id: Int) :
        BaseViewHolder(id)

    /**
     * 设置页码
     */
    fun setPageNumber(@IntRange(from = 0) pageNumber: Int) {
        this.pageNumber = pageNumber
    }

    /**
     * 获取页码
     */
    fun getPageNumber(): Int {
        return pageNumber
    }

    /**
     * 设置是最后一页
     */
    fun setLastPage(last: Boolean) {
        this.lastPage = last
    }

    fun getTag(): Any? {
        return tag
    }

    fun setTag(tag: Any) {
        this.tag = tag
    }
}
