/*
 * Holds a list of CarBrand values as a single SortBean item.
 */
package com.obladex.base.entity

import com.obladex.res.widget.side.SortBean

class BrandCarItem(var carBrand: List<CarBrand>) : SortBean()
