/*
 * Holds one product image's path and sort order.
 */
package com.obladex.base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class SellerProductImg(
    @SerializedName("path")
    var path: String? = null,
    @SerializedName("sort")
    var sort: Int? = null,

    @Expose(serialize = false, deserialize = false)
    var isClose: Int = 1,

    @Expose(serialize = false, deserialize = false)
    var isNew: Int = 0
) : Serializable
