package com.obladex.item.entity

/**
 * No defaults here, so both arguments must be passed, even if null.
 */
data class StoreCarBrandEntity(
    var headChar : String?,
    var brandNameList : List<StoreCarBrand>?
)
