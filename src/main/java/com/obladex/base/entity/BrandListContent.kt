/*
 * Plain data holder in which every id and the brand name may be null.
 */
package com.obladex.base.entity

data class BrandListContent(
    var id: Long?,
    var rebateGroupId: Long?,
    var rebateGroupDetailId: Long?,
    var brandId:Long?,
    var brandName: String?
)
