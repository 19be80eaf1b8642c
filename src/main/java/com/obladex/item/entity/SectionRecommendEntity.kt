/*
 * Wraps either a section header with its title, code and more value, or a single ProductEsResult
 * item, for a sectioned list adapter.
 */
package com.obladex.item.entity

import com.chad.library.adapter.base.entity.SectionEntity

class SectionRecommendEntity: SectionEntity<ProductEsResult> {
    var result:ProductEsResult? = null
    var code: String? = null
    var more:Int? = null


    constructor(
        isHeader: Boolean,
        header: String, code:String?,more:Int?
    ) : super(isHeader,header) {
        this.header = header
        this.code = code
        this.more = more
    }

    /**
     * Item rows leave code and more null, and header rows leave result null.
     */
    constructor(
        result: ProductEsResult
    ) : super(result) {
        this.result = result
    }
}
