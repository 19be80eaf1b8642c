package com.obladex.home.ui.search

import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.AddressEntity
import com.obladex.home.R

/**
 * The province column of the region pickers: one row per province, the picked one in the theme
 * colour. position is the picked row, -1 for none; the callers move it.
 */
class ItemProvinceAdapter(data: MutableList<AddressEntity>) :
    BaseQuickAdapter<AddressEntity, BaseViewHolder>(R.layout.item_province, data) {
    var position = -1

    override fun convert(helper: BaseViewHolder, item: AddressEntity) {
        helper.setText(R.id.tv_name, item.name)
            .setTextColor(R.id.tv_name, ColorUtils.getColor(if (item.selected) R.color.colorPrimary else R.color.fontColorPrimary))
            .addOnClickListener(R.id.ll_root)
    }
}
