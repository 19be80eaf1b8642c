/*
 * Binds each ProductEsResult to a store-center row. It loads the image and shows the name followed
 * by a space, or a blank name. The price shows as ¥ with two decimals. Clicks on ll_root go to
 * whatever item-child listener the owner registers.
 */
package com.obladex.item.ui.store

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult

class AssembleAdapter(data: MutableList<ProductEsResult>) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center_assemble, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        helper.getView<ImageView>(R.id.iv_head)
            .setUrl(item.image)
        helper.setText(R.id.tv_name, if (item?.name?.isNullOrBlank() == false) item.name + " " else "")
        // A null price and a price of exactly 0.0 both show the fixed unpriced text; for example,
        // 12.5 is shown as ¥12.50.
        if (item?.price == null || item.price == 0.0) {
            helper.setText(R.id.tv_price, "暂未定价")
        } else {
            helper.setText(R.id.tv_price, "¥" + String.format("%.2f", item.price))
        }
        helper.addOnClickListener(R.id.ll_root)

    }
}
