/*
 * Holds one page of coupon results with paging counters, all nullable.
 */
package com.obladex.base.entity

data class CouponEntity(
    var currentPage: Int?,
    var pageSize: Int?,
    var total: Int?,
    var pages: Int?,
    var list: MutableList<CouponContent>?
) {

}
