/*
 * Gathers nullable ids, a title, a callBack string and a file path; any of them may stay null.
 */
package com.obladex.base.entity

data class WebScanEntity(
    var title: String? = null,
    var id: Long? = null,
    var sellerPositionsId: Long? = null,
    var callBack: String? = null,
    var filePath: String? = null,
    var sellerUserId: Long? = null,
    var orderId: Long? = null,
)
