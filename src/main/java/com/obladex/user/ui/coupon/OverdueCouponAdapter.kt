/*
 * Binds each expired coupon to an item_overdue_coupon row: type label, scope, conditions, validity
 * range, held count, expiry date, price and an optional scope line. convert chains BaseViewHolder
 * setters for each row, and the bt_use button is registered with addOnClickListener so its clicks
 * reach the adapter's child-click listener. How the price is formatted and which of tv_price_1 and
 * tv_price_2 is shown depends on couponSpecies.
 */
package com.obladex.user.ui.coupon

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.entity.CouponContent
import com.obladex.user.R

class OverdueCouponAdapter(data: MutableList<CouponContent>) :
    BaseQuickAdapter<CouponContent, BaseViewHolder>(R.layout.item_overdue_coupon, data) {
    override fun convert(helper: BaseViewHolder, item: CouponContent?) {
        // couponType 1, 2 and 3 each pick a label; any other value, or a null item, gets the same
        // label as 1.
        helper.setText(R.id.tv_type_name, when (item?.couponType) {
            1 -> "店铺券"
            2 -> "商品券"
            3 -> "品牌券"
            else -> "店铺券"
        }).setText(R.id.tv_name, item?.useScopeText ?: "")
            .setText(R.id.tv_remark, item?.conditionsDescribe ?: "")
            .apply {
                // A null endTime shows the fixed no-expiry text; otherwise a null startTime falls
                // back to 0 milliseconds.
                if (item?.endTime == null) {
                    setText(R.id.tv_time, "永久有效")
                } else {
                    setText(
                        R.id.tv_time,
                        "${TimeUtils.millis2String(
                            item.startTime ?: 0,
                            "yyyy.MM.dd"
                        )}-${
                        TimeUtils.millis2String(
                            item.endTime ?: 0,
                            "yyyy.MM.dd"
                        )
                        }"
                    )
                }
            }
            .setText(R.id.tv_count, "${item?.havedNum ?: 0}张")
            .addOnClickListener(R.id.bt_use)
            .setText(R.id.tv_use_time, "过期时间\n${TimeUtils.millis2String(
                item?.useOrOverdueTime
                    ?: 0, "yyyy.MM.dd")}")
        // Species 1 and 2 format reducePrice to two decimals and drop an all-zero fraction, e.g.
        // 5.0 gives "5.00" then "5", while 5.5 keeps "5.50". setGone's true makes tv_price_1
        // visible and false hides tv_price_2.
        if (item?.couponSpecies == 1 || item?.couponSpecies == 2) {
            val price = String.format("%.2f", item?.reducePrice)
            val list  =  price.split(".")
            helper.setGone(R.id.tv_price_1, true).setGone(R.id.tv_price_2, false)
                .setText(R.id.tv_price,
                    if (list.size > 1 && list[1] == "00")list[0] else price)
        } else {
            // Other species use the raw toString and drop only a ".0" fraction, e.g. 8.0 gives "8"
            // and 8.5 stays "8.5". Here tv_price_2 is shown instead of tv_price_1.
            val list  =  item?.reducePrice.toString().split(".")
            helper.setGone(R.id.tv_price_1, false).setGone(R.id.tv_price_2, true)
                .setText(R.id.tv_price,  if (list.size > 1 && list[1] == "0")list[0] else item?.reducePrice.toString())
        }

        // tv_des is hidden when useScopeText2 is null or blank; otherwise it is shown with a fixed
        // prefix before the text.
        if (item?.useScopeText2.isNullOrBlank())  helper.setGone(R.id.tv_des, false)
        else helper.setGone(R.id.tv_des, true)
                .setText(R.id.tv_des, "适用范围：${item?.useScopeText2}")
        }

}
