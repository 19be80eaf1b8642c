/*
 * Gson-mapped city record holding nested areas and codes; it feeds a picker wheel by exposing its
 * name as display text.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName
import com.obladex.third.wheelview.interfaces.IPickerViewData

data class City(
    @SerializedName("children")
    var children: List<Area>?,
    @SerializedName("cityCode")
    var cityCode: Int?,
    @SerializedName("code")
    var code: Long?,
    @SerializedName("name")
    var name: String?,
    @SerializedName("nameSpell")
    var nameSpell: Any?,
    @SerializedName("parentCode")
    var parentCode: Int?,
    @SerializedName("typeEnum")
    var typeEnum: Int?
) : IPickerViewData {
    override fun getPickerViewText(): String {
        // A null name shows as an empty string rather than the text null.
        return name ?: ""
    }

}
