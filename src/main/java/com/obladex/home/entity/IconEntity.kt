/*
 * Models a configuration group read by Gson, whose list key holds its IconContent items.
 */
package com.obladex.home.entity

import com.google.gson.annotations.SerializedName

/**
 * The SerializedName keys, not the property names, fix the JSON mapping; a missing list key leaves
 * list null.
 */
data class IconEntity(
        @SerializedName("configCode")
        var configCode: String?,
        @SerializedName("configName")
        var configName: String?,
        @SerializedName("configType")
        var configType: Int?,
        @SerializedName("list")
        var list: List<IconContent>?
)
