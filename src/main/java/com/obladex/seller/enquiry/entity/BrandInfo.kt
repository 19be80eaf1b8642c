/*
 * Fuller brand record than Brand, adding Chinese and English names and a pinYin spelling; every
 * field is nullable and null by default.
 */
package com.obladex.seller.enquiry.entity

data class BrandInfo(
    var id: Long? = null,
    /**
     *  品牌名字
     */
    var name: String? = null,
    /**
     * 品牌中文名字
     */
    var nameCn: String? = null,
    /**
     * 品牌英文名字
     */
    var nameEn: String? = null,
    /**
     * 拼写
     */
    var pinYin: String? = null,
    /**
     * 品质id
     */
    var qualityId: Long? = null,
    /**
     * 品质
     */
    var quality: Quality? = null
)
