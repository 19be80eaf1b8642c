package com.obladex.base.entity

/**
 * 加入购物车
 *
 * Built either empty and filled field by field, or from a product row as
 * ReqAdd(id, num, positionsId, price), where the position may also be given as sumId or position.
 */
class ReqAdd(
    id: Long? = null,
    num: Int? = null,
    sumId: Long? = null,
    price: Double? = null,
    position: Long? = null
) {
    var sellerProductId: Long? = id //商品id
    var positionsId: Long? = sumId ?: position //仓位id
    var num: Int? = num //数量
    var price: Double? = price
}
