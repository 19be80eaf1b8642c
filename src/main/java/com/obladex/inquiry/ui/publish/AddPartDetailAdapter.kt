/*
 * Shows a list of InquiryDetail items in a RecyclerView through BaseQuickAdapter, one row per item
 * inflated from item_add_part.
 */
package com.obladex.inquiry.ui.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.InquiryDetail
import com.obladex.inquiry.R

class AddPartDetailAdapter(data: List<InquiryDetail>) :
    BaseQuickAdapter<InquiryDetail, BaseViewHolder>(
        R.layout.item_add_part, data
    ) {
    override fun convert(helper: BaseViewHolder, item: InquiryDetail) {


    }

}
