/*
 * Binds store coupons for a claim list. Each row shows a claim button or a status image, chosen
 * from status and from how many the user has already claimed. The row also shows a condition text,
 * a validity text and a price. couponSpecies picks which of two price decorations appears and how
 * the amount is trimmed, and both of its branches register bt_use as a child click view for claim
 * taps.
 */
package com.obladex.base.ui.popup.coupon

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.StoreCouponEntity
import java.util.Locale

class GetCouponAdapter(data: MutableList<StoreCouponEntity>) : BaseQuickAdapter<StoreCouponEntity, BaseViewHolder>(R.layout.item_get_coupon, data) {
    override fun convert(helper: BaseViewHolder, item: StoreCouponEntity) {

        // Status 2 is claimable. Statuses 1, 3, 4 and 5 hide the button and show the image, and
        // any other value changes neither view.
        when (item.status) {
//            可领取
            2 -> {
                helper.setGone(R.id.bt_use, true)
                    .setGone(R.id.iv_use, false)
                // Null counts are read as 0. A coupon with no receiveLimit and no claims (0 >= 0)
                // therefore shows the image instead of the button.
                if ((item.userReceiveNum ?: 0) >= (item.receiveLimit ?: 0)) {
                    helper.setGone(R.id.bt_use, false)
                        .setGone(R.id.iv_use, true)
                }

                // Once the user has claimed at least one, the button switches to the
                // continue-claiming label.
                if ((item.userReceiveNum ?: 0) > 0)
                    helper.setText(R.id.bt_use, "继续领取")
                else
                    helper.setText(R.id.bt_use, "立即领取")
            }
            1, 3, 4, 5-> {
                helper.setGone(R.id.bt_use, false)
                    .setGone(R.id.iv_use, true)
            }
        }
        // Removes every 元 character from the condition text; a null text shows as empty.
        helper.setText(R.id.tv_name, (item.conditionsDescribe?.replace("元", "") ?: ""))

        // Mode 1 prints a start–end date range, and a null time is formatted as epoch 0. Any other
        // mode prints the number of days the coupon stays valid after claiming.
        val time = when (item.timeMode) {
            1 -> {
                "有效期${TimeUtils.millis2String(item.startTime ?: 0, "yyyy.MM.dd")}-${TimeUtils.millis2String(item.endTime
                    ?: 0, "yyyy.MM.dd")}"
            }
            else -> {
                "领取后${item.validDay}天有效"
            }
        }

        helper.setText(R.id.tv_time, time)

        when (item.couponSpecies) {
            1, 2 -> {
                // Locale.US keeps the separator a dot for the split. For example, 10.0 becomes
                // "10.00" and shows "10", while 9.5 becomes "9.50" and stays "9.50". A result
                // without exactly one dot shows an empty price.
                val priceParts = String.format(Locale.US, "%.2f", item.reducePrice).split(".")
                val priceText = when {
                    priceParts.size == 2 -> {
                        when (priceParts[1]) {
                            "00" -> {
                                priceParts[0]
                            }
                            else -> {
                                // This reformat uses the default locale, unlike the split above.
                                String.format("%.2f", item.reducePrice)
                            }
                        }
                    }
                    else -> ""
                }
                helper.setGone(R.id.tv_price_1, true)
                    .setGone(R.id.tv_price_2, false)
                    .setText(R.id.tv_price, priceText)

                helper.addOnClickListener(R.id.bt_use)
            }
            else -> {
                // Uses the value's string form: "5.0" shows as "5", while "0.85" is kept whole.
                val priceParts = "${item.reducePrice}".split(".")
                val priceText = if (priceParts.size == 2 && priceParts[1] == "0") priceParts[0] else "${item.reducePrice}"

                helper.setGone(R.id.tv_price_1, false)
                    .setGone(R.id.tv_price_2, true)
                    .setText(R.id.tv_price, priceText)

                helper.addOnClickListener(R.id.bt_use)
            }
        }

    }
}
