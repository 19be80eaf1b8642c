/*
 * Wraps coupons for a sectioned list, either as a labelled header row or as a content row.
 */
package com.obladex.base.entity

import com.chad.library.adapter.base.entity.SectionEntity

class CouponResultItem : SectionEntity<CouponResult> {

    var type: Int? = null
    var content: CouponResult? = null

    /**
     * Header rows set type and leave content null.
     */
    constructor(type: Int, isHeader: Boolean, header: String) : super(isHeader, header) {
        this.type = type
    }

    /**
     * Content rows keep content and leave type null.
     */
    constructor(content: CouponResult) : super(content) {
        this.content = content
    }
}
