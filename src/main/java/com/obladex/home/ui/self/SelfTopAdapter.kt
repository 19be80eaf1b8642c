/*
 * Binds product search results into item_self_top rows with image, title and price. Group-buy
 * items show their original price, and an adapter built with modeNew also sets the new-product
 * tag.
 */
package com.obladex.home.ui.self

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResultV2

class SelfTopAdapter(data: MutableList<ProductEsResultV2>, val modeNew: Boolean = false) :
    BaseQuickAdapter<ProductEsResultV2, BaseViewHolder>(R.layout.item_self_top, data) {

    var isLogin: Boolean = true

    override fun convert(helper: BaseViewHolder, item: ProductEsResultV2) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl("" + item.image)
        helper.setText(
            R.id.tv_name,
            buildString {
                if (item.name?.isNotBlank() == true) {
                    append(item.name + "  ")
                }

                if (item.oems?.isNotBlank() == true) {
                    append(item.oems)
                }
            }
        )
        // Group-buy items, those with an assembleId, display originalPrice in place of price,
        // while the original-price line stays hidden.
        var price = item.price
        //拼团价格
        if (item.assembleId != null) {
            price = item.originalPrice
        }

        // modeNew is fixed for the adapter, so every row gets the same tag call; when it is false,
        // the tag view is not touched.
        if (modeNew) {
            helper.setGone(R.id.tag_new, true)
        }

        helper.getView<PriceMultipleLayout>(R.id.price_layout)
            .setLogin(isLogin)
            .setPrice(price)
            .setOriginalVisibility(false)
            .hiddenPrice()
            .create()
    }
}
