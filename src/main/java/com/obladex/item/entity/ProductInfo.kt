package com.obladex.item.entity

/**
 * 店铺信息
 */
data class ProductInfo(
    var storeName: String? = null,
    var logoImgurl: String? = null,
    var storeType: Int? = null,
    var typeEnum: Int? = null,
    var sellerUserId: Long? = null,
    var activityName: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var activeStatus: Int? = null,
    var remainingTime: Long? = null,
    var pageResult: com.obladex.item.entity.PageResult? = null,
)
