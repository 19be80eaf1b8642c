/*
 * Section-list row for a recycler adapter: either a header carrying position and open, or a
 * content row holding its DemandProductContent.
 */
package com.obladex.home.entity

import com.chad.library.adapter.base.entity.SectionEntity

class DemandProductContentItem:SectionEntity<DemandProductContent> {

    //是否选择
    var selected:Boolean = false

    var open = 0

    //标识position
    var position = 0

    var content:DemandProductContent? = null

    constructor(position: Int, isHeader: Boolean, header: String, open: Int) : super(isHeader, header) {
        this.position = position
        this.open = open
    }

    /**
     * Content rows leave position and open at 0 and start unselected.
     */
    constructor(content: DemandProductContent) : super(content) {
        this.content = content
    }

}
