/*
 * Keeps a single choice among the report reasons. Binding shows the selected flag on each row's
 * TextView, and a tap moves the flag to the tapped item. selectReport reads the current choice
 * back.
 */
package com.melririx.honey.view.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.UserReport

/** The report reasons; one is selected at a time, and a tap selects another. */
class UserReportAdapter(context: Context) : AppAdapter<UserReport>(context) {

    /**
     * This is the first item flagged selected. It is null when no item is flagged, which holds
     * until the first tap unless the data arrives with a flag already set.
     */
    val selectReport: UserReport?
        get() = data.firstOrNull { it.selected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<UserReport>.AppViewHolder(R.layout.item_user_report) {

        override fun onBindView(position: Int) {
            val item = getItem(position)
            val tvItem: TextView? = findViewById(R.id.tv_item)
            tvItem?.text = item.title
            tvItem?.isSelected = item.selected
            itemView.setOnClickListener {
                // Comparing by identity leaves exactly one flag set, even if two items are equal
                // by value. Every row is redrawn because the row that lost the flag can be
                // anywhere in the list.
                data.forEach { it.selected = it === item }
                notifyDataSetChanged()
            }
        }
    }
}
