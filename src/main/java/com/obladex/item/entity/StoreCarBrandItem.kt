package com.obladex.item.entity

import com.obladex.base.entity.CarBrand
import com.obladex.res.widget.side.SortBean

/**
 * Wraps one non-null CarBrand so it can be used as a SortBean.
 */
class StoreCarBrandItem
(
    var carBrand: CarBrand
) : SortBean()
