/*
 * Groups brand and percent lists; there are no defaults, so every argument is required.
 */
package com.obladex.base.entity

data class DetailListContent(var id: Long?, var rebateGroupId: Long?, var brandIds: String?, var sort: Int?,
                             var brandList: List<BrandListContent>?, var percentList: List<PercenListContent>?)
