/*
 * Binds each ProductEsResult to one store-center list row through BaseQuickAdapter's convert. It
 * fills in the logo, a title built from brand, brand number, name and oems, a price split into
 * three views, and tax and struck-through original-price labels. It also adds service tag images
 * and a promotion time row. Each bind sets the visibility of the price, tax, original-price and
 * time views in every branch, because recycled holders still show whatever the previous item left
 * there.
 */
package com.obladex.seller.user.ui.store

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.seller.user.R
import com.obladex.seller.user.entity.ProductEsResult
import java.util.Locale

class StoreCenterListAdapter(data: MutableList<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center_list, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        helper.apply {
            getView<ImageView>(R.id.iv_logo).setUrl("${item.image}")

            // Each non-blank part is added with a trailing space, so brandName "A" and name "B"
            // give "A B ". If all parts are blank, the title is empty.
            var skuStr = ""
            if (!item.brandName.isNullOrBlank()) {
                skuStr += item.brandName + " "
            }
            if (!item.brandSn.isNullOrBlank()) {
                skuStr += item.brandSn + " "
            }
            if (!item.name.isNullOrBlank()) {
                skuStr += item.name + " "
            }
            if (!item.oems.isNullOrBlank()) {
                skuStr += item.oems + " "
            }
            setText(R.id.tv_name, skuStr)


            // Here setGone(id, true) means the view is shown. A null price and a 0.0 price both
            // end in the no-price label, with the integer and fraction views hidden.
            item.price?.let {
                if (it != 0.0) {
                    // Fixed locale so the decimal separator is always "."
                    val price = String.format(Locale.US, "%.2f", it)
                    // With %.2f there is exactly one dot: 12.5 becomes "12.50" and splits into
                    // "12" for tv_price_2 and ".50" for tv_price_3.
                    val priceLis = price.split(".")
                    setText(R.id.tv_price_1, "¥")
                        .setText(R.id.tv_price_2, priceLis[0])
                        .setText(R.id.tv_price_3, ".${priceLis[1]}")
                        .setGone(R.id.tv_price_1, true)
                        .setGone(R.id.tv_price_2, true)
                        .setGone(R.id.tv_price_3, true)
                } else {
                    setText(R.id.tv_price_1, "暂未定价")
                        .setGone(R.id.tv_price_1, true)
                        .setGone(R.id.tv_price_2, false)
                        .setGone(R.id.tv_price_3, false)
                }
            } ?: run {
                //没有价格
                setText(R.id.tv_price_1, "暂未定价")
                    .setGone(R.id.tv_price_1, true)
                    .setGone(R.id.tv_price_2, false)
                    .setGone(R.id.tv_price_3, false)
            }
            // The tax label is shown only when isTax is 1 and the price is set and not 0.0.
            setGone(R.id.tv_tax, item.isTax == 1 && item.price != null && item.price != 0.0)
            // Registers the row root as a child-click target, so taps reach the adapter's item
            // child click listener instead of a plain item click.
            addOnClickListener(R.id.ll_root)


            // The original price shows only when it is set, not 0.0 and different from price. For
            // example, price 80.0 with originalPrice 100.0 shows "¥100.00" struck through.
            if (item.originalPrice != null && item.originalPrice != 0.0 && item.price != item.originalPrice) {
                setGone(R.id.tv_h_price, true)
                SpanUtils.with(getView<TextView>(R.id.tv_h_price))
                    .append(String.format("¥%.2f", item.originalPrice))
                    .setStrikethrough()
                    .create()
            } else {
                setGone(R.id.tv_h_price, false)
            }


            val llImg = getView<LinearLayout>(R.id.ll_img)
            // Holders are reused, so old tag views must be cleared first; otherwise tags from
            // earlier items would pile up in this row.
            llImg.removeAllViews()

            item.servicelList?.let {
                if (it.isNotEmpty()) {
                    val images = mutableListOf<String>()
                    it.forEach { image ->
                        images.add(image.image)
                    }

                    // Only the image of each entry is collected. The months value passed along
                    // comes from the last service entry alone.
                    mContext.setServiceTagList(llImg, images, it[it.size - 1].months)
                }
            }

            // A promotion row needs a non-null activeId, and activeStatus then picks the branch.
            if (item.activeId != null) {
                when (item.activeStatus) {
                    1 -> {
                        setGone(R.id.iv_time, false)
                            .setGone(R.id.tv_time, false)
                            .setImageResource(R.id.iv_time, R.mipmap.ic_c_start)
                            .setText(
                                R.id.tv_time,
                                TimeUtils.millis2String(
                                    item.promotionStartTime ?: 0L,
                                    "MM月dd日 HH:mm"
                                ) + "开始"
                            )
                    }
                    // Status 2 shows the end-time icon and text. A null promotionEndTime falls
                    // back to 0L and is formatted with the "MM月dd日 HH:mm" pattern.
                    2 -> {
                        setGone(R.id.iv_time, true)
                            .setGone(R.id.tv_time, true)
                            .setImageResource(R.id.iv_time, R.mipmap.ic_c_end)
                            .setText(
                                R.id.tv_time,
                                TimeUtils.millis2String(
                                    item.promotionEndTime ?: 0L,
                                    "MM月dd日 HH:mm"
                                ) + "结束"
                            )
                    }
                    else -> {
                        // Any other activeStatus, including null, hides both time views.
                        setGone(R.id.iv_time, false)
                            .setGone(R.id.tv_time, false)
                    }
                }
            } else {
                setGone(R.id.iv_time, false)
                    .setGone(R.id.tv_time, false)
            }

        }
    }

}
