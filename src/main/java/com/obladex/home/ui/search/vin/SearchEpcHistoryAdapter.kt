/*
 * Binds each history row to its brand and model name, and to its VIN upper-cased with the default
 * locale.
 */
package com.obladex.home.ui.search.vin

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.EpcEntity
import com.obladex.home.R
import java.util.Locale

class SearchEpcHistoryAdapter(data: List<EpcEntity>) :
    BaseQuickAdapter<EpcEntity, BaseViewHolder>(R.layout.item_search_epc_history, data) {

    override fun convert(helper: BaseViewHolder, item: EpcEntity) {

        // tv_vin gets empty text for a null VIN, and its visibility follows whether the VIN is
        // non-blank.
        helper.setText(R.id.tv_name, item.oemBrand + " " + item.timerModelName)
            .setText(R.id.tv_vin, item.vin?.uppercase(Locale.getDefault()) ?: "")
            .setGone(R.id.tv_vin,!item.vin.isNullOrBlank())

    }
}
