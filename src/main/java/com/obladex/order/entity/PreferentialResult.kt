/*
 * Carries one discount result: explanation text, total discount amount, discount type code and
 * order id.
 */
package com.obladex.order.entity

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so Kotlin callers must pass all four.
 */
data class PreferentialResult(
    /*
     *优惠说明
     **/
    @SerializedName("preferentialExplain")
    var preferentialExplain: String?,
    /*
     总优惠金额
     */
    @SerializedName("preferentialPrice")
    var preferentialPrice: Double?,
    /**
     * 优惠方式
     */
    @SerializedName("preferentialType")
    var preferentialType: Int?,
    var orderId:Long?
)
