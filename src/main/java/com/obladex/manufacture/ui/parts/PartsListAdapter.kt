/*
 * Fills each row of mf_parts_list_item from a ProductEsResult with a title, minimum order count,
 * OEM numbers, first fitting car, company name, images and price. Every field is rewritten on each
 * bind because holders are reused. Taps on the row or company name go to the adapter's child-click
 * listener.
 */
package com.obladex.manufacture.ui.parts

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.ProductEsResult

/**
 * 功能介绍：配件列表（列表）
 **/
class PartsListAdapter(data: MutableList<ProductEsResult>) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.mf_parts_list_item, data) {

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        item.run {
            // Brand, name and brandSn are joined by spaces; the final trim removes the last
            // trailing space.
            var searchStr = ""
            if (!brandName.isNullOrBlank()) {
                searchStr += "$brandName "
            }
            if (!name.isNullOrBlank()) {
                searchStr += "$name "
            }
            if (!brandSn.isNullOrEmpty()) {
                searchStr += "$brandSn "
            }
            // The OEM number comes first, then a comma and the space-joined replacements; with no
            // OEM number, "[A, B]" ends up as "A B" once the comma is stripped.
            var showOem = oems ?: ""
            if (!replaceOemsList.isNullOrEmpty()) {
                showOem = "${showOem},${replaceOemsList?.joinToString(" ")}".trim()
            }
            if (showOem.startsWith(",")) {
                showOem = showOem.substring(1)
            }
            // A minBuyerNumber of 0 shows the no-minimum text; any other value, for example 5, is
            // put into the mf_count_min format.
            helper.setText(R.id.mf_title_text, searchStr.trim())
                    .setText(R.id.mf_count_text, if (minBuyerNumber == 0) mContext.getString(R.string.mf_count_min_empty) else String.format(mContext.getString(R.string.mf_count_min, "$minBuyerNumber")))
                    .setText(R.id.mf_oe_text,"OEM：${if (showOem.isEmpty()) "暂无" else showOem}")
                    .setText(R.id.mf_car_text, "适用车型：${if (carNames.isNullOrEmpty()) "暂无~" else carNames?.get(0)}")
                    .setText(R.id.mf_name_text, companyName)
                    .addOnClickListener(R.id.mf_root_layout, R.id.mf_name_text)

            helper.getView<ImageView>(R.id.mf_imageview).setUrl(image
                    ?: "")
            // The label view is shown only when appLabel has text, and it is reset on every bind.
            helper.setVisible(R.id.mf_level_img, !appLabel.isNullOrEmpty())
            if (!appLabel.isNullOrEmpty()) {
                helper.getView<ImageView>(R.id.mf_level_img).setUrl(appLabel!!)
            }
            // create() applies the chained price settings.
            helper.getView<PriceMultipleLayout>(R.id.mf_price_text).run {
                setPrice(dealersPrice)
                        .setOriginalVisibility(false)
                        .setManufacture(true)
                        .setFactory(Constants.USER_TYPE.isFactory())
                        .hiddenPrice()
                        .create()
            }
        }
    }
}
