/*
 * Binds each store coupon to a list row. The status and claim counts decide which of bt_use and
 * iv_use shows and what the button says. validDay and timeMode pick the validity line, and the
 * amount loses a zero fraction. Both price branches register bt_use as a child click, so taps go
 * to the adapter's item child click listener.
 */
package com.obladex.item.ui.popup.cart

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.StoreCouponEntity
import java.util.Locale

class GetCouponAdapter(data: MutableList<StoreCouponEntity>) : BaseQuickAdapter<StoreCouponEntity, BaseViewHolder>(R.layout.item_get_coupon, data) {
    override fun convert(helper: BaseViewHolder, item: StoreCouponEntity) {
        // Status 2 sets bt_use and iv_use opposite to statuses 1, 3, 4 and 5. Any other status
        // sets neither, so a recycled row keeps its previous state.
        when (item.status) {
            1, 3,4,5 -> {
                helper.setGone(R.id.bt_use, false)
                    .setGone(R.id.iv_use, true)
            }
            2 -> {
                helper.setGone(R.id.bt_use, true)
                    .setGone(R.id.iv_use, false)
                // Null counts read as 0, so a null limit always passes this test. Reaching the
                // limit puts the views back in the 1, 3, 4, 5 state.
                if ((item.userReceiveNum ?: 0) >= (item.receiveLimit ?: 0)) {
                    helper.setGone(R.id.bt_use, false)
                        .setGone(R.id.iv_use, true)
                }
                if ((item.userReceiveNum ?: 0) > 0) {
                    helper.setText(R.id.bt_use, "继续领取")
                } else {
                    helper.setText(R.id.bt_use, "立即领取")
                }
            }
        }
        helper.setText(
            R.id.tv_name,
            item.conditionsDescribe?.replace("元", "") ?: ""
        )
        // A validDay of 0 wins over timeMode. Otherwise timeMode 2 gives a days-after-claim text,
        // and any other mode gives a start-end date range, with null times formatted as epoch 0.
        if (item.validDay == 0) {
            helper.setText(R.id.tv_time, "有效期永久有效")
        } else if(item.timeMode == 2){
            helper.setText(
                R.id.tv_time,
                "领取后" + item.validDay + "天有效")
        }else{
            helper.setText(
                R.id.tv_time,
                TimeUtils.millis2String(item.startTime ?: 0, "yyyy.MM.dd") + "-" + TimeUtils.millis2String(
                    item.endTime ?: 0, "yyyy.MM.dd"
                ))
        }
        var p = ""
        if (item.couponSpecies == 1 || item.couponSpecies == 2) {
            helper.setGone(R.id.tv_price_1, true).setGone(R.id.tv_price_2, false)
            // Locale.US keeps the dot separator that the split relies on: 5.0 becomes "5.00" and
            // then "5", while 5.5 stays "5.50".
            p = String.format(Locale.US, "%.2f", item.reducePrice)
            if (p.split(".").size == 2) {
                if (p.split(".")[1] == "00") {
                    p = p.split(".")[0]
                }
            } else {
                p = ""
            }
            helper.setText(R.id.tv_price, p)
            helper.addOnClickListener(R.id.bt_use)
        } else {
            p = item.reducePrice.toString()
            if (p.split(".").size == 2) {
                if (p.split(".")[1] == "0") {
                    p = p.split(".")[0]
                }
            }
            helper.setGone(R.id.tv_price_1, false).setGone(R.id.tv_price_2, true)
                .setText(R.id.tv_price, p)
            helper.addOnClickListener(R.id.bt_use)
        }
    }
}
