/*
 * Binds each ProductEsResult to one store product row: logo, a name line, the split price or a
 * no-price text, a struck-out original price, service tags, a promotion time and a group-buy
 * block. Most checks set visibility in both arms because view holders are reused between items.
 * The group-buy step runs last and hides the original-price view that an earlier step may have
 * shown, so the order of steps matters.
 */
package com.obladex.item.ui.store

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.SpanUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.ext.setServiceTagList
import com.obladex.base.ext.setUrl
import com.obladex.item.R
import com.obladex.item.entity.ProductEsResult
import java.util.Locale

class StoreCenterAdapter(data: List<ProductEsResult>) :
    BaseQuickAdapter<ProductEsResult, BaseViewHolder>(R.layout.item_store_center, data) {
    override fun convert(helper: BaseViewHolder, item: ProductEsResult) {
        helper.getView<ImageView>(R.id.iv_logo).setUrl("${item.image}")
        // Blank parts are skipped and each kept part gets a trailing space, so brandName "A" and
        // name "B" give "A B ".
        var str = ""
        if (!item.brandName.isNullOrBlank())
            str += "${item.brandName} "
        if (!item.brandSn.isNullOrBlank())
            str += "${item.brandSn} "
        if (!item.name.isNullOrBlank())
            str += "${item.name} "
        if (!item.oems.isNullOrBlank())
            str += "${item.oems} "
        if (item.isProprietary == 1) {
            // Shows the proprietary icon, then starts the name text with a 24dp space before the
            // joined string.
            helper.setGone(R.id.iv_pro, true)
            helper.getView<ImageView>(R.id.iv_pro).setUrl("/web/proprietary-icon.png")
            SpanUtils.with(helper.getView<TextView>(R.id.tv_name)).apply {
                appendSpace(ConvertUtils.dp2px(24f))
                append(str)
            }.create()
        } else {
            helper.setGone(R.id.iv_pro, false).setText(R.id.tv_name, str)
        }
        if (item.price != null && item.price != 0.0) {
            // With Locale.US the decimal separator is a dot, so the split yields two parts; 12.5
            // becomes "12.50", giving "12" and ".50".
            val list = String.format(Locale.US, "%.2f", item.price).split(".")
            helper.setText(R.id.tv_price_1, "¥").setText(R.id.tv_price_2, list[0])
                .setText(R.id.tv_price_3, ".${list[1]}")
                .setGone(R.id.tv_price_1, true).setGone(R.id.tv_price_2, true)
                .setGone(R.id.tv_price_3, true)
        } else {
            // A null or 0.0 price shows only a placeholder text in the first price view and hides
            // the other two.
            helper.setText(R.id.tv_price_1, "暂未定价").setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false).setGone(R.id.tv_price_3, false)
        }
        // The tax tag shows only when isTax() is 1 and price is set and not exactly 0.0.
        helper.setGone(
            R.id.tv_tax,
            item.isTax == 1 && item.price != null && item.price != 0.0
        ).addOnClickListener(R.id.ll_root)
        // The struck-out original price shows only when it is set, non-zero and differs from
        // price; an original of 20.0 with price 15.0 shows "¥20.00".
        if (item.originalPrice != null && item.originalPrice != 0.0 && item.price != item.originalPrice) {
            helper.setGone(R.id.tv_h_price, true)
            SpanUtils.with(helper.getView<TextView>(R.id.tv_h_price))
                .append(String.format("¥%.2f",item.originalPrice))
                .setStrikethrough().create()
        } else {
            helper.setGone(R.id.tv_h_price, false)
        }
        val llImg = helper.getView<LinearLayout>(R.id.ll_img)
        // Clears tags left from a previously bound item when this one has none; a non-empty list
        // passes every tag image and the months of the last entry.
        if (item.servicelList.isNullOrEmpty()) llImg.removeAllViews()
        item.servicelList?.let { list ->
            if (list.isNotEmpty()) {
                mContext.setServiceTagList(llImg, list.map { it.image }.toMutableList(),
                    list[list.size -1].months
                )
            }
        }
        // An activeStatus other than 1 or 2 hides iv_time and tv_time.
        if (item.activeId != null) {
            // Status 1 shows the start icon and formatted start time, status 2 the end icon and
            // end time; a null time is formatted as 0 millis.
            when(item.activeStatus){
                1 ->{
                    helper.setGone(R.id.iv_time, true).setGone(R.id.tv_time, true)
                        .setImageResource(R.id.iv_time, R.mipmap.ic_c_start)
                        .setText(
                            R.id.tv_time, TimeUtils.millis2String(
                                item.promotionStartTime ?: 0L, "MM月dd日 HH:mm"
                            ) + "开始"
                        )
                }
                2 ->{
                    helper.setGone(R.id.iv_time, true).setGone(R.id.tv_time, true)
                        .setImageResource(R.id.iv_time, R.mipmap.ic_c_end)
                        .setText(
                            R.id.tv_time, TimeUtils.millis2String(
                                item.promotionEndTime ?: 0L, "MM月dd日 HH:mm"
                            ) + "结束"
                        )
                }
                else -> helper.setGone(R.id.iv_time, false).setGone(R.id.tv_time, false)
            }

        } else {
            helper.setGone(R.id.iv_time, false).setGone(R.id.tv_time, false)
        }
        // Group-buy items hide the struck-out price shown earlier and show the group-buy block,
        // whose second line formats originalPrice.
        if (item.assembleId != null) {
            helper.setGone(R.id.tv_h_price, false).setGone(R.id.iv_assemble, false)
                .setGone(R.id.ll_assemble, true)
            SpanUtils.with(helper.getView<TextView>(R.id.tv_assemble_price))
                .append("拼团价").setFontSize(12,true)
                .append(String.format("\n¥%.2f",item.originalPrice)).setFontSize(13,true).create()
        } else {
            helper.setGone(R.id.ll_assemble, false).setGone(R.id.iv_assemble, false)
        }

    }
}
