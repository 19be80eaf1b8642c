/*
 * Uses the same paging shape as StoreSelfCarArrive, but its list holds StoreCouponV2Entity items.
 */
package com.obladex.base.entity

data class StoreSelfCouponEntity(
    var list: List<StoreCouponV2Entity>?,
    var currentPage: Int?,
    var pageSize: Int?,
    var total: Int?,
    var pages: Int?
)
