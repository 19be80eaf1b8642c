/*
 * One order statistics point; amount is required, while date and mAd may be null.
 */
package com.obladex.seller.home.entity

data class HomeStatisticeEntity(
    var date: Long? =null,// 时间
    var mAd: String?=null,
    var amount: Double
)
