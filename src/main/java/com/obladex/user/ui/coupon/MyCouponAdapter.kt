/*
 * Binds one coupon into item_my_coupon: type labels, scope and condition text, validity period,
 * held count, expiry notice, discount value and an optional scope description. Missing fields fall
 * back to defaults. The use button and the type label are registered as child clicks for the
 * adapter's item child click listener.
 */
package com.obladex.user.ui.coupon

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CouponContent
import com.obladex.user.R
import java.util.Locale

class MyCouponAdapter(data: List<CouponContent>) : BaseQuickAdapter<CouponContent, BaseViewHolder>(R.layout.item_my_coupon, data) {
    override fun convert(helper: BaseViewHolder, item: CouponContent?) {
        // Any couponType other than 2 or 3, including null, gets the same labels as type 1.
        helper.setText(R.id.tv_type, when (item?.couponType) {
            1 -> "全店通用"
            2 -> "指定商品"
            3 -> "指定品牌"
            else -> "全店通用"
        })
            .setText(R.id.tv_type_name, when (item?.couponType) {
                1 -> "店铺券"
                2 -> "商品券"
                3 -> "品牌券"
                else -> "店铺券"
            })
            .setText(R.id.tv_name, item?.useScopeText ?: "")
            .setText(R.id.tv_remark, item?.conditionsDescribe ?: "".toString())
        // A null end time means no expiry. Otherwise both dates use yyyy.MM.dd, and a null start
        // is formatted as time 0.
        if (item?.endTime == null) {
            helper.setText(R.id.tv_time, "永久有效")
        } else {
            helper.setText(R.id.tv_time, "${TimeUtils.millis2String(item.startTime ?: 0, "yyyy.MM.dd")}-${TimeUtils.millis2String(item.endTime ?: 0, "yyyy.MM.dd")}")
        }
        helper.setText(R.id.tv_count, "${item?.havedNum ?: 0}张")
            .addOnClickListener(R.id.bt_use, R.id.tv_type)
        // With BaseViewHolder.setGone, true shows the view and false hides it. The expiry notice
        // appears only when surplusDay is set, and 0 gets its own wording.
        if (item?.surplusDay == null) {
            helper.setGone(R.id.tv_info, false)
        } else {
            helper.setGone(R.id.tv_info, true)
            if (item?.surplusDay == 0) {
                helper.setText(R.id.tv_info, "今天过期")
            } else {
                helper.setText(R.id.tv_info, "${item?.surplusDay}天后过期")
            }
        }
        // Time mode 2 replaces the date range with a days-after-claim text built from surplusDay.
        if (item?.timeMode == 2) {
            helper.setText(R.id.tv_time, "领取后${item?.surplusDay}天有效")
        }
        if (item?.couponSpecies == 1 || item?.couponSpecies == 2) {
            // Species 1 and 2 drop a zero fraction: 5.0 formats to "5.00" and shows "5", while 5.5
            // shows "5.50". This branch shows tv_price_1 and hides tv_price_2.
            val split = String.format(Locale.US, "%.2f", item.reducePrice).split(".")
            helper.setGone(R.id.tv_price_1, true)
            helper.setGone(R.id.tv_price_2, false)
            helper.setText(R.id.tv_price, (if (split.size > 1 && split[1] == "00") split[0] else String.format("%.2f", item.reducePrice)))
        } else {
            // Other species use the plain number text, so 8.0 shows "8" and 8.5 stays "8.5".
            // Visibility of tv_price_1 and tv_price_2 is the reverse of the branch above.
            val split = "${item?.reducePrice}".split(".")
            helper.setGone(R.id.tv_price_1, false)
            helper.setGone(R.id.tv_price_2, true)
            helper.setText(R.id.tv_price, (if (split.size > 1 && split[1] == "0") split[0] else "${item?.reducePrice}"))
        }
        // The description line is hidden when useScopeText2 is null or blank.
        if (item?.useScopeText2.isNullOrBlank()) {
            helper.setGone(R.id.tv_des, false)
        } else {
            helper.setGone(R.id.tv_des, true)
            helper.setText(R.id.tv_des, "适用范围：${item?.useScopeText2}")
        }
    }
}
