/*
 * Gson model of one address node, where nameSpell is typed Any, so Gson stores whatever JSON type
 * arrives there.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class AddressContent(
    @SerializedName("cityCode")
    var cityCode: Int?,
    @SerializedName("code")
    var code: Long?,
    @SerializedName("letter")
    var letter: String?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("nameSpell")
    var nameSpell: Any?,
    @SerializedName("parentCode")
    var parentCode: Long?,
    @SerializedName("typeEnum")
    var typeEnum: Int?
)
