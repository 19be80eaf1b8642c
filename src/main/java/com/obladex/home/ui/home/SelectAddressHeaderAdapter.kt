/*
 * A flat list adapter that shows each hot city's name in the header body layout. Each item binds
 * only its cityName to tv_name.
 */
package com.obladex.home.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.HotCityEntity

class SelectAddressHeaderAdapter(data: List<HotCityEntity>) :
    BaseQuickAdapter<HotCityEntity, BaseViewHolder>(R.layout.item_item_select_address_header_body, data) {
    override fun convert(helper: BaseViewHolder, item: HotCityEntity) {
        helper.setText(R.id.tv_name, item.cityName)
    }
}
