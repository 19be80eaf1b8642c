/*
 * Models a tree node: child holds nested entries and selected defaults to false.
 */
package com.obladex.home.entity

data class PromotionEntity(
        var code: Long? = null,
        var parentCode: Long? = null,
        var name: String? = null,
        var selected: Boolean = false,
        var child: List<PromotionEntity>? = null
)
