package com.obladex.manufacture.entity

/**
 * 用户组
 */
data class MemberLevel(

    var id: Long? = null,
    /**
     * 用户组名字
     */
    var memberLevel: String? = null,
    /**
     * 权限组描述
     */
    var appLabel: String? = null,
)
