/*
 * Carries nullable integer counts per order status; Gson fills each field from the JSON key named
 * in its @SerializedName annotation.
 */
package com.obladex.order.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class StatisticsEntity(
    @SerializedName("all") var all: Int?,
    @SerializedName("canceled") var canceled: Int?,
    @SerializedName("delayNotarize") var delayNotarize: Int?,
    @SerializedName("delayPay") var delayPay: Int?,
    @SerializedName("delayReceiving") var delayReceiving: Int?,
    @SerializedName("delayShipments") var delayShipments: Int?,
    @SerializedName("received") var received: Int?
)
