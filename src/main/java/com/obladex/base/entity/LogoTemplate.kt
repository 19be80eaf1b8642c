package com.obladex.base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * 店铺logo模板
 */
data class LogoTemplate(
    @SerializedName("imgurl")
    var imgurl: String? = null,
    @Expose(deserialize = false, serialize = false)
    var selected: Boolean = false
)
