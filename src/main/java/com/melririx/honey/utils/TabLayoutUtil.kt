package com.melririx.honey.utils

import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Joins a TabLayout to a ViewPager2: one tab per title, the tab and the page follow each other,
 * [currentPage] is selected first and [onPageChanged] hears every page change.
 */
class TabLayoutUtil {

    fun setup(
        activity: FragmentActivity,
        tabLayout: TabLayout?,
        viewPager: ViewPager2?,
        titles: MutableList<String>,
        currentPage: Int,
        onPageChanged: (Int) -> Unit
    ) {
        if (tabLayout == null || viewPager == null || activity.isFinishing) return
        TabLayoutMediator(tabLayout, viewPager) { tab, position ->
            tab.text = titles[position]
        }.attach()
        viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                onPageChanged(position)
            }
        })
        if (currentPage in titles.indices) {
            viewPager.setCurrentItem(currentPage, false)
        }
    }
}
