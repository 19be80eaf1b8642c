package com.obladex.base.entity

/**
 * @param pageSize                      页大小（必传）
 * @param currentPage                   当前页（必传）
 * @param spellgroupPromotionId         指定拼团活动
 * @param productId                      指定商品ID
 * @param isLookAll                      是否查看全部拼单  0:否（只展示从未参加过的活动）  1：是
 */
data class ReqAssembleInfo(
    var pageSize: Int = 20,
    var currentPage: Int = 1,
    var spellgroupPromotionId: Long? = null,
    var productId: Long? = null,
    var isLookAll: Int = 0
)
