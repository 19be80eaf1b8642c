package com.obladex.base.entity

/**
 * 描述：用于商品规格选择属性item
 */
data class Content(var id: Long? = null,
                   var mId: Long? = null,
                   var relationId: Long? = null,
                   var content: String? = null,
                   var seq: Int? = null,
                   var isDelete: Int? = null,
                   var selected: Boolean = false)
