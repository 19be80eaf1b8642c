/*
 * Binds each ProductEsResult to a recycled search-result row. convert first settles which value is
 * the shown price and which is the secondary price, then fills image, name, codes, car, service
 * tags, tax, stock and store type. After that it picks the action icon and splits the price into
 * parts. Last come the crossed-out, group-buy and promotion labels. Since rows are reused, most
 * views get their visibility set on both branches. Clicks on the root, add icon and drop area go
 * to the adapter's child click listener.
 */
package com.obladex.home.ui.search.v2

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.home.R
import com.obladex.home.entity.ProductEsResult
import java.util.Locale

class ProductSearchAdapter(data: MutableList<ProductEsResult>)
    : BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_product_searh_v3, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        var price = item.price
        var oprice = item.originalPrice
        // With activeId set the two prices swap, so price 80 and originalPrice 100 show 100 as the
        // main price and feed 80 to the promotion label.
        if (item.activeId != null) {
            price = item.originalPrice
            oprice = item.price
        }
        val logo = helper.getView<ImageView>(R.id.iv_logo)
        // With no image the store logo loads and iv_no_pic shows; the group-buy and promotion
        // branches later hide iv_no_pic again.
        if (!item.image.isNullOrBlank()) {
            logo.setUrl(item.image ?: "")
            helper.setGone(R.id.iv_no_pic, false)
        } else {
            logo.setUrl(item.storeLogo ?: "")
            helper.setGone(R.id.iv_no_pic, true)
        }
        var name = ""
        // Each part keeps a trailing space, and if both parts are blank the name stays empty.
        if (!item.brandName.isNullOrBlank()) name += item.brandName + " "
        if (!item.name.isNullOrBlank()) name += item.name + " "
        // Proprietary rows show iv_pro and lead the name with a 25dp space so the text starts
        // after the icon.
        if (item.isProprietary?.equals(1) == true) {
            helper.setGone(R.id.iv_pro, true)
            helper.getView<ImageView>(R.id.iv_pro).setUrl("/web/proprietary-icon.png")
            SpanUtils.with(helper.getView(R.id.tv_name))
                    .appendSpace(ConvertUtils.dp2px(25f))
                    .append(name).create()
        } else {
            helper.setGone(R.id.iv_pro, false).setText(R.id.tv_name, name)
        }
        helper.setText(R.id.tv_code, "品编：${item.brandSn}")
                .setText(R.id.tv_oem, "OEM：${item.oems ?: "暂无"}")
        if (item.replaceOemsList.isNullOrEmpty()) {
            helper.setGone(R.id.iv_drop, false)
        } else helper.setGone(R.id.iv_drop, true)
        if (item.carNames.isNullOrEmpty()) helper.setText(R.id.tv_car, "暂无~")
        else helper.setText(R.id.tv_car, item.carNames?.get(0))
        val imgLayout = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared on every bind, so tags from the row's earlier item do not pile up.
        imgLayout.removeAllViews()
        if (!item.serviceList.isNullOrEmpty()) {
            // The months value is taken only from the last service entry.
            mContext.setServiceTagList(imgLayout, item.serviceList!!.map { it.image }
                    .toMutableList(), item.serviceList!![item.serviceList!!.size - 1].months)
        }

        // The tax label needs isTax equal to 1 and a non-zero price; a null isTax counts as no
        // tax. A null isStock is not 0, so it reads as in stock.
        helper.setGone(R.id.tv_tax, item.isTax?.equals(1) ?: false && price != null && price != 0.0)
                .setText(R.id.tv_address, item.positionsName + if (item.isStock != 0) "有货" else "无货")
                .setText(R.id.tv_store, item.storeName)
        // The drawable's level selects the store-type image; type 1 and unknown types hide the
        // icon.
        val order = helper.getView<ImageView>(R.id.iv_type).drawable
        when (item.storeType) {
            1 -> {
                helper.getView<View>(R.id.iv_type)
                helper.setGone(R.id.iv_type, false)
            }
            2 -> {
                order.level = 1
                helper.setGone(R.id.iv_type, true)
            }
            3 -> {
                order.level = 2
                helper.setGone(R.id.iv_type, true)
            }
            4 -> {
                order.level = 3
                helper.setGone(R.id.iv_type, true)
            }
            else -> helper.setGone(R.id.iv_type, false)
        }
        val add = helper.getView<ImageView>(R.id.iv_add)
        // The icon is always visible. Out of stock shows a notice icon, with the noticed form when
        // isArrival is 1. In stock shows add-to-cart if priced, otherwise inquiry.
        helper.setGone(R.id.iv_add, true)
        if (item.isStock == 0) {
            if (item.isArrival == 1) add.setImageResource(R.mipmap.ic_small_noticed)
            else add.setImageResource(R.mipmap.ic_small_notice)
        } else {
            if (price != null && price != 0.0) {
                add.setImageResource(R.mipmap.ic_small_add_cart)
            } else add.setImageResource(R.mipmap.ic_small_inquiry)
        }
        if (price != null && price != 0.0) {
            // Locale.US keeps '.' as the separator, so 12.5 becomes "12.50" and splits into "12"
            // and ".50".
            val split = String.format(Locale.US, "%.2f", price).split(".")
            helper.setText(R.id.tv_price_1, "¥").setText(R.id.tv_price_2, split[0])
                    .setText(R.id.tv_price_3, "." + split[1])
                    .setGone(R.id.tv_price_1, true)
                    .setGone(R.id.tv_price_2, true)
                    .setGone(R.id.tv_price_3, true)
        } else {
            // A null or zero price shows only this text and hides the two number parts.
            helper.setText(R.id.tv_price_1, "暂未定价")
                    .setGone(R.id.tv_price_1, true)
                    .setGone(R.id.tv_price_2, false)
                    .setGone(R.id.tv_price_3, false)
        }
        // The crossed-out price appears only when it is non-zero and differs from the shown price;
        // with activeId it holds the item's price.
        if (oprice != null && oprice != 0.0 && oprice != price) {
            helper.setGone(R.id.tv_h_price, true)
            SpanUtils.with(helper.getView(R.id.tv_h_price)).append(String.format("¥%.2f", oprice)).setStrikethrough().create()
        } else helper.setGone(R.id.tv_h_price, false)
        // Group-buy hides the crossed-out price and shows oprice as its price, which is
        // originalPrice when no activeId is set.
        if (item.assembleId != null) {
            helper.setGone(R.id.tv_h_price, false)
                    .setGone(R.id.ll_assemble, true).setGone(R.id.iv_no_pic, false)
            SpanUtils.with(helper.getView(R.id.tv_assemble_price)).append("拼团价")
                    .setFontSize(12, true)
                    .append(String.format("\n¥%.2f", oprice)).setFontSize(13, true).create()
        } else helper.setGone(R.id.ll_assemble, false)
        // Promotion also hides the crossed-out price, so the promotion price appears only in its
        // own label.
        if (item.activeId != null) {
            helper.setGone(R.id.tv_h_price, false)
                    .setGone(R.id.ll_promotion, true).setGone(R.id.iv_no_pic, false)
            SpanUtils.with(helper.getView(R.id.tv_promotion_price)).append("促销价")
                    .setFontSize(12, true)
                    .append(String.format("\n¥%.2f", oprice)).setFontSize(13, true).create()
        } else helper.setGone(R.id.ll_promotion, false)

        helper.addOnClickListener(R.id.rl_root, R.id.iv_add, R.id.ll_drop)
    }

}
