/*
 * Shows each scanned EpcEntity as one row whose tv_name text is oemBrand and timerModelName joined
 * by a space.
 */
package com.obladex.main.ui.main

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.EpcEntity
import com.obladex.main.R

class PublishScanAdapter(data: List<EpcEntity>) : BaseQuickAdapter<EpcEntity, BaseViewHolder>(R.layout.main_vin_scan_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: EpcEntity) {
        helper.setText(R.id.tv_name, item.oemBrand + " " + item.timerModelName)
    }
}
