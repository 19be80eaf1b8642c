/*
 * Keeps the picture counter text in step with the banner by rewriting it on each page selection;
 * the scroll callbacks do nothing.
 */
package com.obladex.item.ui.item

import com.youth.banner.listener.OnPageChangeListener

/**
 * Banner 滚动页面改变监听器
 */
internal class BannerPageChangeListener(private val activity: ItemDetailV4Activity) : OnPageChangeListener {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Position is zero-based, so with five entries in activity.list, selecting position 0
        // shows 1/5 and position 4 shows 5/5.
        activity.binding.picturePosition.text = String.format("%d/%d", position + 1, activity.list.size)
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
