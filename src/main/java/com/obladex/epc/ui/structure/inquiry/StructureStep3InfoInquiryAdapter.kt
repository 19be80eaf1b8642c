/*
 * Binds each PartInfoEntity to one row of the inquiry item layout, showing its sequence, per-use
 * count, name, code and price. An add or a cancel control is shown depending on the entity's
 * selected flag, and clicks on both are routed to the adapter's child-click listener.
 */
package com.obladex.epc.ui.structure.inquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.PartInfoEntity

class StructureStep3InfoInquiryAdapter(data: MutableList<PartInfoEntity>) :
    BaseQuickAdapter<PartInfoEntity, BaseViewHolder>(R.layout.item_structure_step_3_inquiry, data) {
    override fun convert(helper: BaseViewHolder, item: PartInfoEntity) {
        // A null code or a blank price shows "--", while a price of "35" shows "¥35". Selected
        // rows show only cancel and unselected rows show only add, because each setGone receives
        // the opposite flag.
        helper.setText(R.id.tv_num, item.picSequence)
            .setText(R.id.tv_count, item.perUseNum)
            .setText(R.id.tv_name, item.kpsName)
            .setText(R.id.tv_oem, item.kpsCode ?: "--")
            .setText(
                R.id.tv_price,
                if (item.price.isNullOrBlank()) "--" else "¥${item.price}"
            )
            .setGone(R.id.tv_add, !item.selected)
            .setGone(R.id.tv_cancel, item.selected)
            .addOnClickListener(R.id.tv_cancel, R.id.tv_add)
    }
}
