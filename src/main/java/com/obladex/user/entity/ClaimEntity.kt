package com.obladex.user.entity

/**
 * 功能：索赔
 */
data class ClaimEntity(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var list: List<ClaimContent>? = null,
)
