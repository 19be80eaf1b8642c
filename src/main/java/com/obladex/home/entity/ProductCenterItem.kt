/*
 * Wraps a non-null ProductCenter in a SortBean subclass.
 */
package com.obladex.home.entity

import com.obladex.res.widget.side.SortBean

class ProductCenterItem(var content: ProductCenter) : SortBean()
