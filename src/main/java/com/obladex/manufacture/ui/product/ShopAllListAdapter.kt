/*
 * Binds each product search result to a list row by building a title from brand, brand code and
 * name, plus OEM and replacement numbers, applicable car names, minimum purchase count and price.
 * convert fills each row and calls zyFlag for the title and oem for the OEM text.
 */
package com.obladex.manufacture.ui.product

import android.widget.TextView
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.constant.Constants
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.widget.price.PromotePriceLayout
import com.obladex.manufacture.R
import com.obladex.manufacture.entity.ProductEsResult

/**
 * Product list adapter: title, OEM numbers, applicable cars, minimum count and price.
 */

class ShopAllListAdapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.mf_shop_list_item, data) {

    private val dismissInquiry = ApplyStatusDialogUtil().dismissInquiryPermission()

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        // Each present part is followed by a space, so brand "A", code null and name "C" give "A C
        // ".
        var parsStr = ""
        if (!item.brandName.isNullOrBlank()) parsStr += "${item.brandName} "

        if (!item.brandSn.isNullOrBlank()) parsStr += "${item.brandSn} "
        if (!item.name.isNullOrBlank()) parsStr += "${item.name} "

        if (!item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, item.carNames?.joinToString(separator = "、"))
        } else {
            helper.setText(R.id.tv_car, "暂无~")
        }
        // With false, the plain title is set and the flag view is hidden.
        zyFlag(helper, parsStr, false)
        oem(helper, item)
        // This later text, with its label, replaces the car text set a few lines above.
        if (item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：暂无~")
        } else {
            helper.setText(
                R.id.tv_car,
                "适用车型：${item.carNames?.joinToString(separator = "、")}"
            )
        }
        helper.addOnClickListener(R.id.ll_root)
            .setText(
                R.id.tv_count, if (item.minBuyerNumber == 0) {
                    mContext.getString(R.string.mf_count_min_empty)
                } else {
                    val stringFormat =
                        mContext.getString(R.string.mf_count_min, "${item.minBuyerNumber}")
                    String.format(stringFormat)
                }
            )
        helper.getView<PromotePriceLayout>(R.id.price_layout)
            .setPrice(item.dealersPrice)
            .setOriginalPrice(item.originalPrice)
            .setActivityType(-1)
            .setManufacture(true)
            .setFactory(Constants.USER_TYPE.isFactory())
            .hiddenPrice()
            .create()
    }

    /**
     * When proprietary, the title starts with a 28dp space so the flag view can sit in front of
     * the text.
     */
    private fun zyFlag(helper: BaseViewHolder, title: String, isProprietary: Boolean) {
        if (isProprietary) {
            SpanUtils.with(helper.getView(R.id.product_title))
                .appendSpace(ConvertUtils.dp2px(28f))
                .append(title)
                .create()
        } else {
            helper.getView<TextView>(R.id.product_title).text = title
        }
        helper.setGone(R.id.zy_flag, isProprietary)
    }

    private fun oem(helper: BaseViewHolder, item: ProductEsResult) {
        var oem = item.oems
        val oemList = item.replaceOemsList?.joinToString(" ")

        // With oems "X1" and replacements ["R1","R2"], the result is "X1 R1 R2". If both are
        // empty, the placeholder is shown.
        if (!oemList.isNullOrEmpty())
            oem = if (oem.isNullOrBlank()) oemList else "$oem $oemList"
        helper.setText(R.id.tv_oem, "OEM：${if (oem.isNullOrBlank()) "暂无~" else oem}")

    }

}
