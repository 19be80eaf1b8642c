package com.obladex.home.ui.popup

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CategoryContent

/**
 * The 4-column grid of one letter group in TopCategoryPopup: one cell per category, the picked one in the
 * theme colour. position is this group's last clicked cell, -1 for none; TopCategoryAdapter moves it.
 */
class ItemTopCategoryAdapter(data: List<CategoryContent>) :
    BaseQuickAdapter<CategoryContent, BaseViewHolder>(R.layout.item_item_top, data) {
    var position = -1

    override fun convert(helper: BaseViewHolder, item: CategoryContent) {
        helper.setText(R.id.tv_name, item.name)
            .setTextColor(R.id.tv_name, ColorUtils.getColor(if (item.selected) R.color.colorPrimary else R.color.fontColorPrimary))
            .addOnClickListener(R.id.tv_name)
    }
}
