/*
 * Sends a failed buy event to SensorsDataAPI for the gift flow. The event carries the buy button
 * text, the view model's orderDataList as JSON, status 0 and a fixed reason string.
 */
package com.obladex.item.ui.store

import com.google.gson.Gson
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackBuyEntity

internal class GiftFailTrackAction(
    private val activity: GetSupportCouponActivity,
) : Function0<Unit> {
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
