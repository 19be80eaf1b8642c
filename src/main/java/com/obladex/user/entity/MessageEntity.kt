package com.obladex.user.entity

/**
 * 描述: 通知设置
 */
data class MessageEntity(
    var id: Long,
    /** 用户id */
    var userId: Long? = null,
    /** 询价通知 */
    var isNoticeEnquiry: Int? =null,
    /** 卖家优惠通知 */
    var isNoticeSellerPreferential: Int? =null,
    /** 订单通知 */
    var isNoticeOrder: Int? =null,
    /** 订单售后通知 */
    var isNoticeOrderAfterSale: Int? =null,
    /** 资金通知 */
    var isNoticeFinancial: Int? =null,
    /** 批量订单未满足通知 */
    var isNoticeBatchOrderOnNotMeet: Int? =null,
    /** 需求订单通知 */
    var isNoticeDemandOrder: Int? =null,
)
