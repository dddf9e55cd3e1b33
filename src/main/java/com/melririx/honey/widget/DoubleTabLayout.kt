/*
 * Shows a two-row tab strip: the top row picks a group and the bottom row lists that group's sub
 * tabs. Every sub tab across all groups maps to one flat global position, such as a ViewPager2
 * page index, and resolvePosition and calculateGlobalPosition convert between that position and a
 * group and sub tab pair. setGroups builds the top row and the first group's bottom row and wires
 * the tab listeners. attachToViewPager then links the tabs and the pager in both directions, and
 * setSelectedPosition moves both rows to a given global position. Per-group maps remember the
 * chosen sub tab and the last global position, and the isInternalChange flag keeps programmatic
 * selections from re-entering the listeners.
 */
package com.melririx.honey.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.melririx.honey.R
import com.melririx.honey.model.TabGroup
import na.LogUtil

/**
 * Groups must be supplied through setGroups before positions mean anything; with no groups,
 * setSelectedPosition does nothing.
 */
class DoubleTabLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val topTabLayout: TabLayout
    private val bottomTabLayout: TabLayout
    /**
     * Groups in display order; the sum of their subTabs sizes is the range of valid global
     * positions.
     */
    private var groups = listOf<TabGroup>()
    /**
     * Maps a group index to the sub tab last selected in that group, so switching back to the
     * group restores it; setGroups resets every entry to 0.
     */
    private val selectedSubIndexPerGroup = mutableMapOf<Int, Int>()
    /**
     * Each listener receives a global position when the user picks a tab; notifyTabSelected skips
     * them all during internal changes.
     */
    private val tabSelectedListeners = mutableListOf<(Int) -> Unit>()
    private var attachedViewPager: ViewPager2? = null
    /**
     * Maps a group index to the last global position shown in that group; a group never shown has
     * no entry, and getLastSelectedGlobalPositionOfGroup then reports -1.
     */
    private val lastGlobalPosPerGroup = mutableMapOf<Int, Int>()

    init {
        orientation = VERTICAL
        // Inflated with attachToRoot true, so both tab layouts become children of this view; the
        // findViewById calls below depend on that.
        LayoutInflater.from(context).inflate(R.layout.layout_double_tab, this, true)
        topTabLayout  = findViewById(R.id.topTabLayout)
        bottomTabLayout = findViewById(R.id.bottomTabLayout)
    }


    /**
     * Index of the group whose sub tabs the bottom row currently holds; the bottom listener uses
     * it to compute global positions.
     */
    private var currentTopIndex = 0
    /**
     * True while this class selects tabs or pages itself; the listeners and the page callback
     * return early while it is set, which stops them calling one another in a loop.
     */
    private var isInternalChange = false
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun addOnTabSelectedListener(listener: (Int) -> Unit) {
        tabSelectedListeners.add(listener)
    }

    private fun notifyTabSelected(globalPos: Int) {
        if (!isInternalChange) {
            tabSelectedListeners.forEach { it(globalPos) }
        }
    }

    fun attachToViewPager(viewPager: ViewPager2) {
        attachedViewPager = viewPager
        // Tabs to pager: when a reported position differs from the current page, the pager jumps
        // there without animation.
        addOnTabSelectedListener { pos ->
            if (!isInternalChange && viewPager.currentItem != pos) {
                runInternalChange { viewPager.setCurrentItem(pos, false) }
            }
        }
        // Pager to tabs: a swipe resolves the page to a group and sub tab and rebuilds the bottom
        // row, all inside an internal change so the tab listeners stay quiet.
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (isInternalChange) return
                runInternalChange {
                    val (groupIdx, subIdx) = resolvePosition(position)
                    currentTopIndex = groupIdx
                    selectedSubIndexPerGroup[groupIdx] = subIdx
                    lastGlobalPosPerGroup[groupIdx] = position
                    LogUtil.log("dbg---------pageSelected 当前组 $groupIdx 全局位置 $position 子索引 $subIdx")
                    topTabLayout.getTabAt(groupIdx)?.select()
                    updateTopTabViews()
                    createBottomTabsForGroup(groupIdx)
                    selectBottomTab(subIdx)
                }
            }
        }.also { viewPager.registerOnPageChangeCallback(it) }
        // Brings the rows in line with the page the pager already shows.
        setSelectedPosition(viewPager.currentItem)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // After this, the pager no longer updates the tabs unless attachToViewPager runs again.
        pageChangeCallback?.let { attachedViewPager?.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = null
    }

    fun getFirstGroupLastSelectedPosition(): Int = getLastSelectedGlobalPositionOfGroup(0)

    fun getLastSelectedGlobalPositionOfGroup(groupIndex: Int): Int = lastGlobalPosPerGroup[groupIndex] ?: -1

    fun getSecondGroupLastSelectedPosition(): Int = getLastSelectedGlobalPositionOfGroup(1)

    fun setGroups(groups: List<TabGroup>) {
        this.groups = groups
        // Any new group list restarts at group 0, with sub tab 0 in every group.
        currentTopIndex = 0
        selectedSubIndexPerGroup.clear()
        groups.indices.forEach { selectedSubIndexPerGroup[it] = 0 }
        topTabLayout.removeAllTabs()
        bottomTabLayout.removeAllTabs()
        groups.forEachIndexed { i, g ->
            val tab = topTabLayout.newTab()
            tab.customView = createTabView(g.name, isTop = true, selected = i == 0)
            topTabLayout.addTab(tab, i == 0)
        }
        // The bottom row starts with group 0's sub tabs; with an empty list it stays empty.
        createBottomTabsForGroup(0)
        // Listeners are attached after the tabs are added, so the initial selection of tab 0 does
        // not fire them. The pair of an earlier call is dropped first; removeAllTabs leaves
        // listeners in place.
        topTabLayout.clearOnTabSelectedListeners()
        bottomTabLayout.clearOnTabSelectedListeners()
        setupTopTabListeners()
        setupBottomTabListeners()
    }

    fun setSelectedPosition(globalPosition: Int) {
        // Before setGroups has supplied groups there is nothing to map to.
        if (groups.isEmpty()) return
        val (groupIdx, subIdx) = resolvePosition(globalPosition)
        runInternalChange {
            selectedSubIndexPerGroup[groupIdx] = subIdx
            // The bottom row is rebuilt only when the group changes; within the same group, only
            // the selected sub tab moves.
            if (currentTopIndex != groupIdx) {
                currentTopIndex = groupIdx
                topTabLayout.getTabAt(groupIdx)?.select()
                updateTopTabViews()
                createBottomTabsForGroup(groupIdx)
            }
            selectBottomTab(subIdx)
            lastGlobalPosPerGroup[groupIdx] = globalPosition
            LogUtil.log("dbg---------当前组 $groupIdx -------- 全局位置 $globalPosition 子索引 $subIdx")
        }
    }

    /**
     * Adds up group sizes until the position falls inside one: with sizes 3 and 2, position 4
     * passes group 0 (acc becomes 3) and lands in group 1 at index 1. Position 5 or higher falls
     * back to group 0, sub tab 0.
     */
    private fun resolvePosition(globalPos: Int): Pair<Int, Int> {
        var acc = 0
        groups.forEachIndexed { idx, g ->
            val size = g.subTabs.size
            if (globalPos < acc + size) return idx to (globalPos - acc)
            acc += size
        }
        return 0 to 0
    }

    /**
     * Listeners fired synchronously inside block return early; anything block posts runs after the
     * flag has been cleared.
     */
    private fun runInternalChange(block: () -> Unit) { isInternalChange = true; block(); isInternalChange = false }

    /**
     * Sums the sizes of the groups before topIndex and adds subIndex, so group 1, sub tab 1 with
     * sizes 3 and 2 gives 4; topIndex must be a valid group index.
     */
    private fun calculateGlobalPosition(topIndex: Int, subIndex: Int): Int {
        var pos = 0
        for (i in 0 until topIndex) pos += groups[i].subTabs.size
        return pos + subIndex
    }

    /**
     * Replaces the bottom row with group topIndex's sub tabs and preselects the remembered one;
     * topIndex must lie within groups.
     */
    private fun createBottomTabsForGroup(topIndex: Int) {
        bottomTabLayout.removeAllTabs()
        if (groups.isEmpty()) return
        val group = groups[topIndex]
        val selectedSub = selectedSubIndexPerGroup[topIndex] ?: 0
        group.subTabs.forEachIndexed { i, sub ->
            val t = bottomTabLayout.newTab()
            t.customView = createTabView(sub.name, isTop = false, selected = i == selectedSub)
            bottomTabLayout.addTab(t, i == selectedSub)
        }
        // Posted so it runs after layout: it resets the strip's scroll and applies selection
        // styling to the new tab views.
        bottomTabLayout.post { bottomTabLayout.scrollTo(0, 0); updateBottomTabViews() }
    }

    @SuppressLint("MissingInflatedId")
    private fun createTabView(title: String, isTop: Boolean, selected: Boolean): View {
        // Both layouts must contain tv_tab, and the top layout must also contain iv_tab_bg;
        // selection styling is applied later by setTabStyle.
        val layout = if (isTop) R.layout.item_tab_view else R.layout.tab_item
        val v = LayoutInflater.from(context).inflate(layout, null)
        v.findViewById<TextView>(R.id.tv_tab).text = title
        return v
    }

    private fun setupTopTabListeners() {
        topTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab){
                if (isInternalChange) return
                // A top tab tap switches the group, rebuilds the bottom row with the remembered
                // sub tab, then moves the pager to that page.
                runInternalChange {
                    currentTopIndex = tab.position
                    updateTopTabViews()
                    createBottomTabsForGroup(currentTopIndex)
                    val sub = selectedSubIndexPerGroup[currentTopIndex] ?: 0
                    // 延迟确保底部View就绪
                    bottomTabLayout.postDelayed({
                        // This block runs after runInternalChange has returned, so
                        // notifyTabSelected does reach the listeners here.
                        selectBottomTab(sub)
                        val global = calculateGlobalPosition(currentTopIndex, sub)
                        attachedViewPager?.setCurrentItem(global, false)
                        notifyTabSelected(global)
                    }, 50)
                }
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun setupBottomTabListeners() {
        bottomTabLayout.addOnTabSelectedListener(object: TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                if (isInternalChange) return
                val sub = tab.position
                // A bottom tab tap keeps the current group and maps the tapped index to a global
                // position within it.
                val global = calculateGlobalPosition(currentTopIndex, sub)
                runInternalChange {
                    selectedSubIndexPerGroup[currentTopIndex] = sub
                    updateBottomTabViews()
                    lastGlobalPosPerGroup[currentTopIndex] = global
                    LogUtil.log("dbg---------点击子tab 当前组 $currentTopIndex 全局位置 $global 子索引 $sub")
                    // The pager moves while the guard is set, so the page callback returns early
                    // instead of rebuilding this row.
                    attachedViewPager?.setCurrentItem(global, false)
                }
                // Told after the internal change ends, or notifyTabSelected would stay silent.
                notifyTabSelected(global)
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

    private fun selectBottomTab(subIndex: Int) {
        // An index beyond the current row skips selection, but the row is still restyled.
        if (subIndex < bottomTabLayout.tabCount) {
            bottomTabLayout.getTabAt(subIndex)?.select()
            // Posted so the tab view has its laid-out bounds before the scroll check.
            bottomTabLayout.post { scrollToTabIfNeeded(subIndex) }
        }
        updateBottomTabViews()
    }

    /**
     * Scrolls only when the tab lies partly outside the visible strip, and then centres it. A tab
     * at left 500 and width 100 in a 400-wide strip gives 500 - 150 = 350, clamped between 0 and
     * the content width minus the strip width.
     */
    private fun scrollToTabIfNeeded(position: Int) {
        bottomTabLayout.getTabAt(position)?.let { tab ->
            val v = tab.view
            val tabRight = v.right; val stripWidth = bottomTabLayout.width
            if (tabRight > stripWidth || v.left < 0) {
                val center = v.left - (stripWidth - v.width)/2
                bottomTabLayout.smoothScrollTo(center.coerceIn(0, bottomTabLayout.getChildAt(0)?.let { it.width - stripWidth } ?: 0), 0)
            }
        }
    }

    private fun updateTopTabViews() {
        groups.indices.forEach { i -> setTabStyle(topTabLayout.getTabAt(i), i == currentTopIndex, true) }
    }

    /**
     * Highlights the sub tab remembered for the current group, not the TabLayout's own selection.
     */
    private fun updateBottomTabViews() {
        val selected = selectedSubIndexPerGroup[currentTopIndex] ?: 0
        for (i in 0 until bottomTabLayout.tabCount) setTabStyle(bottomTabLayout.getTabAt(i), i == selected, false)
    }

    private fun setTabStyle(tab: TabLayout.Tab?, selected: Boolean, isTop: Boolean) {
        // Tabs without a custom view are left unchanged.
        val v = tab?.customView ?: return
        val tv = v.findViewById<TextView>(R.id.tv_tab)
        // Top tabs mark selection with text colour and the background image; bottom tabs use text
        // colour and bold type.
        if (isTop) {
            val  ivBg = v.findViewById<ImageView>(R.id.iv_tab_bg)
            tv.setTextColor(if (selected) Color.parseColor("#1C2223") else Color.parseColor("#919598"))
            ivBg.visibility = if (selected) View.VISIBLE else View.INVISIBLE
        } else {
            tv.setTypeface(Typeface.DEFAULT, if (selected) Typeface.BOLD else Typeface.NORMAL)
            tv.setTextColor(if (selected) Color.parseColor("#1C2223") else Color.parseColor("#919598"))
        }
    }
}
