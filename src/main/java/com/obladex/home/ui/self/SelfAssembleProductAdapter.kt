/*
 * Binds each self-assemble product to a row with its logo, a name joined from product name and OEM
 * codes, and a price block configured by the login flag.
 */
package com.obladex.home.ui.self

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.EllipsisTextView
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.home.R
import com.obladex.home.entity.SelfAssembleContent

class SelfAssembleProductAdapter(data: MutableList<SelfAssembleContent>) : BaseQuickAdapter<SelfAssembleContent, BaseViewHolder>(R.layout.item_self_top, data) {
   /**
    * Read on every bind, so rows already on screen keep the old value until they are bound again.
    */
   var isLogin = true
    override fun convert(helper: BaseViewHolder, item: SelfAssembleContent) {
        val originalPriceView = helper.getView<EllipsisTextView>(R.id.original_price)
        // The original price is hidden whenever its text gets ellipsized.
        originalPriceView.setOnEllipsisListener { ellipsized, maxLines-> originalPriceView.visibility = if (ellipsized) View.GONE else View.VISIBLE }
        helper.getView<ImageView>(R.id.iv_logo).setUrl("" + item.image)
        // With name "Filter" and oems "A1" the row shows "Filter  A1  ". With both blank it shows
        // an empty string.
        var name = if (!item.name.isNullOrBlank()) item.name + "  " else ""
        if (!item.oems.isNullOrBlank()) name =
            name + item.oems + "  "
        helper.setText(R.id.tv_name, name)
        helper.getView<PriceMultipleLayout>(R.id.price_layout)
            .setLogin(isLogin)
            .setPrice(item.price)
            .setOriginalPrice(item.originalPrice)
            .hiddenPrice()
            .create()
    }

}
