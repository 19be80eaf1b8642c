/*
 * Both fields default to null, so CancelOrderEntity() builds an empty instance.
 */
package com.obladex.base.entity

data class CancelOrderEntity(
    var id: Long? = null,
    var amount: Double? = null
)
