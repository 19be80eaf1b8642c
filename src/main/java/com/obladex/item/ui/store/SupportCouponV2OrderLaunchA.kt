/*
 * Invoked as a no-argument callback, it records a buy through SensorsDataAPI and then opens the
 * order screen. The record holds the buy button's text, the view model's order data as JSON,
 * status 1 and no failure reason. The order screen gets the stored list and source, plus the
 * integer that sp() returns for transaction_type.
 */
package com.obladex.item.ui.store

import com.google.gson.Gson
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.ext.sp
import com.obladex.base.module.arouter.ArouterCenter
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackBuyEntity

class SupportCouponV2OrderLaunchA(
    private val activity: SupportCouponV2Activity,
    private val list: ArrayList<GoodsIdNum>,
    private val source: Int
) : () -> Unit {
    override fun invoke() {
        SensorsDataAPI.getInstance().buy(
            TrackBuyEntity(
                activity.binding.tvBuy.text.toString(),
                Gson().toJson(activity.viewModel.orderDataList),
                1,
                null
            )
        )
        // the four optional parameters between source and the transaction type keep their defaults
        ArouterCenter.launchOrder(
            list,
            source,
            transactionType = sp().getInt("transaction_type")
        )
    }
}
