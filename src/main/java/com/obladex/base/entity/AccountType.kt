/*
 * Maps the JSON keys code and value into an account-type option that also carries a selection
 * flag.
 */
package com.obladex.base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class AccountType(
    @SerializedName("code")
    var code: Int? = null,
    @SerializedName("value")
    var value: String? = null,
    @Expose(deserialize = false, serialize = false)
    var selected: Boolean = false
)
