package com.obladex.seller.user.entity

import com.google.gson.annotations.SerializedName

/**
 * 服务 bean
 */
data class Servicel(
    @SerializedName("image")
    var image: String,
    @SerializedName("name")
    var name: String?,
    var months: Int,
)
