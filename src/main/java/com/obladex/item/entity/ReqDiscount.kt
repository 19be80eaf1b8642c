/*
 * Paging request starting at page 1, 20 per page, with optional marketMsgId.
 */
package com.obladex.item.entity

data class ReqDiscount(
        var pageSize: Int = 20,
        var currentPage: Int = 1,
        var marketMsgId: Long? = null,
)
