/*
 * Shows each TbCarBrand search result as one item_brand_car_search row that displays only its
 * brandName, with no per-row click targets registered.
 */
package com.obladex.base.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.TbCarBrand

class BrandCarSearchAdapter(data: List<TbCarBrand>) :
    BaseQuickAdapter<TbCarBrand, BaseViewHolder>(R.layout.item_brand_car_search, data) {

    override fun convert(helper: BaseViewHolder, item: TbCarBrand) {
        helper.setText(R.id.tv_name, item.brandName)
    }

}
