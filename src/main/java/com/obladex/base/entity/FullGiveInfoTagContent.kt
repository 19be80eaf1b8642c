package com.obladex.base.entity

/**
 * 满赠满减标识
 */
data class FullGiveInfoTagContent(
    var id: Long?,
    var isStandByOverlay: Int?,
    var discountCondition: Int?,
    var threshould: Int?,
    var discountType: Int?,
    var discount: Double?,
    var giftType: Int?,
    var giftNum: Int?
)
