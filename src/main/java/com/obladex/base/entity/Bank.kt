/*
 * Holds one bank account record mapped from JSON by Gson; each SerializedName repeats its property
 * name, which pins the JSON key even if the property is renamed.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * All ten fields are nullable with null defaults, so a JSON object missing a key leaves that field
 * null.
 */
data class Bank(
    @SerializedName("bankCode")
    var bankCode: String? = null,
    @SerializedName("bankName")
    var bankName: String? = null,
    @SerializedName("fullName")
    var fullName: String? = null,
    @SerializedName("account")
    var account: String? = null,
    @SerializedName("realname")
    var realname: String? = null,
    @SerializedName("lineNumber")
    var lineNumber: String? = null,
    @SerializedName("provinceName")
    var provinceName: String? = null,
    @SerializedName("cityName")
    var cityName: String? = null,
    @SerializedName("typeEnum")
    var typeEnum: Int? = null,
    @SerializedName("receiveType")
    var receiveType: Int? = null //放款方式
)
