/*
 * Shows category tabs with single selection. A selected tab gets the primary color and its
 * underline, and notify shifts the selected flag the same way as the brand list.
 */
package com.obladex.manufacture.ui.factory

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.CategoryName

class FactoryDetailCateAdapter(data: List<CategoryName>) :
    BaseQuickAdapter<CategoryName, BaseViewHolder>(
        R.layout.mf_factory_detail_cate_item,
        data
    ) {
    /**
     * Starts at 0, which matches the first tab before any tap.
     */
    var lastPosition = 0

    override fun convert(helper: BaseViewHolder, item: CategoryName) {
        helper.setText(R.id.category_text, item.categoryName)
            .setTextColor(R.id.category_text,
                ContextCompat.getColor(mContext,if (item.selected) R.color.fontColorPrimary else R.color.fontColorSecond))
            .setVisible(R.id.cate_break_line, item.selected)
            .addOnClickListener(R.id.ll_root)
    }

    /**
     * Worked example: with lastPosition 4 and a list now of 3 items, the index resets to 0. A tap
     * on 2 then clears item 0, sets item 2 and stores 2.
     */
    fun notify(currentPosition: Int) {
        if (lastPosition > itemCount - 1) {
            lastPosition = 0
        }
        if (lastPosition != currentPosition) {
            data[lastPosition].selected = false
            notifyItemChanged(lastPosition)
        }
        if (!data[currentPosition].selected) {
            data[currentPosition].selected = true
            notifyItemChanged(currentPosition)
        }
        lastPosition = currentPosition
    }
}
