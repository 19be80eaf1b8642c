/*
 * Requires orderDetailId and applyNum at construction; only giftId accepts null.
 */
package com.obladex.user.entity

data class GiftInfoContent(
    var orderDetailId:Long,
    var applyNum:Int,
    var giftId:Long?
)
