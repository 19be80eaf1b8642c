/*
 * Wraps one CategoryName in a SortBean subclass, like CategoryHashItem.
 */
package com.obladex.home.entity

import com.obladex.res.widget.side.SortBean

class CategoryNameItem (
    var categoryName:CategoryName
): SortBean()
