/*
 * Binds new-customer product cards with a logo, a title of name plus oems, and the exclusive price
 * formatted by PriceUtils.
 */
package com.obladex.home.ui.home

import android.widget.ImageView
import com.blankj.utilcode.util.LogUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.utils.PriceUtils
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResultV2

class HomeNewManAdapter(data: MutableList<ProductEsResultV2>) : BaseQuickAdapter<ProductEsResultV2, BaseViewHolder>(R.layout.item_home_new_man, data){
    override fun convert(helper: BaseViewHolder, item: ProductEsResultV2) {
        val ivLogo = helper.getView<ImageView>(R.id.iv_logo)
        ivLogo.setUrl("${item.image}")

        // A non-blank name gets two trailing spaces before oems, so "Pump" and "X1" give "Pump
        // X1".
        var name = ""
        if (!item.name.isNullOrBlank()){
            name = "${item.name}  "
        }
        if (!item.oems.isNullOrBlank()){
            name = "$name${item.oems}"
        }
        helper.setText(R.id.tv_name, name)

        // This logs the raw price at error level every time a row is bound.
        LogUtils.e("HomeNewManAdapter", "price = ${item.newExclusivePrice}" )
        // priceFormat receives the price's toString() text rather than the number.
        helper.setText(R.id.tv_price_2, PriceUtils.priceFormat(item.newExclusivePrice.toString()))

    }
}
