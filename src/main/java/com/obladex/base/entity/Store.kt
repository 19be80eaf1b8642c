/*
 * Gson binds storeName and logoImgurl to the matching JSON keys; both are nullable and default to
 * null.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class Store (
    @SerializedName("storeName")
    var storeName: String? = null,
    @SerializedName("logoImgurl")
    var logoImgurl: String? = null
)
