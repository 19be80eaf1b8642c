/*
 * Binds each city to a row showing its city name.
 */
package com.obladex.home.ui.home

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.home.R
import com.obladex.home.entity.CityEntity

/**
 * @description: item_select_address的adapter
 */
class ItemSelectAddressAdapter(data:List<CityEntity>):BaseQuickAdapter<CityEntity,BaseViewHolder>(R.layout.item_item_select_address,data){
    override fun convert(helper: BaseViewHolder, item: CityEntity) {
        // Registering ll_root as a child click sends row taps to the adapter's item-child-click
        // listener along with the row position.
        helper.setText(R.id.tv_name,item.cityName).addOnClickListener(R.id.ll_root)
    }

}
