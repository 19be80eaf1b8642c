package com.obladex.item.entity

/**
 *购物车 - 商家类
 *已选卡片 - 店名类
 */
data class HeaderData(
    var invalid: Boolean = false,
    var sellerUserId: Long? = null,
    var proprietaryType: Int? = null,
    var proprietaryId: Long? = null,
    var shopName: String? = null,
    var shopLogo: String? = null,
    var selected: Boolean = false,
    var baoYouAmount: Double? = null,
    var id: Long? = null,
    var count: Int = 0,
    var isZy : Boolean = false  //是否是专营店
)
