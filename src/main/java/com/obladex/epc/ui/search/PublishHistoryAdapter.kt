/*
 * Binds EpcEntity history entries into the inquiry module's item_inquiry_history rows, showing the
 * brand plus the model name and the VIN as stored, with no case change. A null VIN becomes empty
 * text, and its view's visibility follows whether the VIN is blank.
 */
package com.obladex.epc.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.EpcEntity
import com.obladex.inquiry.R

class PublishHistoryAdapter(data: MutableList<EpcEntity>) :
    BaseQuickAdapter<EpcEntity, BaseViewHolder>(R.layout.item_inquiry_history, data) {

    override fun convert(helper: BaseViewHolder, item: EpcEntity) {
        helper.setText(R.id.tv_name, item.oemBrand.plus(" ").plus(item.timerModelName))
            .setText(R.id.tv_vin, item.vin ?: "")
            .setGone(R.id.tv_vin, !item.vin.isNullOrBlank())


    }
}
