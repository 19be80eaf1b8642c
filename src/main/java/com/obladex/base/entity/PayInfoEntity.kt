/*
 * Quota purchase option; only selected is non-null, and it defaults to false.
 */
package com.obladex.base.entity

class PayInfoEntity {
    var id: Long? = null//额度id
    var buyAmount: Double? = null //金额
    var quantity: Long? = null
    var quantityStr: String? = null//显示数量
    var selected: Boolean = false
}
