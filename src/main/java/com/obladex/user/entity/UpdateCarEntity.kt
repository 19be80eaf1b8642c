package com.obladex.user.entity

/**
 * 修改绑定车型实体
 */
data class UpdateCarEntity(
    var id: Long? = null,
    var parentId: Long? = null,
    var userId: Long? = null,
    var updated: Int? =null,
    var carBrandIds: String? = null,
    var carBrandNames: String? = null
)
