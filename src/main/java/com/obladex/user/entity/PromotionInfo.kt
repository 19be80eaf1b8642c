/*
 * Promotion settings holder; each field defaults to null, so readers must handle missing values.
 */
package com.obladex.user.entity

data class PromotionInfo(
    var endTime: Long? = null,
    var productMinNum: Int? = null,
    var userMinNum: Int? = null,
    var userMaxNum: Int? = null,
    var minBuyNum: Int? = null,
    var maxBuyNum: Int? = null,
    var orderValidHours: Int? = null,
    var statusEnum: Int? = null,
)
