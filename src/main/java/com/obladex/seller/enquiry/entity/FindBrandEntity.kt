/*
 * Groups two nullable FindBrand lists, history brands and brands, both null by default.
 */
package com.obladex.seller.enquiry.entity

data class FindBrandEntity(
    //历史品牌
    var historyBrands : List<FindBrand>? = null,
    var brands : List<FindBrand>? = null
)
