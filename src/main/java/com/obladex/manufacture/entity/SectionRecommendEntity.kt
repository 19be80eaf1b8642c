/*
 * Lets a sectioned list mix header rows, holding a title, code and more value, with item rows that
 * each wrap one ProductEsResult.
 */
package com.obladex.manufacture.entity

import com.chad.library.adapter.base.entity.SectionEntity

/**
 * 功能： 分组的实体
 * 1：  继承SectionEntity<ProductEsResult>实现分组
 */
class SectionRecommendEntity : SectionEntity<ProductEsResult> {
    var result: ProductEsResult? = null
    var code: String? = null
    var more: Int? = null

    constructor(isHeader: Boolean, header: String, code: String?, more: Int?) : super(
        isHeader,
        header
    ) {
        this.header = header
        this.code = code
        this.more = more
    }

    /**
     * Item rows leave code and more null, while header rows leave result null.
     */
    constructor(result: ProductEsResult) : super(result) {
        this.result = result
    }
}
