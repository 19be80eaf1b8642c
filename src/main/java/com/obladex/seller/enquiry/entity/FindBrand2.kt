/*
 * Holds one brand's id, name, pinyin and quality data; every field is nullable and defaults to
 * null.
 */
package com.obladex.seller.enquiry.entity

data class FindBrand2(
    //品牌id
    var id: Long? = null,
    //品牌名称
    var name: String? = null,
    //品牌拼音
    var pinYin : String? = null,
    //etc.纯正品牌
    var qualityId : Long? = null ,
    var quality : Quality? = null
)
