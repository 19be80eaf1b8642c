/*
 * Rebate list query; filters default null, paging page 1, 20 rows.
 */
package com.obladex.user.entity

data class ReqRebateList(
    var rebateAmountId: Long? = null,
    var isAdd: Int? = null,
    var type: Int? = null,
    var remark: String? = null,
    var pageSize: Int = 20,
    var currentPage: Int = 1
)
