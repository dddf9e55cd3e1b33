package com.melririx.base

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A RecyclerView adapter whose holders inflate their own layout and bind themselves. Without a
 * context at construction, the RecyclerView's context is used once the adapter is attached.
 */
abstract class BaseAdapter<VH : BaseAdapter<VH>.BaseViewHolder>(context: Context?) : RecyclerView.Adapter<VH>() {

    lateinit var context: Context

    private var recyclerView: RecyclerView? = null

    init {
        if (context != null) this.context = context
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
        if (!::context.isInitialized) context = recyclerView.context
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        this.recyclerView = null
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.onBindView(position)
    }

    abstract inner class BaseViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        constructor(@LayoutRes id: Int) : this(LayoutInflater.from(context).inflate(id, recyclerView, false))

        /** Shows the item at [position]; by default through [bind]. */
        open fun onBindView(position: Int) {
            bind(position)
        }

        open fun bind(position: Int) {}

        @Suppress("UNCHECKED_CAST")
        fun <V : View?> findViewById(@IdRes id: Int): V = itemView.findViewById<View>(id) as V
    }
}
