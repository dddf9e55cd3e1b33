/*
 * Shows membership diamond packages as a single-choice list: one index, starting at the first row,
 * marks the chosen package, and selectBean hands that package to callers. A tap calls
 * selectPosition, which redraws only the old and new rows, so each bind swaps the selected and
 * normal backgrounds.
 */
package com.melririx.honey.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.MemberPackageBean

class MemberCenterDiamondAdapter(context: Context) : AppAdapter<MemberPackageBean>(context) {
	private var selectedPosition = 0

	/**
	 * Returns null when the index falls outside the data, such as index 0 on an empty list.
	 */
	val selectBean: MemberPackageBean?
		get() {
			return if (selectedPosition >= 0 && selectedPosition < data.size) {
				data[selectedPosition]
			} else null
		}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
		return ViewHolder()
	}

	fun selectPosition(position: Int) {
		// A tap on the row that is already chosen causes no redraw.
		if (position == selectedPosition) return
		val lastPosition = selectedPosition
		selectedPosition = position
		// A -1 index would mean there was no earlier choice, so there is no old row to redraw.
		if (lastPosition != -1) {
			notifyItemChanged(lastPosition)
		}
		notifyItemChanged(selectedPosition)
	}

	inner class ViewHolder : AppViewHolder(R.layout.item_member_center_diamond) {
		private val discountActivityView: TextView? by lazy { findViewById(R.id.tv_discount_activity) }
		private val diamondView: TextView? by lazy { findViewById(R.id.tv_diamond) }
		private val tvPrice: TextView? by lazy { findViewById(R.id.tv_price) }
		private val bgNormalView: View? by lazy { findViewById(R.id.bg_normal) }
		private val bgSelected: View? by lazy { findViewById(R.id.bg_selected) }

		override fun bind(position: Int) {
			val item = getItem<MemberPackageBean>(position)
			getDiscountActivity()?.text = item.desc
			getDiamond()?.text = item.name
			tvPrice?.text = item.price
			bgSelected?.visibility = if (position == selectedPosition) View.VISIBLE else View.GONE
			// INVISIBLE, not GONE, keeps the normal background's space in the layout.
			getBgNormal()?.visibility = if (position == selectedPosition) View.INVISIBLE else View.VISIBLE
			itemView.setOnClickListener {
				selectPosition(position)
			}
		}

		fun getDiscountActivity(): TextView? {
			return discountActivityView
		}

		fun getDiamond(): TextView? {
			return diamondView
		}

		fun getBgNormal(): View? {
			return bgNormalView
		}
	}

}
