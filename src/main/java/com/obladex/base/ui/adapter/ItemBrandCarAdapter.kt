/*
 * Binds each CarBrand to a row showing its brand name and logo image.
 */
package com.obladex.base.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.CarBrand
import com.obladex.base.ext.setUrl

class ItemBrandCarAdapter(data: List<CarBrand>) :
    BaseQuickAdapter<CarBrand, BaseViewHolder>(R.layout.item_item_brand_car, data) {

    override fun convert(helper: BaseViewHolder, item: CarBrand) {
        helper.setText(R.id.tv_name, item.brandName)
        val logoIv = helper.getView<ImageView>(R.id.iv_logo)
        // The logo is converted with toString before loading, and the same picture resource is
        // passed for both resource arguments.
        logoIv.setUrl(
            item.logo.toString(),
            R.mipmap.ic_no_data_picture_3,
            R.mipmap.ic_no_data_picture_3
        )
    }

}
