/*
 * Shows each vehicle entry as its brand and model name joined by one space. A null part is
 * replaced by empty text, so a missing brand leaves a leading space.
 */
package com.obladex.home.ui.search.vin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.EpcEntity
import com.obladex.home.R

class SearchEpcAdapter(data: List<EpcEntity>) :
    BaseQuickAdapter<EpcEntity, BaseViewHolder>(R.layout.item_search_epc, data) {

    override fun convert(helper: BaseViewHolder, item: EpcEntity) {

        helper.setText(R.id.tv_name, "${item.oemBrand ?: ""} ${item.timerModelName ?: ""}")
    }
}
