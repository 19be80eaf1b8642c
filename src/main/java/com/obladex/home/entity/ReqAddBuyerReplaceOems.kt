/*
 * Request holder for adding replacement OEMs; every field defaults to null.
 */
package com.obladex.home.entity

data class ReqAddBuyerReplaceOems(
    var oems: String? = null,
    var productName: String? = null,
    var replaceOems: String? = null,
    var type: Int? = null,
    var remark: String? = null
)
