/*
 * Wraps one CategoryName in a SortBean subclass; as a plain class it gets no generated equality or
 * copy.
 */
package com.obladex.home.entity

import com.obladex.res.widget.side.SortBean

class CategoryHashItem (
    var category:CategoryName
):SortBean()
