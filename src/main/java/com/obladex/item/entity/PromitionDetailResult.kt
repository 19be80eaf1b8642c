/*
 * Holds one promotion's details as mutable, nullable fields that all default to null, so any
 * subset may be filled.
 */
package com.obladex.item.entity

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
    var haveSoldRate: Double? = null,
)
