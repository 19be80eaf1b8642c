/*
 * Binds each `Car` to the item_car_info row, showing its `title()` in `tv_name`, over the list
 * given to the constructor.
 */
package com.obladex.base.ui.common

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.Car

class CarAdapter(data: MutableList<Car>) : BaseQuickAdapter<Car, BaseViewHolder>(
    R.layout.item_car_info,
    data
) {
    override fun convert(helper: BaseViewHolder, item: Car) {
        helper.setText(R.id.tv_name, item.title())
    }
}
