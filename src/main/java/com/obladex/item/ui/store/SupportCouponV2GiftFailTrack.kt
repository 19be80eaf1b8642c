/*
 * Invoked as a no-argument callback, it records a failed buy through SensorsDataAPI with the buy
 * button's text, the view model's order data as JSON, status 0 and a fixed failure reason.
 */
package com.obladex.item.ui.store

import com.google.gson.Gson
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackBuyEntity

class SupportCouponV2GiftFailTrack(private val activity: SupportCouponV2Activity) : () -> Unit {
    override fun invoke() {
        SensorsDataAPI.getInstance().buy(
            TrackBuyEntity(
                activity.binding.tvBuy.text.toString(),
                Gson().toJson(activity.viewModel.orderDataList),
                0,
                "满赠失败"
            )
        )
    }
}
