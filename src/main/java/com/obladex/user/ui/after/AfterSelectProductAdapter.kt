/*
 * Binds IndexDetail items to rows of a product picker. The title joins brand, name, brand number
 * and OEM text, while the quantity, the two prices, the checkbox state and the position go to the
 * row's views. The checkbox, minus, plus and quantity views are registered for child clicks, which
 * the adapter's owner handles.
 */
package com.obladex.user.ui.after

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setUrl
import com.obladex.user.R
import com.obladex.user.entity.IndexDetail

class AfterSelectProductAdapter(data: MutableList<IndexDetail>)
    : BaseQuickAdapter<IndexDetail, BaseViewHolder>(R.layout.item_after_select_product_body, data) {
    override fun convert(helper: BaseViewHolder, item: IndexDetail) {
        // Each non-blank part is appended with a trailing space and blank parts add nothing, so
        // brand A, null name, number B and blank OEM give "A B ".
        var title = ""

        "" + when {
            item.sellerProductBand.isNullOrBlank() -> ""
            else -> item.sellerProductBand.toString() + " "
        }.also { title += it }

        "" + when {
            item.sellerProductName.isNullOrBlank() -> ""
            else -> item.sellerProductName.toString() + " "
        }.also { title += it }

        "" + when {
            item.sellerProductBrandSn.isNullOrBlank() -> ""
            else -> item.sellerProductBrandSn.toString() + " "
        }.also { title += it }

        "" + when {
            item.sellerProductOems.isNullOrBlank() -> ""
            else -> item.sellerProductOems.toString() + " "
        }.also { title += it }

        // The checkbox and quantity controls are visible only when tnum is above 0, and both
        // prices use two decimals.
        helper.setText(R.id.tv_title, title)
                .setText(R.id.tv_edit, item.tnum.toString())
                .setVisible(R.id.cb, item.tnum > 0)
                .setVisible(R.id.ll_num, item.tnum > 0)
                .setText(R.id.tv_price, String.format("¥%.2f", item.actualPrice))
                .setText(R.id.tv_c_price, String.format("¥%.2f", item.tempGoodsPrice))
                .setChecked(R.id.cb, item.selected)
                .setText(R.id.tv_position, item.positionsName ?: "")
                .addOnClickListener(R.id.cb, R.id.bt_minus, R.id.bt_plus, R.id.tv_edit)

        val view = helper.getView<ImageView>(R.id.iv_car)

        view.setUrl(item.sellerProductImage.toString() + "")


    }

}
