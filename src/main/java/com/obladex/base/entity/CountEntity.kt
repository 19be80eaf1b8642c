/*
 * Holds a nullable count and head image URL, both defaulting to null.
 */
package com.obladex.base.entity

data class CountEntity(//商品数量
        var count: Int? = null,
        var headImgurl: String? = null)
