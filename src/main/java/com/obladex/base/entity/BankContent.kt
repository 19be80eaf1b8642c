/*
 * Holds one bank's code, id, letter and name, read from matching JSON keys.
 */
package com.obladex.base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The selected flag has no JSON key and starts false.
 */
data class BankContent(
    @SerializedName("code") var code: String?,
    @SerializedName("id") var id: Long?,
    @SerializedName("letter") var letter: String?,
    @SerializedName("name") var name: String?,
    @Expose(serialize = false, deserialize = false)
    var selected: Boolean = false
)
