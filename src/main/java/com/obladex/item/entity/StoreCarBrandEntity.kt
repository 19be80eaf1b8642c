/*
 * Groups a nullable CarBrand list under a nullable headChar string.
 */
package com.obladex.item.entity

import com.obladex.base.entity.CarBrand

/**
 * Neither field has a default, so callers must pass both, even if null.
 */
data class StoreCarBrandEntity(
    var headChar : String?,
    var brandNameList : List<CarBrand>?
)
