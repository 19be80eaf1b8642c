/*
 * Binds each Car to one row by joining its brand, series and car name into a single label.
 */
package com.obladex.seller.user.ui.store

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.Car
import com.obladex.seller.user.R

class CarAdapter(data: List<Car>) :
    BaseQuickAdapter<Car, BaseViewHolder>(R.layout.item_car_info,data) {

    override fun convert(helper: BaseViewHolder, item: Car) {
        // Each non-blank part is followed by two spaces, so brand A, a blank series and name B
        // give "A  B  ", and all blank parts give an empty label.
        var name =""
        if (!item.oemBrand.isNullOrBlank()){
            name=item.oemBrand+"  "
        }
        if (!item.seriesName.isNullOrBlank()){
            name+= item.seriesName+"  "
        }

        if (!item.carName.isNullOrBlank()){
            name+= item.carName+"  "
        }

        helper.setText(R.id.tv_name,name)
    }
}
