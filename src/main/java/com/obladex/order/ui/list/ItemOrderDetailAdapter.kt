/*
 * Binds each ProductDetails row of an order into item_item_order_list, showing isCheck-driven
 * badges, a gift marker, a name built from up to four product fields, service tags, an image and
 * one styled price line. The owner sets status and isPart, and convert reads them on every bind,
 * so rows already on screen keep the old badge until they are rebound. The price line is one
 * SpanUtils chain (price, then quantity, then an optional nailing fee), and create() applies it to
 * tv_price.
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

class ItemOrderDetailAdapter(data: MutableList<ProductDetails>) :
        BaseQuickAdapter<ProductDetails, BaseViewHolder>(R.layout.item_item_order_list, data) {
    /**
     * Compared only against 4 in convert; together with isPart it decides whether iv_all_clear may
     * show.
     */
    var status:Int=0;//订单状态
    var isPart=false
    override fun convert(helper: BaseViewHolder, item: ProductDetails) {
        // iv_all_clear appears only when status is 4, isPart is false and isCheck is 1; every
        // other case hides it, so a recycled row never keeps it.
        if (status == 4 && !isPart) {
            helper.setGone(R.id.iv_all_clear,item.isCheck==1)
        } else {
            helper.setGone(R.id.iv_all_clear, false)
        }
        // BaseViewHolder.setGone shows the view on true and sets it GONE on false; isCheck 3 shows
        // iv_cleared and 2 shows iv_clearing, and both are reset on every bind.
        helper.setGone(R.id.iv_cleared, item.isCheck==3)
        helper.setGone(R.id.iv_clearing, item.isCheck==2)

        if (item.isGift==1){
            helper.setGone(R.id.iv_zp,true)
        }else{
            helper.setGone(R.id.iv_zp,false)
        }
        // Each non-blank field is followed by one space, so band "A", a blank name and sn "B" give
        // "A B " with a trailing space. A null positionsName shows as empty, and clicks on rl_root
        // and iv_all_clear go to the adapter's child-click listener.
        helper.setText(R.id.tv_name, "${if (item.sellerProductBand.isNullOrBlank()) "" else item.sellerProductBand + " "}" +
                "${if (item.sellerProductName.isNullOrBlank()) "" else item.sellerProductName + " "}" +
                "${if (item.sellerProductBrandSn.isNullOrBlank()) "" else item.sellerProductBrandSn + " "}" +
                "${if (item.sellerProductOems.isNullOrBlank()) "" else item.sellerProductOems + " "}")
                .setText(R.id.tv_position,"${item.positionsName?:""}")
                .addOnClickListener(R.id.rl_root, R.id.iv_all_clear)
        // setServiceTag2 clears ll_img first, so a recycled row keeps none of the previous item's
        // tags, and an empty list leaves it empty.
        mContext.setServiceTag2(helper.getView<LinearLayout>(R.id.ll_img), item.servicelist.orEmpty())

        var view=helper.getView<ImageView>(R.id.iv_car_logo)
        // A row whose name equals this literal gets a bundled icon instead of goodsImage; a null
        // goodsImage is passed on as an empty string.
        if (item.sellerProductName == "钉箱费"){
            view.setImageResource(R.mipmap.ic_ding)
        }else{
            view.setUrl(item.goodsImage ?: "")
        }
        var price = SpanUtils.with(helper.getView(R.id.tv_price))

        // The seller price is struck through only when both prices are non-null, non-zero and
        // different. For example, 120.0 and 99.5 give "¥120.00" in 11sp grey, then "  ¥99.50" in
        // 15sp theme colour; otherwise only actualPrice is shown.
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
        // Differing non-null counts, neither of them 0, show the struck seller count before
        // actualNum, e.g. "  X5  X3"; if either count is 0, only actualNum is shown.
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
        // The fee text is appended only when productNailingPrice is non-null and non-zero.
        if (item.productNailingPrice!=null&&item.productNailingPrice!=0.0){//钉箱费
            price.append("${String.format("  钉箱费：¥%.2f", item.productNailingPrice)}").setFontSize(15, true)
                    .setForegroundColor(ColorUtils.getColor(R.color.cl_font_333333))
        }
        // create() writes the accumulated spans into tv_price; without it the TextView keeps its
        // previous text.
        price.create()
    }
}
