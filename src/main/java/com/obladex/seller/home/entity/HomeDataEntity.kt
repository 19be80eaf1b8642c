/*
 * Seller home index payload: order and inquiry summaries given as value and description pairs.
 */
package com.obladex.seller.home.entity

data class HomeDataEntity(
    var orderInfo: MutableList<Info>? = null,// 订单
    var inquiryInfo: MutableList<Info>? = null// 询价
)
