/*
 * Holds the fields of an order request as nullable mutable properties, each defaulting to null so
 * callers set only those that apply.
 */
package com.obladex.order.entity

import com.obladex.base.entity.GoodsIdNum

data class Orderform(
    var transport: Int? = null,
    var ruleId: Long? = null,
    var couponPackageId: Long? = null,
    var payType: Int? = null,
    var sellerId: Long? = null,
    var sellerName: String? = null,
    var isNeedInvoice: Int? = null,
    var postscript: String? = null,
    var goodsIdNum: MutableList<GoodsIdNum>? = null,
    var periodId: Long? = null,
    var isProprietaryZone: Boolean? = null,
    var isHaveGift: Boolean? = null,
)
