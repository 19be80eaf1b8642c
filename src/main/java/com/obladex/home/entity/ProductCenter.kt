/*
 * A mutable record for one brand. Every field is nullable and defaults to null, so either list can
 * be null instead of empty.
 */
package com.obladex.home.entity

data class ProductCenter(var categoryNames: List<String>? = null,//分类名称
                         var carBrandNames: List<String>? = null,//适用车型
                         var brandName: String? = null,//品牌名称
                         var brandLogo: String? = null,//品牌logo
                         var letter: String? = null)//首字母
