/*
 * Sends a successful buy event with status 1 and no reason, carrying the buy button text and the
 * orderDataList as JSON. It then opens the order screen through ArouterCenter.
 */
package com.obladex.item.ui.store

import com.google.gson.Gson
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.ext.sp
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackBuyEntity

internal class GiftOrderAction(
    private val activity: GetSupportCouponActivity,
    private val list: ArrayList<GoodsIdNum>,
    private val source: Int,
) : Function0<Unit> {
    override fun invoke() {
        SensorsDataAPI.getInstance().buy(
            TrackBuyEntity(
                activity.binding.tvBuy.text.toString(),
                Gson().toJson(activity.viewModel.orderDataList),
                1,
                null
            )
        )
        // The event is sent before navigation. transaction_type is read from sp() when the action
        // runs, not when it is built.
        ArouterCenter.launchOrder(list, source, transactionType = sp().getInt("transaction_type"))
    }

}
