/*
 * Wraps one CarSeriesNameInfo so it can be handled as a SortBean.
 */
package com.obladex.base.entity

import com.obladex.res.widget.side.SortBean

data class CarSeriesItem (
    var carSeriesNameInfo: CarSeriesNameInfo
) : SortBean() {
}
