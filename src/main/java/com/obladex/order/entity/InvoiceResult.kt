package com.obladex.order.entity

import com.google.gson.annotations.SerializedName

/**
 *
 * @desc:  发票
 *
 */
data class InvoiceResult(@SerializedName("header")
                         var header: String?,
                         @SerializedName("orderCode")
                         var orderCode: String?,
                         @SerializedName("sellerUserId")
                         var sellerUserId: Long?,
                         @SerializedName("taxCode")
                         var taxCode: String?,
                         @SerializedName("type")
                         var type: Int?
)
