/*
 * Shows the sub-groups of a single assembly as plain title rows, and hands each tapped SubAssmebly
 * to the listener passed in by the owning row.
 */
package com.obladex.epc.ui.structure

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.SubAssmeblys

class StructureStep1SubAdapter (data: MutableList<SubAssmeblys>, var listener: (SubAssmeblys) -> Unit)
    : BaseQuickAdapter<SubAssmeblys, BaseViewHolder>(R.layout.item_structure_step_1_level_1_v2,data) {


    /**
     * The click listener is set again on each bind, so a recycled view always reports its current
     * item.
     */
    override fun convert(helper: BaseViewHolder, item: SubAssmeblys) {
        helper.setText(R.id.tv_title, item.subAssmeblyName)
            .itemView.setOnClickListener {
            listener(item)
        }

    }

}
