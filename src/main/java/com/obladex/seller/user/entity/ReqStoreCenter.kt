package com.obladex.seller.user.entity

/**
 * 店铺商品搜索条件
 */
data class ReqStoreCenter(
    var sellerUserId: Long? = null,
    var shopSearchType: Int? = null,
    var type: Int? = null,
    var categoryName: String? = null,
    var threeCategoryName: String? = null,
    var qualityName: String? = null,
    var keyword: String? = null,
    var address: String? = null,
    var pageNum: Int? = null,
    var currentPage: Int = 1,
    var pageSize: Int = 20
)
