/*
 * Search result payload combining category, brand and car-brand filters with product hits; total
 * and totalCount must be passed, possibly as null.
 */
package com.obladex.home.entity

import com.obladex.base.entity.BrandEntity

data class AdvantageEntity(
    var categoryNameList: List<CategoryNameContent>?=null,
    var brandNameList: List<BrandNameContent>?=null,
    var total: Int?,
    var totalCount: Int?,
    var productEsResult: List<ProductEsV2Result>?,
    var carBrandList : List<CarNameContent>?=null,
    var carBrandListGroup:List<BrandEntity>?=null
) {
}
