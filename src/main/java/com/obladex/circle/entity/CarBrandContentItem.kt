/*
 * Wraps a required list of car brand entries as a SortBean, with an optional adapter.
 */
package com.obladex.circle.entity

import com.obladex.circle.ui.popup.ItemAllCarAdapter
import com.obladex.res.widget.side.SortBean

data class CarBrandContentItem(
    var content: MutableList<CarBrandContent>,
    var adapter: ItemAllCarAdapter? = null,
) : SortBean()
