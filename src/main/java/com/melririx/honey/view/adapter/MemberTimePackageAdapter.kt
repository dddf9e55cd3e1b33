/*
 * Binds time-based member packages into rows with a yen price, an original price, an optional
 * bracketed description, a title and an optional tag. Selection is read only from each item's
 * isSelect and shown on both a check mark and a check box. This adapter never changes it.
 */
package com.melririx.honey.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.hjq.shape.view.ShapeTextView
import com.hjq.shape.view.ShapeView
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.PayPackageBean

class MemberTimePackageAdapter: AppAdapter<PayPackageBean>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppViewHolder(R.layout.item_member_time_package) {
        private val tagView: ShapeTextView? by lazy { findViewById(R.id.tv_tag) }
        private val tvPrice: TextView? by lazy { findViewById(R.id.tv_price) }
        private val descView: TextView? by lazy { findViewById(R.id.tv_desc) }
        private val originalPriceView: TextView? by lazy { findViewById(R.id.tv_original_price) }
        private val tvTitle: TextView? by lazy { findViewById(R.id.tv_title) }
        private val checkBoxView: CheckBox? by lazy { findViewById(R.id.cb_wechat) }
        private val checkView: ShapeView? by lazy { findViewById(R.id.iv_check) }
        override fun bind(position: Int) {
            val item = getItem<PayPackageBean>(position)
            // Both prices share one runCatching, so a price that fails to parse leaves the
            // original price unset too; "19.9" shows as "¥ 19.90".
            runCatching {
                tvPrice?.text = "¥ ${String.format("%.2f", item.price.toDouble())}"
                getOriginalPrice()?.text = "¥ ${String.format("%.2f", item.original_price.toDouble())}"
            }

            // Null and empty descriptions both clear the text, so a reused row keeps no old one;
            // "3 days" becomes "（3 days）" in full-width brackets.
            if (item.desc.isNullOrEmpty()) getDesc()?.text = ""
            else getDesc()?.text = "（${item.desc}）"

            tvTitle?.text = item.name

            // The check box is set inside the branch that picks the visibility, and INVISIBLE
            // keeps the check mark's space in the layout.
            checkView?.visibility =
                if (item.isSelect) {
                    getCheckBox()?.isChecked = true
                    View.VISIBLE
                }
                else {
                    getCheckBox()?.isChecked = false
                    View.INVISIBLE
                }



            if (item.text_show.isNullOrEmpty()) getTag()?.visibility =
                View.INVISIBLE else {
                getTag()?.text = item.text_show
                getTag()?.visibility = View.VISIBLE
            }
        }

        fun getTag(): ShapeTextView? {
            return tagView
        }

        fun getDesc(): TextView? {
            return descView
        }

        fun getOriginalPrice(): TextView? {
            return originalPriceView
        }

        fun getCheckBox(): CheckBox? {
            return checkBoxView
        }
    }
}
