/*
 * Pairs an order detail id with the quantity applied for.
 */
package com.obladex.base.entity

data class ApplyDetail(
    var orderDetailId: Long? = null,
    var applyNum: Int? = null
)
