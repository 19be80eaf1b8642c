/*
 * Mutable record for one storage position; every field is nullable and defaults to null.
 */
package com.obladex.manufacture.entity

data class PositionEntity(
        var id: Long? = null,
        var name: String? = null,
        var isStock: Int? = null,
        var positionsNum: Int? = null,
        var isArrival: Int? = null,
        var inventoryNum: Int? = null
)
