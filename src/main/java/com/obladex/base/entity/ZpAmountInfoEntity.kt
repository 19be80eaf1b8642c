/*
 * Holds a nullable rate and a nullable amount, both defaulting to null.
 */
package com.obladex.base.entity

data class ZpAmountInfoEntity(
    var zpAmountUserRate: Double? = null,
    var myZpAmount: Double? = null,
)
