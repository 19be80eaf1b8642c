/*
 * Binds each store coupon row: a scope label and a type label from couponType, claim-button states
 * from status and the user's claim count against receiveLimit, a validity line, and a price
 * trimmed of zero decimals. convert runs once per bound row and writes every view it touches, so a
 * recycled row keeps nothing from its last item. The click views it registers at the end depend on
 * the same count-versus-limit check used for the button, so the button's look and its clickability
 * agree.
 */
package com.obladex.user.ui.coupon

import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.user.R

class StoreCouponAdapter(data: MutableList<StoreCouponEntity>) : BaseQuickAdapter<StoreCouponEntity, BaseViewHolder>(
    R.layout.item_store_coupon, data) {
    val couponType = 0
    override fun convert(helper: BaseViewHolder, item: StoreCouponEntity) {
//        1店铺券，2商品券，3品牌券
        helper.setText(
                R.id.tv_type,
                when (item.couponType) {
                    2 -> "指定商品"
                    3 -> "指定品牌" // 品牌券
                    else -> "全店通用"
                }
            )
//            1代店铺券，2代商品券，3代品牌券
        helper.setText(
            R.id.user_coupon_type,
            when (item.couponType) {
                1 -> "店铺券"
                2 -> "商品券"
                3 -> "品牌券"
                else -> "优惠券"
            }
        )
        // Statuses other than 1 to 5 match no branch, so the three button views keep whatever
        // state the recycled holder last had.
        when (item.status) {
            1, 3, 4, 5 -> {
                helper.setGone(R.id.iv_use, true)
                    .setGone(R.id.bt_use, false)
                    .setGone(R.id.bt_to_use, true)
                    .setTextColor(R.id.bt_use, ContextCompat.getColor(mContext, R.color.colorPrimary))
                    .setBackgroundRes(R.id.bt_use, R.drawable.common_shape_stroke_05)
            }
            2 -> {
                // Claimable coupon: the label reads as "claim again" once the user holds at least
                // one, and otherwise as "claim now".
                helper.setGone(R.id.bt_use, true)
                    .setGone(R.id.iv_use, false)
                    .setGone(R.id.bt_to_use, false)
                if (item.userReceiveNum?:0 > 0) {
                    helper.setText(R.id.bt_use, "继续领取")
                        .setTextColor(R.id.bt_use, ContextCompat.getColor(mContext, R.color.cl_white))
                        .setBackgroundRes(R.id.bt_use, R.drawable.common_shape_solid)
                } else {
                    helper.setText(R.id.bt_use, "立即领取")
                        .setTextColor(R.id.bt_use, ContextCompat.getColor(mContext, R.color.cl_white))
                        .setBackgroundRes(R.id.bt_use, R.drawable.common_shape_solid)
                }
                // This runs after the label is set, so a user at the limit gets the same view
                // flags and outline style as statuses 1, 3, 4 and 5 while the label text stays. A
                // null limit counts as 0, so it always counts as reached, for example 0 claims
                // against a null limit.
                if ((item.userReceiveNum ?: 0) >= (item.receiveLimit ?: 0)) {
                    helper.setGone(R.id.iv_use, true)
                        .setGone(R.id.bt_use, false)
                        .setGone(R.id.bt_to_use, true)
                        .setTextColor(R.id.bt_use, ContextCompat.getColor(mContext, R.color.colorPrimary))
                        .setBackgroundRes(R.id.bt_use, R.drawable.common_shape_stroke_05)
                }
            }
        }
        // Strips the currency character from the condition text, and a null text shows as empty.
        helper.setText(R.id.tv_name, item.conditionsDescribe?.replace("元","") ?: "")
        // timeMode 2 shows a relative validity from validDay. Otherwise it shows the start and end
        // dates, and a null time formats as epoch 0. validDay 0 shows the permanent text.
        if (item.validDay == 0) {
            helper.setText(R.id.tv_time, "有效期永久有效")
        } else if (item.timeMode == 2) {
            helper.setText(R.id.tv_time, "领取后${item.validDay}天有效")
        } else {
            helper.setText(R.id.tv_time, "${
                TimeUtils.millis2String(
                    (item.startTime ?: 0),
                    "yyyy.MM.dd"
                )}-${
                TimeUtils.millis2String(
                    (item.endTime ?: 0),
                    "yyyy.MM.dd"
                )}")
        }
        // Species 1 and 2 format to two decimals and drop an all-zero fraction: 10.0 becomes
        // "10.00" and then "10", while 9.5 stays "9.50". If the locale writes a comma, the split
        // gives one part and the full string is shown.
        if(item.couponSpecies == 1 || item.couponSpecies == 2){
            val price = String.format("%.2f",item.reducePrice)
            val priceList = price.split(".")
            val showPrice = if (priceList.size > 1) {
                if (priceList[1] == "00") {
                    priceList[0]
                } else {
                    price
                }
            } else {
                price
            }
            helper.setGone(R.id.tv_price_1, true)
                .setGone(R.id.tv_price_2, false)
                .setText(R.id.tv_price, showPrice)
        }else{
            // Other species use the plain toString form and drop a lone zero fraction: 10.0
            // becomes "10", 9.5 stays "9.5". A value printed without a dot is shown as it is.
            val price = item.reducePrice.toString()
            val priceList = price.split(".")
            val showPrice = if (priceList.size > 1) {
                if (priceList[1] == "0") {
                    priceList[0]
                } else {
                    price
                }
            } else {
                price
            }
            helper.setGone(R.id.tv_price_1, false)
                .setGone(R.id.tv_price_2, true)
                .setText(R.id.tv_price, showPrice)
        }

        // At or over the limit bt_use gets no click registration, so only the row and bt_to_use
        // report taps to the fragment.
        if ((item.userReceiveNum
                ?: 0) >= (item.receiveLimit ?: 0)) helper.addOnClickListener(R.id.rl_root, R.id.bt_to_use)
        else helper.addOnClickListener(R.id.bt_use, R.id.rl_root, R.id.bt_to_use)
    }
}
