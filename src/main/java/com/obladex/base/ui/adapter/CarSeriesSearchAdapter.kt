/*
 * Shows each TbCarSeries search result as one row with its seriesName, reusing the brand search
 * layout item_brand_car_search.
 */
package com.obladex.base.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.TbCarSeries

class CarSeriesSearchAdapter(data: List<TbCarSeries>) :
    BaseQuickAdapter<TbCarSeries, BaseViewHolder>(R.layout.item_brand_car_search, data) {

    override fun convert(helper: BaseViewHolder, item: TbCarSeries) {
        helper.setText(R.id.tv_name, item.seriesName)
    }

}
