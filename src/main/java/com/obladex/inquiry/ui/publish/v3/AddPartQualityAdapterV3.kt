/*
 * Binds each InquiryQualityEntity to a checkbox row that shows its name and selected state, and
 * registers the checkbox for the adapter's child click callback.
 */
package com.obladex.inquiry.ui.publish.v3

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.InquiryQualityEntity

class AddPartQualityAdapterV3 constructor(data: MutableList<InquiryQualityEntity>) :
    BaseQuickAdapter<InquiryQualityEntity, BaseViewHolder>(R.layout.item_add_part_quality_v3, data) {

    override fun convert(helper: BaseViewHolder, item: InquiryQualityEntity?) {
        helper.setText(R.id.cb, item?.name)
            .setChecked(R.id.cb, item?.selected!!)
            .addOnClickListener(R.id.cb)
    }
}
