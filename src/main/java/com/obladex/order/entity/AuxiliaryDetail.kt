/*
 * Gson-mapped shipping record holding consignee, carrier, tracking and remark data. All fields are
 * nullable, so keys missing from the JSON leave nulls.
 */
package com.obladex.order.entity

import com.google.gson.annotations.SerializedName

/**
 * Because orderId is typed Any?, Gson keeps whatever JSON type arrives, and under default settings
 * a numeric id becomes a Double.
 */
data class AuxiliaryDetail(
    @SerializedName("code")
    var code: String?,
    @SerializedName("consigneeAddress")
    var consigneeAddress: String?,
    @SerializedName("consigneeName")
    var consigneeName: String?,
    @SerializedName("consigneePhone")
    var consigneePhone: String?,
    @SerializedName("deliverCompany")
    var deliverCompany: String?,
    @SerializedName("orderId")
    var orderId: Any?,
    @SerializedName("physicalDistributionCode")
    var physicalDistributionCode: String?,
    @SerializedName("remark")
    var remark: String?,
    @SerializedName("shipmentsImg")
    var shipmentsImg: String?,
    @SerializedName("transport")
    var transport: Int?
)
