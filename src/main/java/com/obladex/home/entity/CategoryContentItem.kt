/*
 * Wraps a content list and an optional adapter in a SortBean subclass; the list has no default and
 * must be passed.
 */
package com.obladex.home.entity

import com.obladex.home.ui.popup.ItemTopCategoryAdapter
import com.obladex.res.widget.side.SortBean

data class CategoryContentItem(
     var content: List<CategoryContent>,
     var adapter:ItemTopCategoryAdapter? = null
) : SortBean()
