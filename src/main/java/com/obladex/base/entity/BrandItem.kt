package com.obladex.base.entity

import com.obladex.res.widget.side.SortBean

/**
 * Wraps one mutable CarBrand reference inside a SortBean subclass.
 */
class BrandItem constructor(var carBrand: CarBrand) : SortBean()
