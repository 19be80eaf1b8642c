/*
 * Binds each ProductEsResult to a search result row: logo, a space-joined title, the first
 * compatible car, service tag images, stock text, a price split across three text views, and a
 * promotion icon with a struck-through original price. Only taps on rl_root are forwarded as child
 * clicks. Visibility is set through setGone, where true shows the view and false removes it.
 */
package com.obladex.seller.user.ui.store

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.seller.user.R
import com.obladex.seller.user.entity.ProductEsResult
import java.util.Locale

/**
 * 商品适配器
 **/
class StoreCenterSearchAdapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_seller_store_center_search, data) {

    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl("${item.image}")
        helper.addOnClickListener(R.id.rl_root);
        // Each non-blank part is appended with a space after it, so the title keeps a trailing
        // space: brandName "A", name null, brandSn "B7" and oems "" give "A B7 ".
        helper.setText(
            R.id.tv_name,
            "${if (!item.brandName.isNullOrBlank()) item.brandName + " " else ""
            }${if (!item.name.isNullOrBlank()) item.name + " " else ""
            }${if (!item.brandSn.isNullOrBlank()) item.brandSn + " " else ""
            }${if (!item.oems.isNullOrBlank()) (item.oems + " ") else ""
            }"
        )
        // Only the first car name is shown; a null or empty list shows the no-information text
        // instead.
        if (!item.carNames.isNullOrEmpty()) {
            helper.setText(R.id.tv_car, "适用车型：${item.carNames?.get(0)}")
        } else {
            helper.setText(R.id.tv_car, "适用车型：暂无信息")
        }
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Cleared first so recycled rows don't pile up tags or keep them when the list is empty.
        llImg.removeAllViews()
        if (!item.servicelList.isNullOrEmpty()) {
            val datas = item.servicelList!!.map {
                it.image
            }
            // The months come from the last service entry.
            mContext.setServiceTagList(
                llImg,
                datas.toMutableList(),
                item.servicelList!![item.servicelList!!.size - 1].months
            )
        }
        // The tax label is visible only when isTax is 1 and the price is nonzero, the same
        // condition that draws a numeric price below. An isStock of 0 picks the no-stock suffix,
        // and any other value picks the in-stock one.
        helper.setGone(R.id.tv_tax, item.isTax == 1 && item.price != null && item.price != 0.0)
            .setText(
                R.id.tv_address,
                if (item.isStock == 0) {
                    item.positionsName + "无货"
                } else {
                    item.positionsName + "有货"
                }
            )
        when {
            //厂商报价
            item.price != null && item.price != 0.0 -> {
                // While activeStatus is 1, the original price is shown if present, otherwise the
                // current price. Locale.ROOT keeps "." as the separator so the split yields two
                // parts: 12.5 formats to "12.50" and fills "12" and ".50".
                val convertPrice = String.format(
                    Locale.ROOT, "%.2f", if (item.activeStatus != 1) {
                        item.price
                    } else {
                        item.originalPrice ?: item.price
                    }
                )
                val split = convertPrice.split(".")
                helper.setText(R.id.tv_price_1, "¥")
                    .setText(R.id.tv_price_2, split[0])
                    .setText(R.id.tv_price_3, ".${split[1]}")
                    .setGone(R.id.tv_price_1, true)
                    .setGone(R.id.tv_price_2, true)
                    .setGone(R.id.tv_price_3, true)
            }
            //定价
            else -> {
                // A null or zero price shows only the unpriced text and hides both numeric views.
                helper.setText(
                    R.id.tv_price_1, "暂未定价"
                ).setGone(R.id.tv_price_1, true)
                    .setGone(R.id.tv_price_2, false)
                    .setGone(R.id.tv_price_3, false)
            }
        }
        // The promotion icon and the struck-through price appear only for a non-null activeId with
        // activeStatus 2.
        if (item.activeId == null) {
            helper.setGone(R.id.iv_promotion, false).setGone(R.id.tv_h_price, false)
        } else {
            when (item.activeStatus) {
                1 -> {
                    helper.setGone(R.id.iv_promotion, false).setGone(R.id.tv_h_price, false)
                }
                2 -> {
                    helper.setGone(R.id.iv_promotion, true)
                    // The old price is struck through only when it is nonzero and differs from the
                    // current price, for example an original of 20.0 against a price of 15.0.
                    if (item.originalPrice != null && item.originalPrice != 0.0 && item.originalPrice != item.price) {
                        helper.setGone(R.id.tv_h_price, true)
                        val helperView = helper.getView<TextView>(R.id.tv_h_price)
                        SpanUtils.with(helperView).append(
                            String.format(
                                "¥%.2f", item.originalPrice
                            )
                        ).setStrikethrough().create()
                    } else {
                        helper.setGone(R.id.tv_h_price, false)
                    }
                }
            }
        }
    }

}
