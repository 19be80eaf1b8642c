package com.obladex.home.ui.search

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.AddressEntity
import com.obladex.home.R

/**
 * The city grid of the region pickers: one button per city of the picked province, the picked one
 * in the theme colour. position is the picked cell, -1 for none; the callers move it.
 */
class ItemCityAdapter(data: MutableList<AddressEntity>) :
    BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.item_city_address, data) {
    var position = -1

    override fun convert(helper: BaseViewHolder, item: AddressEntity) {
        helper.setText(R.id.bt_address, item.name)
            .setTextColor(R.id.bt_address, ColorUtils.getColor(if (item.selected) R.color.colorPrimary else R.color.fontColorPrimary))
            .addOnClickListener(R.id.bt_address)
    }
}
