/*
 * Pairs one batch of FactoryData with a total count that defaults to 0.
 */
package com.obladex.manufacture.entity

data class FactoryDataResponse(
    val list: List<FactoryData>?,
    var total: Long = 0
)
