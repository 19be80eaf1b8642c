/*
 * Binds each ProductEsV2Result into a compact product cell showing its image, name, hot flag and a
 * simple price with the original price hidden. isLogin is read once from shared preferences when
 * the adapter is built. isHot applies to rows bound after it is set.
 */
package com.obladex.home.ui.home

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.ext.sp
import com.obladex.base.widget.price.PriceSimpleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsV2Result

class HomeTopAdapter(data: List<ProductEsV2Result>) : BaseQuickAdapter<ProductEsV2Result, BaseViewHolder>(R.layout.item_home_tj, data) {
    var isLogin = sp()
            .getBoolean("is_login")
    var isHot = false
    override fun convert(helper: BaseViewHolder, item: ProductEsV2Result) {
        val iv_logo = helper.getView<ImageView>(R.id.iv_logo)

        iv_logo.setUrl("${item.image}")
        // If the name is not blank, two spaces are added after it. A blank name shows empty text.
        helper.setText(R.id.tv_name, if (item.name.isNullOrBlank()) "" else "${item.name}  ")
                .setGone(R.id.flag_hot, isHot)
        // Products with an assembleId show their originalPrice in place of price.
        val price = if (item.assembleId != null) {
            item.originalPrice
        } else {
            item.price
        }
        helper.getView<PriceSimpleLayout>(R.id.price_layout).setPrice(price)
                .setLogin(isLogin)
                .setOriginalVisibility(false)
                .hiddenPrice()

    }

    fun isHot(isHot: Boolean) {
        this.isHot = isHot
    }

}
