/*
 * Renders a list of diamond balance records. Each row shows the business name, the type name, the
 * amount and the creation time. The first row hides its divider, and the amount appears in either
 * the add view or the deduct view, depending on the record's type.
 */
package com.melririx.honey.view.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.melririx.common.adapter.AppAdapter
import com.melririx.honey.R
import com.melririx.honey.model.DiamondBean

class DiamondDetailAdapter(context: Context) : AppAdapter<DiamondBean?>(context) {

    /**
     * Ids come from the item's hashCode, so equal records share an id. A null item falls back to
     * its position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position)?.hashCode()?.toLong() ?: position.toLong()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder()
    }

    inner class ViewHolder : AppAdapter<DiamondBean?>.AppViewHolder(R.layout.item_diamond_detail) {
        
        val viewSplit:View? = findViewById(R.id.view_split)
        val tvBusinessTypeName: TextView? = findViewById(R.id.tv_business_type_name)
        val tvTypeName: TextView? = findViewById(R.id.tv_type_name)
        val tvCoinAdd: TextView? = findViewById(R.id.tv_coin_add)
        val tvCoinDel: TextView? = findViewById(R.id.tv_coin_del)
        val tvCreatedAt: TextView? = findViewById(R.id.tv_created_at)

        override fun onBindView(position: Int) {

          // Only the first row hides the divider. INVISIBLE, unlike GONE, keeps its space, so
          // every row keeps the same height.
          if (position==0){
              viewSplit?.visibility = View.INVISIBLE
          }else{
              viewSplit?.visibility = View.VISIBLE
          }

            getItem(position)?.let {
                tvBusinessTypeName?.text = it.business_type_name
                tvTypeName?.text = it.type_name
                tvCoinAdd?.text = it.coin
                tvCoinDel?.text = it.coin
                tvCreatedAt?.text = it.created_at


                // Both amount views hold the same coin text, and only one of them is shown. A type
                // of "add" shows the add view; any other type, including null, shows the deduct
                // view.
                if(it.type=="add"){
                    tvCoinAdd?.visibility = View.VISIBLE
                    tvCoinDel?.visibility = View.INVISIBLE
                }else{
                    tvCoinAdd?.visibility = View.INVISIBLE
                    tvCoinDel?.visibility = View.VISIBLE
                }
            }

        }
    }
}
