/*
 * Binds purchase packages into rows that show a title, a two-decimal price and a check mark. The
 * selected state comes only from each item's isSelect, which this adapter never changes, so a row
 * shows a new value only once it is bound again.
 */
package com.melririx.honey.view.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.hjq.shape.view.ShapeView
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.PayPackageBean

class MemberPackageAdapter : AppAdapter<PayPackageBean>() {
	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder()
	}

	inner class ViewHolder : AppViewHolder(R.layout.item_member_package) {
		private val mainLayoutView: ConstraintLayout? by lazy { findViewById(R.id.cl_main) }
		private val tvPrice: TextView? by lazy { findViewById(R.id.tv_price) }
		private val tvTitle: TextView? by lazy { findViewById(R.id.tv_title) }
		private val checkView: ShapeView? by lazy { findViewById(R.id.iv_check) }
		override fun bind(position: Int) {
			val item = getItem<PayPackageBean>(position)
			// A price that does not parse as a number is swallowed here and the price text is left
			// as it was; "9.9" shows as "9.90".
			runCatching {
				tvPrice?.text = String.format("%.2f", item.price.toDouble())
			}
			tvTitle?.text = item.name
			getCheck()?.visibility = if (item.isSelect) View.VISIBLE else View.GONE
			// The selected state lets a state-aware background on the row follow the choice.
			getMainLayout()?.isSelected = item.isSelect
		}

		fun getMainLayout(): ConstraintLayout? {
			return mainLayoutView
		}

		fun getCheck(): ShapeView? {
			return checkView
		}
	}

}
