/*
 * Binds each PartInfoEntity to one row and registers the three action views, so taps reach the
 * activity's item-child listener. tv_add and tv_cancel get opposite selected-based flags, so only
 * one of them is shown at a time.
 */
package com.obladex.epc.ui.car.inquiry

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.epc.R
import com.obladex.epc.entity.PartInfoEntity

class CarStep3InquiryAdapter(data: MutableList<PartInfoEntity>)
    : BaseQuickAdapter<PartInfoEntity, BaseViewHolder>(R.layout.item_car_step_3_inquiry, data) {

    override fun convert(helper: BaseViewHolder, item: PartInfoEntity) {

        helper.setText(R.id.tv_name, item.kpsName)
                .setText(R.id.tv_oem, item.kpsCode ?: "--")
                .setText(R.id.tv_price, item.price?.run {
                    // A price of 12.5 shows as ¥12.5, while null or the exact text 0 shows --.
                    if (this != "0") "¥$this" else "--"
                } ?: "--")
                .setGone(R.id.tv_add, !item.selected)
                .setGone(R.id.tv_cancel, item.selected)
                .setGone(R.id.tv_search, !item.picPath.isNullOrBlank())
                .addOnClickListener(R.id.tv_search, R.id.tv_cancel, R.id.tv_add)
    }
}
