package com.obladex.seller.user.entity

/**
 * 消息设置
 */
data class ReqUpdateMessageEntity(
    var isNoticeEnquiry: Int = 0,
    var isNoticeSellerPreferential: Int = 0,
    var isNoticeOrder: Int = 0,
    var isNoticeOrderAfterSale: Int = 0,
    var isNoticeFinancial: Int = 0
)
