/*
 * Binds each RegionParts row to an item layout that shows the part name and a checkbox reflecting
 * the row's selected field.
 */
package com.obladex.epc.ui.car

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.RegionParts

class CarStep2Adapter(
    data: MutableList<RegionParts>
) : BaseQuickAdapter<RegionParts, BaseViewHolder>(
    R.layout.item_car_step_2, data
) {

    /**
     * The flag passed to setGone is false only for the last adapter position, so epc_view is set
     * differently on the final row than on all the others.
     */
    override fun convert(helper: BaseViewHolder, item: RegionParts) {
        helper.setText(R.id.tv_title, item.partsName)
            .setChecked(R.id.cb, item.selected)
            .setGone(R.id.epc_view, helper.bindingAdapterPosition != itemCount - 1)

    }
}
