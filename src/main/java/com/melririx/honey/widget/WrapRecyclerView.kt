package com.melririx.honey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView that shows footer views after the items of the adapter it is given.
 */
class WrapRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val footerAdapter = FooterAdapter()

    override fun setAdapter(adapter: Adapter<*>?) {
        super.setAdapter(adapter?.let { ConcatAdapter(it, footerAdapter) })
    }

    /** Adds the layout as a footer below the items. */
    fun addFooterView(@LayoutRes layoutId: Int) {
        footerAdapter.add(LayoutInflater.from(context).inflate(layoutId, this, false))
    }

    private class FooterAdapter : Adapter<ViewHolder>() {
        private val footers = mutableListOf<View>()

        fun add(view: View) {
            footers.add(view)
            notifyItemInserted(footers.size - 1)
        }

        // Each footer is its own view type, so a holder always carries the view of its position.
        override fun getItemViewType(position: Int): Int = position

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(footers[viewType]) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

        override fun getItemCount(): Int = footers.size
    }
}
