package com.obladex.circle.ui.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.circle.R
import com.obladex.circle.entity.CarBrandContent

/**
 * The brands of one letter in the brand popup, four to a row; the selected brand is checked.
 */
class ItemAllCarAdapter(data: MutableList<CarBrandContent>) : BaseQuickAdapter<CarBrandContent, BaseViewHolder>(R.layout.circle_item_all_car, data) {
    /**
     * The cell last tapped in this grid; -1 means none.
     */
    var position: Int = -1

    override fun convert(helper: BaseViewHolder, item: CarBrandContent) {
        helper.setText(R.id.cb, item.brandName).setChecked(R.id.cb, item.selected).addOnClickListener(R.id.cb)
    }
}
