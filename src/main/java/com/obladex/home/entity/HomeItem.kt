/*
 * Adapts RecommendProduct into a SectionEntity row for sectioned list adapters: either a header
 * with a title string, leaving recommendProduct null, or a product item.
 */
package com.obladex.home.entity

import com.chad.library.adapter.base.entity.SectionEntity

class HomeItem : SectionEntity<RecommendProduct> {

    var recommendProduct: RecommendProduct? = null

    constructor(isHeader: Boolean, header: String) : super(isHeader, header) {

    }

    constructor(recommendProduct: RecommendProduct) :super(recommendProduct){
        this.recommendProduct = recommendProduct
    }


}
