/*
 * Binds saved EpcEntity history entries into item_epc_history rows. The title is the brand plus
 * the model name, and the VIN is upper-cased with the device locale, with a null VIN shown as
 * empty text and its view's visibility toggled on whether the VIN is blank.
 */
package com.obladex.epc.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.EpcEntity
import com.obladex.epc.R
import java.util.Locale

class EpcHistoryAdapter(data: MutableList<EpcEntity>) :
    BaseQuickAdapter<EpcEntity, BaseViewHolder>(R.layout.item_epc_history, data) {

    override fun convert(helper: BaseViewHolder, item: EpcEntity) {
        helper.setText(R.id.tv_name, item.oemBrand.plus(" ").plus(item.timerModelName))
            .setText(R.id.tv_vin, item.vin?.toUpperCase(Locale.getDefault()) ?: "")
            .setGone(R.id.tv_vin, !item.vin.isNullOrBlank())
    }

}
