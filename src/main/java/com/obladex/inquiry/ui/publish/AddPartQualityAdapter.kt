/*
 * Binds each quality option to a checkbox row showing its name and selected state; registering the
 * checkbox as a child click view sends its taps to the adapter's child-click listener.
 */
package com.obladex.inquiry.ui.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.inquiry.R
import com.obladex.inquiry.entity.InquiryQualityEntity

class AddPartQualityAdapter(data: List<InquiryQualityEntity>) :
    BaseQuickAdapter<InquiryQualityEntity, BaseViewHolder>(
        R.layout.item_add_part_quality,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: InquiryQualityEntity?) {
        helper.setText(R.id.cb, item?.name)
            .setChecked(R.id.cb, item?.selected!!)
            .addOnClickListener(R.id.cb)
    }
}
