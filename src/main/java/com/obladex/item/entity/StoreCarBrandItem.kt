package com.obladex.item.entity

import com.obladex.res.widget.side.SortBean

/**
 * Wraps one non-null StoreCarBrand so it can be used as a SortBean.
 */
class StoreCarBrandItem
(
    var carBrand: StoreCarBrand
) : SortBean()
