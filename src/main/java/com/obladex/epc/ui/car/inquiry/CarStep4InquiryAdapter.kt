/*
 * Binds each part row of the inquiry list, filling its text fields with "--" where the code or
 * price is null, and exposes the add and cancel buttons as child clicks.
 */
package com.obladex.epc.ui.car.inquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.PartInfoEntity

class CarStep4InquiryAdapter(data: MutableList<PartInfoEntity>) :
    BaseQuickAdapter<PartInfoEntity, BaseViewHolder>(R.layout.item_car_step_4_inquiry, data) {

    override fun convert(helper: BaseViewHolder, item: PartInfoEntity) {
        with(helper) {
            setText(R.id.tv_num, "${item.picSequence}")
            setText(R.id.tv_count, "${item.perUseNum}")
            setText(R.id.tv_name, item.kpsName)
            setText(R.id.tv_oem, item.kpsCode ?: "--")
            setText(R.id.tv_price, if (item.price != null) "\u00a5${item.price}" else "--")
            // Exactly one of add and cancel is visible: unselected rows show add, and selected
            // rows show cancel.
            setGone(R.id.tv_add, !item.selected)
            setGone(R.id.tv_cancel, item.selected)

            addOnClickListener(R.id.tv_cancel, R.id.tv_add)
        }
    }
}
