/*
 * Pairs a required CarBrandContent list with an optional ItemTopCarAdapter, so the whole item can
 * be handled as a SortBean.
 */
package com.obladex.home.entity

import com.obladex.home.ui.popup.ItemTopCarAdapter
import com.obladex.res.widget.side.SortBean

data class CarBrandContentItem(
    var content: List<CarBrandContent>,
    var adapter: ItemTopCarAdapter? = null
) : SortBean()
