package com.obladex.home.ui.popup

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CarBrandContent

/**
 * The 4-column grid of one letter group in TopCarPopup: one cell per car brand, the picked one in the
 * theme colour. position is this group's last clicked cell, -1 for none; TopCarAdapter moves it.
 */
class ItemTopCarAdapter(data: List<CarBrandContent>) :
    BaseQuickAdapter<CarBrandContent, BaseViewHolder>(R.layout.item_item_top, data) {
    var position = -1

    override fun convert(helper: BaseViewHolder, item: CarBrandContent) {
        helper.setText(R.id.tv_name, item.name)
            .setTextColor(R.id.tv_name, ColorUtils.getColor(if (item.selected) R.color.colorPrimary else R.color.fontColorPrimary))
            .addOnClickListener(R.id.tv_name)
    }
}
