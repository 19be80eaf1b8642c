/*
 * A mutable record whose fields are all nullable and default to null.
 */
package com.obladex.home.entity

data class PositionEntity(
    var id:Long? = null,
    var name:String? = null,
    var isStock:Int? = null,
    var positionsNum:Int? = null,
    var isArrival:Int? = null,
    var inventoryNum:Int? = null,
)
