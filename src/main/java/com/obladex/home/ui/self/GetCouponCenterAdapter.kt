/*
 * Binds one coupon entity to an item_get_coupon_center row, filling in the type label, threshold
 * text, validity, discount amount and button label. The activity reads the button label it picks
 * to decide between using and claiming. The two child clicks it registers are the ones the
 * activity dispatches.
 */
package com.obladex.home.ui.self

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.StoreCouponV2Entity
import com.obladex.base.ext.priceFormat
import com.obladex.home.R
import java.util.Locale

/**
 * @brief 优惠券中心
 */
class GetCouponCenterAdapter(data: List<StoreCouponV2Entity>) :
    BaseQuickAdapter<StoreCouponV2Entity, BaseViewHolder>(
        R.layout.item_get_coupon_center,
        data
    ) {
    override fun convert(helper: BaseViewHolder, item: StoreCouponV2Entity) {
        helper.setText(
            R.id.tv_type,
            when (item.couponType) {
                1 -> "店铺券"
                2 -> "商品券"
                3 -> "品牌券"
                4-> "补贴券"
                else -> ""
            }
        ).setText(R.id.tv_scope, item.useScopeText)

        // A null total received count is treated as never received. iv_use is switched one way
        // here and the other way once anything has been received.
        when (item.userTotalReceiveNum ?: 0) {
            0 -> {
                helper.setText(R.id.bt_use, "立即领取")
                    .setGone(R.id.iv_use, false)
            }
            else -> {
                // Only an available count of exactly 0 gives "继续领取". A null count is not 0, so it
                // gives "去使用".
                if (item.userAvailableNum == 0) {
                    helper.setText(R.id.bt_use, "继续领取")
                        .setGone(R.id.iv_use, true)
                } else {
                    helper.setText(R.id.bt_use, "去使用")
                        .setGone(R.id.iv_use, true)
                }
            }
        }

        //设置优惠券文案
        helper.setText(
            R.id.tv_name, when (item.couponSpecies) {
                // couponSpecies 2 uses the per-threshold wording and 1 the plain one. Species 3
                // writes "满0元可用" for a null or 0.0 minPrice and otherwise matches 1, and any other
                // species leaves the name empty.
                2 -> "每满" + item.minPrice?.priceFormat() + "元可用"
                1 -> "满" + item.minPrice?.priceFormat() + "元可用"
                3 -> when {
                    item.minPrice == null || item.minPrice == 0.0
                    -> "满0元可用"
                    else -> "满" + item.minPrice?.priceFormat() + "元可用"
                }
                else -> ""
            }
        )
            .setText(
                R.id.tv_time, when {
                    // This text survives only when endTime is null outside timeMode 2. The block
                    // below replaces it otherwise, and the range it writes has no "有效期" prefix.
                    item.endTime == null -> "有效期永久有效"
                    else -> "有效期" + TimeUtils.millis2String(
                        item.startTime ?: 0,
                        "yyyy.MM.dd"
                    ) + "-" +
                            TimeUtils.millis2String(item.endTime ?: 0, "yyyy.MM.dd")
                }
            )

        // timeMode 2 shows the relative validity, e.g. validDay 7 gives "领取后7天有效". Other modes
        // show the date range when there is an end (a null start is formatted as millis 0); with
        // no end the "有效期永久有效" set above stays.
        when (item.timeMode) {
            2 -> helper.setText(R.id.tv_time, "领取后" + item.validDay + "天有效")
            else -> if (item.endTime != null) helper.setText(
                R.id.tv_time,
                TimeUtils.millis2String(
                    item.startTime ?: 0,
                    "yyyy.MM.dd"
                ) + "-" +
                        TimeUtils.millis2String(item.endTime ?: 0, "yyyy.MM.dd")
            )
        }

        if (item.couponSpecies==1||item.couponSpecies==2){
            // Two-decimal form with ".00" trimmed: 5.0 gives "5" and 5.5 gives "5.50", whatever
            // the default locale.
            val price = String.format(Locale.US, "%.2f", item.reducePrice)
            val split = price.split(".")
            val priceShow = when {
                split.size == 2 -> if (split[1] == "00") split[0] else price
                else -> ""
            }
            // tv_price_1 and tv_price_2 are toggled in opposite ways in the two branches, so only
            // one of them is visible per row.
            helper.setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setText(R.id.tv_price, priceShow)
        }else{
            // Taking the text from toString, only a trailing ".0" is dropped: 8.0 gives "8" and
            // 8.5 stays "8.5".
            val price = item.reducePrice.toString()
            val split = price.split(".")
            val priceShow = if (split.size == 2 && split[1] == "0") split[0] else price
            helper.setGone(R.id.tv_price_1, false)
                .setGone(R.id.tv_price_2, true)
                .setText(R.id.tv_price, priceShow)
        }

        // These two child clicks reach the activity's setOnItemChildClickListener, which tells
        // them apart by view id.
        helper.addOnClickListener(R.id.bt_use).addOnClickListener(R.id.rl_root)
    }

}
