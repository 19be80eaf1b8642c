/*
 * Handles taps on the tab strip: the selected tab's text is highlighted, pos is set, the ViewPager
 * moves to that page, and tabs that lose selection are unhighlighted.
 */
package com.obladex.item.ui.item

import androidx.viewpager.widget.ViewPager
import com.obladex.item.R
import com.obladex.res.widget.tab.TabLayout

/**
 * Tab 选中监听器
 */
internal class TabSelectedListener(private val activity: ItemDetailV4Activity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        activity.pos = tab.position
        activity.updateTabTextView(tab, true)
        activity.findViewById<ViewPager>(R.id.vp).currentItem = activity.pos
        // lastPos is written after currentItem is set, so it keeps the previous position until the
        // page change has been requested.
        activity.lastPos = activity.pos
    }

    override fun onTabReselected(tab: TabLayout.Tab) {}

    override fun onTabUnselected(tab: TabLayout.Tab) {
        activity.updateTabTextView(tab, false)
    }
}
