/*
 * Gson model of four nullable Int fields, each read from the JSON key of the same name; absent
 * keys leave null.
 */
package com.obladex.order.entity

import com.google.gson.annotations.SerializedName

data class OrderDoReturnedStatus(
    @SerializedName("ableApplyQReturned")
    var ableApplyQReturned: Int?,
    @SerializedName("ableApplyReturned")
    var ableApplyReturned: Int?,
    @SerializedName("ableLookQReturned")
    var ableLookQReturned: Int?,
    @SerializedName("ableLookReturned")
    var ableLookReturned: Int?
)
