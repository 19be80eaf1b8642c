/*
 * Keeps the tab strip in step with ViewPager swipes: on each page selection it moves the tab
 * indicator, turns off the highlight on the tab at activity.lastPos, highlights the new tab and
 * records the new position.
 */
package com.obladex.item.ui.item

import androidx.viewpager.widget.ViewPager
import com.obladex.item.R
import com.obladex.res.widget.tab.TabLayout

/**
 * Viewpager 页面滚动监听器（用于标签同步）
 */
internal class TabPageChangeListener(private val activity: ItemDetailV4Activity) : ViewPager.OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        activity.findViewById<TabLayout>(R.id.tb).setScrollPosition(position, 0.0f, true)
        // Skipped when lastPos already equals position, so the same tab is not set to false just
        // before being set to true.
        if (activity.lastPos != position) {
            activity.updateTabTextView(activity.findViewById<TabLayout>(R.id.tb).getTabAt(activity.lastPos), false)
        }
        activity.updateTabTextView(activity.findViewById<TabLayout>(R.id.tb).getTabAt(position), true)
        // lastPos is updated last because its old value is needed above to find the tab to
        // unhighlight; TabSelectedListener writes it too.
        activity.lastPos = position
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
