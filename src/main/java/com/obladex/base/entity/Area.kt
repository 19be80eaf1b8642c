/*
 * Region record that Gson fills through explicit JSON field names and that a wheel picker shows by
 * its name.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName
import com.obladex.third.wheelview.interfaces.IPickerViewData

data class Area (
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
    /**
     * A null name shows as empty text in the picker.
     */
    override fun getPickerViewText(): String {
        return name?:""
    }
}
