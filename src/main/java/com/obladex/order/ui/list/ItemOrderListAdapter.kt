/*
 * Binds ProductDetails rows into the same item_item_order_list layout for the order list, with no
 * status flags and no click listeners. It fills the name, position, service tags, image and a
 * SpanUtils price line, then sets the gift marker last. Name fields are separated by two spaces,
 * and the isCheck badge views are never set here.
 */
package com.obladex.order.ui.list

import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.ProductDetails
import com.obladex.base.ext.setServiceTag2
import com.obladex.base.ext.setUrl
import com.obladex.order.R

class ItemOrderListAdapter(data: MutableList<ProductDetails>) :
    BaseQuickAdapter<ProductDetails, BaseViewHolder>(R.layout.item_item_order_list, data) {
    override fun convert(helper: BaseViewHolder, item: ProductDetails) {
        // Each non-blank field gets two trailing spaces, so only band "A" and oems "C" yield "A  C
        // "; a null positionsName shows as empty.
        helper.setText(R.id.tv_name, "${if (item.sellerProductBand.isNullOrBlank()) "" else item.sellerProductBand + "  "}" +
                "${if (item.sellerProductName.isNullOrBlank()) "" else item.sellerProductName + "  "}" +
                "${if (item.sellerProductBrandSn.isNullOrBlank()) "" else item.sellerProductBrandSn + "  "}" +
                "${if (item.sellerProductOems.isNullOrBlank()) "" else item.sellerProductOems + "  "}")
                .setText(R.id.tv_position,"${item.positionsName?:""}")

        // setServiceTag2 clears ll_img first; tags are added only when servicelist is non-empty.
        mContext.setServiceTag2(helper.getView<LinearLayout>(R.id.ll_img), item.servicelist.orEmpty())
        var view=helper.getView<ImageView>(R.id.iv_car_logo)
        // A name equal to this literal swaps goodsImage for a bundled icon; a null goodsImage is
        // passed on as an empty string.
        if (item.sellerProductName=="钉箱费"){
            view.setImageResource(R.mipmap.ic_ding)
        }else{
            view.setUrl(item.goodsImage ?: "")
        }
        var price = SpanUtils.with(helper.getView(R.id.tv_price))
        // Strikes the seller price only when both prices are non-null, non-zero and different,
        // e.g. 80.0 vs 75.0 gives "¥80.00  ¥75.00"; otherwise only actualPrice is shown in the
        // theme colour.
        if (item.sellerProductPrice != item.actualPrice
            && item.sellerProductPrice != null
            && item.actualPrice != null
            && item.actualPrice != 0.0
            && item.sellerProductPrice != 0.0) {
            price.append("${String.format("¥%.2f", item.sellerProductPrice)}")
                .setFontSize(11, true)
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_cdcdcd))
                .setStrikethrough()
                .append("${String.format("  ¥%.2f", item.actualPrice)}").setFontSize(15, true).setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))
        } else {
            price.append("${String.format("¥%.2f", item.actualPrice)}").setFontSize(15, true).setForegroundColor(ColorUtils.getColor(R.color.cl_theme_primary))

        }
        // Differing non-null counts with neither 0 show the struck seller count before actualNum,
        // e.g. "  X4  X2"; a 0 on either side shows actualNum alone.
        if (item.sellerProductNum != item.actualNum && item.sellerProductNum != null && item.actualNum != null) {
            if (item.actualNum==0||item.sellerProductNum==0){
                price.append("  X${item.actualNum}").setFontSize(15, true).setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
            }else{
                price.append("  ").append("X${item.sellerProductNum}")
                    .setFontSize(11, true).setForegroundColor(ColorUtils.getColor(R.color.cl_font_cdcdcd))
                    .setStrikethrough()
                    .append("  X${item.actualNum}").setFontSize(15, true).setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
            }

        } else {
            price.append("  X${item.actualNum}").setFontSize(15, true).setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
        }
        // The fee is appended only for a non-null, non-zero productNailingPrice.
        if (item.productNailingPrice!=null&&item.productNailingPrice!=0.0){//钉箱费
            price.append("${String.format("  钉箱费：¥%.2f", item.productNailingPrice)}").setFontSize(15, true)
                .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
        }
        // Applies the built spans to tv_price; the steps before only accumulate text and styles.
        price.create()
        // isGift 1 shows iv_zp; any other value, including null, hides it, so a recycled row never
        // keeps the marker.
        if (item.isGift==1){
            helper.setGone(R.id.iv_zp,true)
        }else{
            helper.setGone(R.id.iv_zp,false)
        }

    }
}
