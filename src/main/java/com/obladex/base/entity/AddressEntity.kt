/*
 * Mutable, Serializable address node read from the same JSON keys as AddressContent, with a
 * selection flag added for lists.
 */
package com.obladex.base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class AddressEntity : Serializable {
    @SerializedName("cityCode")
    var cityCode: Int? = null

    @SerializedName("code")
    var code: Long? = null

    @SerializedName("letter")
    var letter: String? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("nameSpell")
    var nameSpell: String? = null

    /**
     * Unlike the Long in AddressContent, this is an Int, so parent codes beyond Int range fail to
     * parse.
     */
    @SerializedName("parentCode")
    var parentCode: Int? = null

    @SerializedName("typeEnum")
    var typeEnum: Int? = null

    @Expose(deserialize = false, serialize = false)
    var selected: Boolean = false
}
