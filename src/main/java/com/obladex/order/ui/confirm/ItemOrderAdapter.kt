/*
 * Binds one ProductDetails per item_item_order row. It joins a display name from up to four
 * non-blank product fields and sets gift and promotion icons from isGift, hideZp, promotionId and
 * source. It rebuilds the service tags and image on every bind. It shows the tax-change price when
 * isNeed is true and the plain seller price otherwise, split into integer and decimal parts.
 */
package com.obladex.order.ui.confirm

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.ProductDetails
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.order.R
import java.util.Locale

/**
 * When source is 5, a promoted item gets the assemble icon and a struck-through original price.
 * Any other value gives the promotion icon instead.
 */
class ItemOrderAdapter(
    var source: Int,
    data: MutableList<ProductDetails>
) : BaseQuickAdapter<ProductDetails, BaseViewHolder>(R.layout.item_item_order, data) {


    override fun convert(helper: BaseViewHolder, item: ProductDetails) {
        // The break line shows on every row except the one at position itemCount-1.
        helper.setGone(R.id.order_break_line, helper.bindingAdapterPosition != itemCount-1)
        // Each non-blank part except oems is followed by a space. For example, band A, name B and
        // oems C give "A B C", while a blank oems leaves a trailing space.
        var productName = ""
        item.sellerProductBand?.let {
            if (it.isNotBlank()) productName = "$it "
        }
        item.sellerProductName?.let {
            if (it.isNotBlank()) productName += "$it "
        }
        item.sellerProductBrandSn?.let {
            if (it.isNotBlank()) productName += "$it "
        }
        item.sellerProductOems?.let {
            if (it.isNotBlank()) productName += it
        }
        //加购赠品的隐藏 赠送标签:isGift=1时显示
        helper.setGone(R.id.iv_zp,item.isGift == 1)
        LogUtils.dTag("OrderLog","hideZp = ${item.hideZp}  isGift = ${item.isGift}")
        // rl_0 is hidden only when hideZp is set and the item is also a gift.
        helper.setGone(R.id.rl_0,!(item.hideZp && item.isGift == 1))
        // When positionsName is null or blank, the line starts with " · 数量".
        helper.setText(R.id.tv_name, productName)
            .setText(
                R.id.tv_position,
                "${if (item.positionsName.isNullOrBlank()) "" else item.positionsName} · 数量 ${item.sellerProductNum}"
            )
            .setGone(R.id.iv_promotion, item.promotionId != null && source != 5)
            .setGone(R.id.iv_assemble, item.promotionId != null && source == 5)

        val llServiceTag = helper.getView<LinearLayout>(R.id.ll_img)
        // The container is cleared first because a recycled row still holds the previous item's
        // tags.
        llServiceTag.removeAllViews()
        item.servicelist?.apply {
            if (isNotEmpty()) {
                val nameList = map { it.serverImg() }
                mContext.setServiceTag2(llServiceTag, toMutableList())
            }
        }

        val ivProduct = helper.getView<ImageView>(R.id.iv_car_logo)
        // A null image URL is passed as an empty string.
        ivProduct.setUrl(item.goodsImage ?: "")
        // The fee shows only when it is non-null and non-zero; for example, 12.5 gives 钉箱费：¥12.50.
        // Otherwise the text is cleared so a reused row keeps no old fee.
        if (item.productNailingPrice != null && item.productNailingPrice != 0.0) {
            helper.setText(
                R.id.tv_box, String.format(
                    "钉箱费：¥%.2f",
                    item.productNailingPrice
                )
            )
        } else {
            helper.setText(R.id.tv_box, "")
        }
        // This is reset to INVISIBLE on each bind, and only the source 5 promotion branches below
        // make it visible.
        helper.getView<TextView>(R.id.tv_origin_price).visibility = View.INVISIBLE
        //税率变化的特殊处理
        helper.setGone(R.id.tv_tax, false)
        if (item.isNeed && item.sellerTaxChangeProductPrice != null) {
            // Locale.US gives a dot separator, so the split always yields two parts. For example,
            // 123.456 formats to 123.46, which sets 123 and .46.
            val productPrice = String.format(Locale.US, "%.2f", item.sellerTaxChangeProductPrice)
                .split(".")
            helper.setText(R.id.tv_price, productPrice[0])
                .setText(R.id.tv_price_dot, ".${productPrice[1]}")
            if (item.promotionId != null && source == 5) {
                helper.setGone(R.id.tv_origin_price, true)
                // SpanUtils writes the struck-through text into the view, for example ¥99.00.
                SpanUtils.with(helper.getView(R.id.tv_origin_price))
                    .append(
                        String.format(
                            "¥%.2f",
                            item.sellerOriginalTaxChangeProductPrice
                        )
                    )
                    .setStrikethrough()
                    .create()
            }
            // The tax label appears only for taxType 3, and only when the tax-change price is
            // shown.
            if (item.taxType == 3) {
                helper.setGone(R.id.tv_tax, true)
            }

        }
        // The plain seller price is used only when isNeed is false. It uses the same split and
        // strikethrough steps, but with the original price that has no tax change.
        if (!item.isNeed && item.sellerProductPrice != null) {
            val productPrice = String.format(Locale.US, "%.2f", item.sellerProductPrice)
                .split(".")
            helper.setText(R.id.tv_price, productPrice[0])
                .setText(R.id.tv_price_dot, ".${productPrice[1]}")
            if (item.promotionId != null && source == 5) {
                helper.setGone(R.id.tv_origin_price, true)
                SpanUtils.with(helper.getView(R.id.tv_origin_price))
                    .append(
                        String.format(
                            "¥%.2f",
                            item.sellerOriginalProductPrice
                        )
                    )
                    .setStrikethrough()
                    .create()
            }
            return
        }
        if (!item.isNeed && item.sellerProductPrice != null) {
            val productPrice = String.format(Locale.US, "%.2f", item.sellerProductPrice)
                .split(".")
            helper.setText(R.id.tv_price, productPrice[0])
                .setText(R.id.tv_price_dot, ".${productPrice[1]}")
            if (item.promotionId != null && source == 5) {
                helper.setGone(R.id.tv_origin_price, true)
                SpanUtils.with(helper.getView(R.id.tv_origin_price))
                    .append(
                        String.format(
                            "¥%.2f",
                            item.sellerOriginalProductPrice
                        )
                    )
                    .setStrikethrough()
                    .create()
            }
        }

    }

}
