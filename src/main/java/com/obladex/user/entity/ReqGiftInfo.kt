/*
 * Gift info request; orderCode is required and rchannel defaults to 1.
 */
package com.obladex.user.entity

data class ReqGiftInfo(
    var orderCode: String,
    var id: Long? = null,

    var rchannel: Int = 1,
    var details: MutableList<GiftInfoContent>? = null
)
