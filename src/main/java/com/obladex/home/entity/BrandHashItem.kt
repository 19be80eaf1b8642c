/*
 * Wraps a BrandName so it can be passed wherever a SortBean is expected.
 */
package com.obladex.home.entity

import com.obladex.res.widget.side.SortBean

class BrandHashItem(var carBrand: BrandName) : SortBean()
