/*
 * Deprecated list adapter that binds each EpcEntity into an item_epc row, showing only a title
 * built from the OEM brand, a space, then timerModelName.
 */
package com.obladex.epc.ui.search

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.EpcEntity
import com.obladex.epc.R

@Deprecated("VIN码识别-识别结果模块 废除")
class EpcAdapter(data: MutableList<EpcEntity>) :
    BaseQuickAdapter<EpcEntity, BaseViewHolder>(R.layout.item_epc, data) {

    override fun convert(helper: BaseViewHolder, item: EpcEntity) {
        helper.setText(R.id.tv_name, item.oemBrand.plus(" ").plus(item.timerModelName))

    }


}
