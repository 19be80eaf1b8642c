package com.obladex.user.entity

/**
 * @类描述 子账号角色
 */
data class RoleEntity(
    var id: Long? = null,
    var name: String? = null
)
