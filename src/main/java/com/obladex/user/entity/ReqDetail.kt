/*
 * Request naming one claim by claimNo, which is null when unset.
 */
package com.obladex.user.entity

data class ReqDetail(
    var claimNo: String? = null
)
