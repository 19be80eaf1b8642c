/*
 * Carries one page of time promotions, with paging counts and an extra object that has no default.
 */
package com.obladex.home.entity

data class TimendPromotionEntity(
    var currentPage: Int? = null,
    var pageSize: Int? = null,
    var total: Int? = null,
    var pages: Int? = null,
    var extra: ExtarContent?,
    var list: List<HomeTimePromotionEntity>? = null
)
