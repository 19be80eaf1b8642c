/*
 * Paging and filter form that defaults to page 1 with 20 rows, with every other filter null until
 * set.
 */
package com.obladex.manufacture.entity

data class ReqPurchaseForm(
    var pageSize: Int = 20,
    var currentPage: Int = 1,
    var categoryName: String? = null,
    var type: Int? = null,
    var buyerName: String? = null,
    var demandCode: String? = null,
    var createInquiryUserName: String? = null,
    var startCreateTime: Long? = null,
    var endCreateTime: Long? = null,
    var demandStatus: Int? = null,
    var negotiateStatus: Int? = null
)
