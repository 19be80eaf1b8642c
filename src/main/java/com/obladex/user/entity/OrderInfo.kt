/*
 * Carries an order's code, status, price amounts and Long timestamps for its stages.
 */
package com.obladex.user.entity

/**
 * All properties default to null, allowing a no-argument instance.
 */
data class OrderInfo (
    var code: String? = null,
    var status: Int? = null,
    var deliverPrice: Double? = null,
    var actuallyPrice: Double? = null,
    var commodityOverallPrice: Double? = null,
    var nailingPrice: Double? = null,
    var createTime: Long? = null,
    var payTime: Long? = null,
    var finishTime: Long? = null,
    var deliveryTime: Long? = null,
    var receiveTime: Long? = null
)
