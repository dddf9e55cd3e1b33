/*
 * Inflates the bar's layout into itself and gathers, for each tab, its clickable area and its
 * selected and unselected icons. These go into three parallel lists indexed 0 to 2. A click
 * redraws the icons before telling the listener. A host can call changeTextView alone to show a
 * tab chosen elsewhere without firing the listener.
 */
package com.melririx.honey.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.melririx.honey.R

/**
 * MainActivity's bottom bar: three tabs (0 home, 1 messages, 2 mine). A tap selects the tab and
 * tells the listener.
 */
class MainBottomView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    interface BottomListener {
        fun onType(index: Int)
    }

    private var listener: BottomListener? = null

    private val tabs: List<View>
    private val selected: List<View>
    private val unselected: List<View>

    init {
        LayoutInflater.from(context).inflate(R.layout.main_layout_bottom, this, true)
        // The three lists must keep the same order, because changeTextView pairs them by index.
        // The !! makes a layout that lacks any of these ids fail at construction.
        tabs = listOf(R.id.view_home, R.id.view_msg, R.id.view_mine).map { findViewById<View>(it)!! }
        selected = listOf(R.id.iv_home_selected, R.id.iv_msg_selected, R.id.iv_mine_selected).map { findViewById<View>(it)!! }
        unselected = listOf(R.id.iv_home_unselected, R.id.iv_msg_unselected, R.id.iv_mine_unselected).map { findViewById<View>(it)!! }
        tabs.forEachIndexed { index, tab ->
            tab.setOnClickListener {
                changeTextView(index)
                listener?.onType(index)
            }
        }
    }

    fun setListener(listener: BottomListener?) {
        this.listener = listener
    }

    /** Shows tab [index] as the selected one. */
    fun changeTextView(index: Int) {
        // Any index outside 0..2, such as -1, shows every tab as unselected.
        for (i in tabs.indices) {
            selected[i].visibility = if (i == index) View.VISIBLE else View.GONE
            unselected[i].visibility = if (i == index) View.GONE else View.VISIBLE
        }
    }
}
