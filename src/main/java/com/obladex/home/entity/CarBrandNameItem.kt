/*
 * Wraps a required CarBrandName as a SortBean; as a plain class, instances compare by identity.
 */
package com.obladex.home.entity

import com.obladex.res.widget.side.SortBean

class CarBrandNameItem(
    var carBrandName: CarBrandName
) : SortBean()
