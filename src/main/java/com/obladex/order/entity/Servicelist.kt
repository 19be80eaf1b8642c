/*
 * One service entry: a required non-null image, plus an optional name and month count.
 */
package com.obladex.order.entity

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Servicelist(@SerializedName("image") var image: String,
                             @SerializedName("name") var name: String?,
                             var months: Int?)
