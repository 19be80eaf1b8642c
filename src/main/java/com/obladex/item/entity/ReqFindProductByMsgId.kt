/*
 * Paging fields that default to page 1 of 20 rows, plus a nullable message id.
 */
package com.obladex.item.entity

data class ReqFindProductByMsgId(
    var pageSize: Int = 20,
    var currentPage: Int = 1,

    //消息id
    var marketMsgId: Long? = null,
    var field_4: String? = null,
)
