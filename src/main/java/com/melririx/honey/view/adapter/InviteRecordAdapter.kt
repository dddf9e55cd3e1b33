/*
 * Lists invite records as rows with a nickname, a coin type text and a coin amount. A separator
 * line is shown under every row except the last.
 */
package com.melririx.honey.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.InviteRecordBean

class InviteRecordAdapter protected constructor() : AppAdapter<InviteRecordBean?>(null) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<InviteRecordBean?>.AppViewHolder(R.layout.item_invite_record) {

        /**
         * Each view is looked up lazily on first access and then kept for the lifetime of the
         * holder.
         */
        val tvCoin: TextView? by lazy {  findViewById(R.id.tv_coin)}
        val viewLine: View? by lazy { findViewById(R.id.view_line) }
        val tvCoinType: TextView? by lazy {    findViewById(R.id.tv_coin_type)  }
        val tvNickName: TextView? by lazy {  findViewById(R.id.tv_nick_name)   }

        override fun onBindView(position: Int) {
            val count = data.size
            getItem(position)?.let {

                tvNickName?.text = "ID：${it.nick}"
                tvCoinType?.text = it.text
                tvCoin?.text = it.coin

                // Only the last row hides the line. With five records, position 4 hides it and
                // positions 0 to 3 show it.
                if (count - 1 == position) {
                    viewLine?.visibility = View.INVISIBLE
                } else {
                    viewLine?.visibility = View.VISIBLE
                }
            }
        }
    }
}
