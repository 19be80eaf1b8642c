/*
 * Binds each EpcEntity in the VIN scan list to one row whose tv_name text is its oemBrand and
 * timerModelName joined by a space.
 */
package com.obladex.lovelycar.ui

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.EpcEntity
import com.obladex.lovelycar.R

class VINScanAdapter(
    data: MutableList<EpcEntity>
) : BaseQuickAdapter<EpcEntity, BaseViewHolder>(R.layout.lovely_vin_scan_item, data) {
    override fun convert(helper: BaseViewHolder, item: EpcEntity) {
        helper.setText(R.id.tv_name, item.oemBrand + " " + item.timerModelName)
    }
}
