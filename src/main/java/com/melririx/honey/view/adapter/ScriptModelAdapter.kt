/*
 * Shows a selectable list of script modes, each with name, info, VIP badges by type and an
 * optional price. selectedPosition is the one selection shared by all rows: selectPosition moves
 * it and refreshes the old and new rows, bind draws the highlight from it, and selectBean reads it
 * back. selectUserModel presets it from the logged-in user's model_name without notifying, so it
 * should run before the data is shown or be followed by a refresh.
 */
package com.melririx.honey.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.hjq.shape.layout.ShapeLinearLayout
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.ScriptModelBean
import user.UserManager

/**
 * 剧本模式
 */
class ScriptModelAdapter(context: Context) : AppAdapter<ScriptModelBean>(context) {
    
    /**
     * -1 means no row is selected.
     */
    private var selectedPosition = -1
    
    val selectBean: ScriptModelBean? get() {
        // The range check turns -1, or an index left over after the data shrank, into null; e.g.
        // selectedPosition 5 with 3 items returns null.
        return if (selectedPosition in 0..<data.size) {
            data[selectedPosition]
        } else {
            null
        }
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }
    
    fun selectPosition(position: Int) {
        if (position != selectedPosition) {
            val oldPosition = selectedPosition
            selectedPosition = position
            // The old row is refreshed only if something was selected, so the first selection
            // redraws just the new row.
            if (oldPosition != -1) {
                notifyItemChanged(oldPosition)
            }
            notifyItemChanged(selectedPosition)
        }
    }
    
    fun selectUserModel() {
        val modelName = UserManager.userInfo?.model_name
        if(modelName.isNullOrEmpty()) return

        // Scans every item without stopping, so when several names match the last one wins, e.g.
        // matches at 1 and 4 select 4; no match leaves the previous selection unchanged.
        data.forEachIndexed { index, it ->
            if(it.name == modelName) {
                selectedPosition = index
            }
        }
    }
    
    inner class ViewHolder : AppViewHolder(R.layout.item_script_model) {
        /**
         * Looked up when the holder is built, unlike the other views, which are found lazily.
         */
        val bgSelected : View? = findViewById(R.id.bg_selected)
        val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
        val tvInfo by lazy { findViewById<TextView>(R.id.tv_info) }
        val ivVip1 by lazy { findViewById<View>(R.id.iv_vip1) }
        val ivVip2 by lazy { findViewById<View>(R.id.iv_vip2) }
        val tvPrice by lazy { findViewById<TextView>(R.id.tv_price) }
        val tvPriceUnit by lazy { findViewById<TextView>(R.id.tv_price_unit) }
        val llTalkPrice by lazy { findViewById<ShapeLinearLayout>(R.id.ll_talk_price) }
        
        override fun bind(position: Int) {
            val item = getItem(position)
            item.apply {
                tvName?.text = name
                tvInfo?.text = info
                if (type == "1") {
                    ivVip1?.visibility = View.VISIBLE
                } else {
                    ivVip1?.visibility = View.GONE
                }
                if (type == "2") {
                    ivVip2?.visibility = View.VISIBLE
                } else {
                    ivVip2?.visibility = View.GONE
                }
                // A null, empty or "0" price hides the whole price block, so free modes show no
                // price.
                if (price.isNullOrEmpty() || price == "0") {
                    llTalkPrice?.visibility = View.GONE
                } else {
                    llTalkPrice?.visibility = View.VISIBLE
                    tvPrice?.text = price
                    tvPriceUnit?.text = price_desc
                }

                bgSelected?.visibility = if (position == selectedPosition) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                // Tapping a row selects it by the position captured here, so the listener is
                // replaced on every bind.
                itemView.setOnClickListener {
                    selectPosition(position)
                }
            }
        }
    }
}
