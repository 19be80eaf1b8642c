/*
 * Binds product entries to rows by loading the product image, showing its discount price and
 * registering the row root so the owner's item-child click listener receives taps.
 */
package com.obladex.home.ui.home.store

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.ProductContent

class ItemTopStoreContentAdapter(data: MutableList<ProductContent>) :
    BaseQuickAdapter<ProductContent, BaseViewHolder>(R.layout.item_item_top_store_content, data) {
    override fun convert(helper: BaseViewHolder, item: ProductContent) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl(item.image)
        // The format uses two decimals after the currency sign and the default locale, so a
        // discount price of 12.5 shows as ¥12.50.
        helper.setText(R.id.tv_price, "¥%.2f".format(item.discountPrice))
            .addOnClickListener(R.id.rl_root)
    }
}
