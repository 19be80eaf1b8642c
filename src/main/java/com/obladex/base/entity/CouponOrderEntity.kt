/*
 * Carries an order id with its code, status and transaction type, all nullable.
 */
package com.obladex.base.entity

data class CouponOrderEntity(
    var orderId: Long?,
    var code: String?,
    var status: Int?,
    var transactionType: Int?
) {

}
