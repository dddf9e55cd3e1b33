/*
 * Shows membership package entries. Rows of type 1 show a price with its unit, all other rows show
 * a tag view instead, and every row shows the package name.
 */
package com.melririx.honey.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.PackageDescBean

class MemberCenterCoinAdapter(context: Context) : AppAdapter<PackageDescBean>(context) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()

    }

    inner class ViewHolder : AppAdapter<PackageDescBean>.AppViewHolder(R.layout.item_member_center_coin) {


        private val tvPriceUnit: TextView? by lazy { findViewById(R.id.tv_price_unit) }
        private val tvPrice: TextView? by lazy { findViewById(R.id.tv_price) }
        private val tvTitle: TextView? by lazy { findViewById(R.id.tv_title) }
        val ivTag: View? by lazy { findViewById(R.id.iv_tag) }

        override fun onBindView(position: Int) {
            getItem(position).let {
                // A null type becomes -1 and takes the tag branch, so only type 1 shows the price.
                if ((it.type ?: -1) == 1) {
                    tvPrice?.visibility = View.VISIBLE
                    tvPriceUnit?.visibility = View.VISIBLE
                    ivTag?.visibility = View.GONE
                    tvPrice?.text = it.value
                } else {
                    // The price text is not set in this branch. The price and its unit are GONE,
                    // so they take no space.
                    tvPrice?.visibility = View.GONE
                    tvPriceUnit?.visibility = View.GONE
                    ivTag?.visibility = View.VISIBLE
                }
                tvTitle?.text = it.name

            }
        }
    }
}
