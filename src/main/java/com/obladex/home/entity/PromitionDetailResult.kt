/*
 * Holds one promotion's name, time window, price, stock counts and purchase limits.
 */
package com.obladex.home.entity

/**
 * All fields default to null except isEndDay, which is a val defaulting to 0.
 */
data class PromitionDetailResult(
        var activeId: Long? = null,
        var activeName: String? = null,
        var startTime: Long? = null,
        var endTime: Long? = null,
        var promotionPrice: Double? = null,
        var promotionInventoryNum: Int? = null,
        var surplusInventoryNum: Int? = null,
        var leastNum: Int? = null,
        var limit: Int? = null,
        var isStock: Int? = null,
        var haveSoldRate: Double? = null,
        val isEndDay: Int? = 0

)
