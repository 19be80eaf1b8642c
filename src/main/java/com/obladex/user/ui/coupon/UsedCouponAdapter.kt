/*
 * Binds one coupon row per item. It fills the type label, validity period, count and use time,
 * then the price with a zero fraction removed, and an optional scope line. Taps on tv_look go to
 * the adapter's child-click listener. The price branch picks which price view is visible based on
 * couponSpecies.
 */
package com.obladex.user.ui.coupon

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CouponContent
import com.obladex.user.R

class UsedCouponAdapter(data: List<CouponContent>) :
    BaseQuickAdapter<CouponContent, BaseViewHolder>(R.layout.item_used_coupon, data) {
    /**
     * item is nullable, so every field falls back to a default, such as an empty string or 0, when
     * it is missing.
     */
    override fun convert(helper: BaseViewHolder, item: CouponContent?) {

        helper.setText(
            R.id.tv_type_name,
            when (item?.couponType) {
                // Any couponType other than 2 or 3, including null, gets the same label as type 1.
                1 -> "店铺券"
                2 -> "商品券"
                3 -> "品牌券"
                else -> "店铺券"
            }
        )
            .setText(R.id.tv_toolbar_title, item?.useScopeText ?: "")
            .setText(R.id.tv_remark, item?.conditionsDescribe ?: "")
        // With no endTime the row shows fixed text. Otherwise it shows start-end as yyyy.MM.dd,
        // and a missing startTime is formatted from epoch 0.
        if (item?.endTime == null) {
            helper.setText(R.id.tv_time, "永久有效")
        } else {
            helper.setText(
                R.id.tv_time,
                "${TimeUtils.millis2String(item.startTime ?: 0, "yyyy.MM.dd")}-" +
                        TimeUtils.millis2String(item.endTime ?: 0, "yyyy.MM.dd")
            )
        }

        helper.setText(R.id.tv_count, "${item?.havedNum ?: 0}张")
            .addOnClickListener(R.id.tv_look)
            .setText(
                R.id.tv_use_time,
                "使用时间\n${TimeUtils.millis2String(item?.useOrOverdueTime ?: 0, "yyyy.MM.dd")}"
            )


        // Time mode 2 overwrites the tv_time text set above.
        if (item?.timeMode == 2) {
            helper.setText(
                R.id.tv_time,
                "领取后${item?.surplusDay}天有效"
            )
        }


        // Drop a zero fractional part from the displayed price
        if (item?.couponSpecies == 1 || item?.couponSpecies == 2) {
            // Species 1 or 2 rounds to two decimals and drops the fraction when it is exactly
            // "00". For example, 12.0 shows "12", while 12.5 shows "12.50". setGone(id, true)
            // makes the view visible, so tv_price_1 shows here.
            val trim = String.format("%.2f", item.reducePrice)

            val split = trim.split(".")
            var string =
                if (split.size > 1 && split[1] == "00") {
                    split[0]
                } else {
                    trim
                }

            helper.setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setText(
                    R.id.tv_price,
                    string
                )
        } else {
            // Other species use Kotlin's toString. For example, 8.0 shows "8" and 8.5 stays "8.5".
            // tv_price_2 is visible instead.
            val trim = item?.reducePrice.toString()
            val split = trim.split(".")
            var string =
                if (split.size > 1 && split[1] == "0") {
                    split[0]
                } else {
                    trim
                }
            helper.setGone(R.id.tv_price_1, false)
                .setGone(R.id.tv_price_2, true)
                .setText(
                    R.id.tv_price,
                    string
                )
        }
        // Null or blank scope text hides tv_des. Otherwise tv_des is shown with a fixed prefix.
        if (item?.useScopeText2.isNullOrBlank()) {
            helper.setGone(R.id.tv_des, false)
        } else {
            helper.setGone(R.id.tv_des, true)
                .setText(
                    R.id.tv_des,
                    "适用范围：${item?.useScopeText2}"
                )
        }
    }
}
