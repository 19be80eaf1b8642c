/*
 * Wraps a FindBrand2 so it can be used wherever a SortBean is expected.
 */
package com.obladex.seller.enquiry.entity

import com.obladex.res.widget.side.SortBean

class BrandItem(var brand: FindBrand2) : SortBean()
