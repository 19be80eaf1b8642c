/*
 * Shows each EpcEntity as an item_inquiry row whose name reads oemBrand, a space, then
 * timerModelName, so X and Y show as "X Y".
 */
package com.obladex.inquiry.ui.publish

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.EpcEntity
import com.obladex.inquiry.R

class PublishAdapter(data: List<EpcEntity>) :
    BaseQuickAdapter<EpcEntity, BaseViewHolder>(
        R.layout.item_inquiry,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: EpcEntity) {
        helper.setText(
            R.id.tv_name,
            item.oemBrand + " " + item.timerModelName
        )
    }
}
