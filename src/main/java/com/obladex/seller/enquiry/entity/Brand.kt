/*
 * Brand with name and quality; every field is nullable and defaults to null.
 */
package com.obladex.seller.enquiry.entity

data class Brand(
    var id: Long? = null,
    //品牌名字
    var name: String? = null,
    //品质id
    var qualityId: Long? = null,
    //品质
    var quality: Quality? = null
)
