/*
 * Describes one threshold tier: its gift type, discount, gift count, sort order and gifts, as a
 * Serializable value.
 */
package com.obladex.base.entity

import java.io.Serializable

data class ThreshouldsContent(
    var id: Long?,
    var threshould: Int?,
    var giftType: Int?,
    var discount: Double?,
    var giftNum: Int?,
    var sort: Int?,
    var isStandByOverlay: Int?, //是否叠加赠品
    var gifts: List<GiftsContent>?
): Serializable
