package com.obladex.base.entity

/**
 * 会员等级
 */
data class MemberLevel(
        var id: Long? = null,
        var memberLevel: String? = null,
        var appLabel: String? = null
)
