package com.obladex.lovelycar.ui

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.Garage
import com.obladex.base.ext.setUrl
import com.obladex.lovelycar.R

class GarageManageAdapter(data: MutableList<Garage>) : BaseQuickAdapter<Garage,BaseViewHolder>(R.layout.lovely_garage_manage_item, data) {

    /**
     * The default label shows only when isDefault is 1. The row root is registered so its clicks
     * reach the item-child listener.
     */
    override fun convert(helper: BaseViewHolder, item: Garage?) {
        helper.run {
            getView<ImageView>(R.id.car_cover_img).setUrl(item?.carBrandLogo)
            setText(R.id.lovely_car_name_text, item?.brandName())
                .setText(R.id.lovely_car_type_text, item?.carType())
                .setGone(R.id.default_text, item?.isDefault == 1)
                .addOnClickListener(R.id.lovely_car_root)
        }
    }
}
