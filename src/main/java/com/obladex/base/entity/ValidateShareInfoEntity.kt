/*
 * Holds nullable Long and Int fields plus a mutable OrderUser list; every property defaults to
 * null, so a no-argument instance is possible.
 */
package com.obladex.base.entity

data class ValidateShareInfoEntity(
    var id: Long? = null,
    var productId: Long? = null,
    var goodsNumTotal: Int? = null,
    var sucNum: Int? = null,
    var peopleTotal: Int? = null,
    var needPeopleSum: Int? = null,
    var bpellgroupStatus: Int? = null,
    var surplusTime: Long? = null,
    var isJoin: Int? = null,
    var orderUserList: MutableList<OrderUser>? = null,
)
