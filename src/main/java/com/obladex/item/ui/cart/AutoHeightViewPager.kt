package com.obladex.item.ui.cart

import android.content.Context
import android.util.AttributeSet
import com.obladex.base.widget.WrapContentHeightViewPager

/**
 * ViewPager as tall as the page shown (base's WrapContentHeightViewPager): initIndexList takes the
 * page count before any page is selected, updateHeight re-measures to the selected page.
 */
class AutoHeightViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    WrapContentHeightViewPager(context, attrs) {

    private var pageCount = 0

    fun initIndexList(size: Int) {
        pageCount = size
        resetHeight(0)
    }

    fun updateHeight(position: Int) {
        if (position in 0 until pageCount) {
            resetHeight(position)
        }
    }
}
