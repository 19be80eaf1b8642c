/*
 * Binds one coupon row: the claim button or iv_use by status and claim count, the condition text,
 * a validity line, and a discount amount formatted by coupon kind. tv_time is written several
 * times and only the last write stays, and each price branch registers bt_use as a child click
 * target for the hosting list's listener.
 */
package com.obladex.item.ui.popup

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.obladex.base.R
import com.obladex.base.entity.StoreCouponEntity
import java.util.Locale

class GetCouponV2Adapter(data: List<StoreCouponEntity>) :
    BaseQuickAdapter<StoreCouponEntity, BaseViewHolder>(R.layout.item_get_coupon, data) {
    override fun convert(helper: BaseViewHolder, item: StoreCouponEntity) {

        when (item.status) {

            // These statuses show iv_use in place of the claim button, while status values not
            // listed anywhere here leave both views as the recycled holder last had them.
            1, 3, 4, 5 -> {
                helper.setGone(R.id.bt_use, false).setGone(R.id.iv_use, true)
            }
            2 -> {
                helper.setGone(R.id.bt_use, true).setGone(R.id.iv_use, false)
                // Missing counts are read as 0, so a null userReceiveNum with a null receiveLimit
                // gives 0 >= 0 and hides the button again.
                if ((item.userReceiveNum?:0) >= (item.receiveLimit
                        ?: 0)
                ) {
                    //已达到领取上限
                    helper.setGone(R.id.bt_use, false).setGone(R.id.iv_use, true)
                }
                if ((item.userReceiveNum ?: 0) > 0) {
                    //如果领取过则显示 继续领取
                    helper.setText(R.id.bt_use, "继续领取")
                } else {
                    helper.setText(R.id.bt_use, "立即领取")
                }
            }
        }
        // A null condition text shows empty, and every 元 is removed, so a text such as 满100元可用
        // becomes 满100可用.
        helper.setText(R.id.tv_name, item.conditionsDescribe?.replace("元","")?:"")
        if(item.validDay==0){
            helper.setText(R.id.tv_time, "有效期永久有效")
        }else{
            helper.setText(
                R.id.tv_time,
                "有效期" + TimeUtils.millis2String(item.startTime ?: 0L, "yyyy.MM.dd") + "-" + TimeUtils.millis2String(item.endTime ?: 0L, "yyyy.MM.dd")
            )
        }
        //1:时间范围 2:领取后x天有效
        if(item.timeMode==2){
            helper.setText(
                R.id.tv_time,
                "领取后${item.validDay}天有效"
            )
        }
        // For a coupon claimed at least once this repeats the continue label set above, and its
        // tv_time writes are replaced by the final write below.
        if(item.status==2){
            if((item.userReceiveNum?:0)>0){
                helper.setText(R.id.bt_use, "继续领取")
                if(item.validDay!=0){
                    helper.setText(
                        R.id.tv_time,
                        "领取后${item.validDay}天有效"
                    )
                }
                if(item.timeMode==2){
                    helper.setText(
                        R.id.tv_time,
                        "领取后${item.validDay}天有效"
                    )
                }
            }
        }
        // This write replaces every earlier tv_time text. validDay 0 shows the permanent text,
        // timeMode 1 the date range, and any other value the days-after-claim text.
        helper.setText(R.id.tv_time, if (item.validDay == 0) "有效期永久有效" else if (item.timeMode == 1) "有效期" + TimeUtils.millis2String(
                            item.startTime ?: 0L,
                            "yyyy.MM.dd"
                        ) + "-" + TimeUtils.millis2String(item.endTime ?: 0L, "yyyy.MM.dd") else "领取后${item.validDay}天有效"
                            )
        if (item.couponSpecies == 1 || item.couponSpecies == 2) {
            // Two decimals, with a trailing .00 dropped: 10.0 shows "10" and 10.5 shows "10.50". The
            // number is always written with a dot, whatever the default locale.
            val price = String.format(Locale.US, "%.2f", item.reducePrice)
            // Kotlin's split with a string argument splits on the literal dot, not a regex, and a
            // formatted value without exactly one dot shows an empty price.
            val pri=price.split(".")
            val proce=if(pri.size==2){
                if(pri[1]=="00"){
                    pri[0]
                }else{
                    price
                }
            }else{
                ""
            }
            helper.setGone(R.id.tv_price_1, true).setGone(R.id.tv_price_2, false)
                .setText(R.id.tv_price, proce)
            helper.addOnClickListener(R.id.bt_use)
        } else {
            // Other kinds use the value's own string form: 10.0 becomes "10", 9.5 stays "9.5", and
            // a value without a dot is shown unchanged.
            val price = "${item.reducePrice}"
            val pri=price.split(".")
            val proce=if(pri.size==2){
                if(pri[1]=="0"){
                    pri[0]
                }else{
                    price
                }
            }else{
                price
            }
            helper.setGone(R.id.tv_price_1, false).setGone(R.id.tv_price_2, true)
                .setText(R.id.tv_price, proce)
            helper.addOnClickListener(R.id.bt_use)
        }

    }
}
