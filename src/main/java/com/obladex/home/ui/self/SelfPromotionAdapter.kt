/*
 * Binds time-limited promotion entities into item_self_top rows, showing the image, a title and a
 * price layout. The layout compares the promotion price with the original price and respects the
 * login state.
 */
package com.obladex.home.ui.self

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.HomeTimePromotionEntity

class SelfPromotionAdapter(data: MutableList<HomeTimePromotionEntity>) :
    BaseQuickAdapter<HomeTimePromotionEntity, BaseViewHolder>(R.layout.item_self_top, data) {

    /**
     * Read on each bind, so a change only shows on rows that are bound again.
     */
    var isLogin: Boolean = true

    override fun convert(helper: BaseViewHolder, item: HomeTimePromotionEntity) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl("" + item.image)
        helper.setText(
            R.id.tv_name,
            buildString {
                // A non-blank name gets two trailing spaces before the oems text, so "Pump" and
                // "A12" give "Pump  A12". A blank name leaves only the oems.
                if (item.name?.isNotBlank() == true) {
                    append(item.name + "  ")
                }

                if (item.oems?.isNotBlank() == true) {
                    append(item.oems)
                }
            }
        )

        helper.getView<PriceMultipleLayout>(R.id.price_layout)
            .setLogin(isLogin)
            .setPrice(item.promitionDetailResult?.promotionPrice)
            .setOriginalPrice(item.originalPrice)
            .hiddenPrice()
            .create()

    }
}
