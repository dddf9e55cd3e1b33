package com.melririx.common.other

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Pages a ViewPager2 through the given fragments, one per tab, in list order.
 */
class TabFragmentStateAdapter(
    activity: FragmentActivity,
    private val fragments: MutableList<Fragment>
) : FragmentStateAdapter(activity) {

    override fun getItemCount(): Int = fragments.size

    override fun createFragment(position: Int): Fragment = fragments[position]
}
