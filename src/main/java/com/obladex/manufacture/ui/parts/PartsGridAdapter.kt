/*
 * Binds one ProductEsResult into each grid cell of mf_parts_grid_item. BaseQuickAdapter calls
 * convert for every shown position and reuses holders, so every view is set on each bind. Clicks
 * on the root layout and company name go to the adapter's child-click listener.
 */
package com.obladex.manufacture.ui.parts

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.base.ext.setUrl
import com.obladex.base.widget.EllipsisTextView
import com.obladex.base.widget.price.PriceMultipleLayout
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.ProductEsResult

/**
 * 功能介绍：配件列表（网格）
 **/
class PartsGridAdapter(data: MutableList<ProductEsResult>) : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.mf_parts_grid_item, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        item.run {
            // Each present part gets a trailing space and the whole is trimmed once when set, so
            // brand "X" and name "Y" give "X Y".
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
            // Example: oems null with replacements [A, B] gives ",A B", and the leading comma is
            // then stripped to "A B"; oems "X" with [A] gives "X,A".
            var showOem = oems ?: ""
            if (!replaceOemsList.isNullOrEmpty()) {
                showOem = "${showOem},${replaceOemsList?.joinToString(" ")}".trim()
            }
            if (showOem.startsWith(",")) {
                showOem = showOem.substring(1)
            }
            helper.setText(R.id.mf_title_text, searchStr.trim())
                    .setText(R.id.mf_count_text, if (minBuyerNumber == 0) mContext.getString(R.string.mf_count_min_empty) else String.format(mContext.getString(R.string.mf_count_min, "$minBuyerNumber")))
                    .setText(R.id.mf_oe_text,"OEM：${if (showOem.isEmpty()) "暂无" else showOem}")
                    .setText(R.id.mf_car_text, "适用车型：${if (carNames.isNullOrEmpty()) "暂无~" else carNames?.get(0)}")
                    .setText(R.id.mf_name_text, companyName)
                    .addOnClickListener(R.id.mf_root_layout, R.id.mf_name_text)

            // If the minimum-count text would be cut off, the view is hidden rather than shown
            // truncated.
            helper.getView<EllipsisTextView>(R.id.mf_count_text).setOnEllipsisListener { ellipsis, _ ->
                helper.setVisible(R.id.mf_count_text, !ellipsis)
            }
            helper.getView<ImageView>(R.id.mf_imageview).setUrl(image
                    ?: "")
            // Visibility is set on every bind, so a reused holder never keeps the previous item's
            // label.
            helper.setVisible(R.id.mf_level_img, !appLabel.isNullOrEmpty())
            if (!appLabel.isNullOrEmpty()) {
                helper.getView<ImageView>(R.id.mf_level_img).setUrl(appLabel!!)
            }
            // The chained settings only take effect through create(); the factory flag follows the
            // current user type.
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
