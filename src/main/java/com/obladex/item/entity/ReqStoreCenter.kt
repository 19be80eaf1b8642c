/*
 * Holds optional filters for a paged query that starts at page 1 with 20 rows; most filters
 * default to null, while productDataEnum, shopSearchType and searchType default to 1.
 */
package com.obladex.item.entity

/**
 * As a data class, equality and copy cover every constructor property, and each var can be
 * reassigned after construction.
 */
data class ReqStoreCenter(
    var sellerUserId: Long? = null,
    var proprietaryId: Long? = null,
    var couponId: Long? = null,
    var giftId: Long? = null,
    var productDataEnum: Int? = 1,
    var shopSearchType: Int? = 1,
    var categoryName: String? = null,
    var qualityName: String? = null,
    var keyword: String? = null,
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var address: String? = null,
    var brandName: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var aliasId: Long? = null,
    var searchType: Int = 1,
    var carName: String? = null,
    var seriesName: String? = null,
    var timerModelName: String? = null,
    var landingPageId: Long? = null
)
