/*
 * Wraps one BrandName so it can be used as a SortBean.
 */
package com.obladex.item.entity

import com.obladex.res.widget.side.SortBean

public class BrandHashItem(var carBrand: BrandName) : SortBean() {
}
