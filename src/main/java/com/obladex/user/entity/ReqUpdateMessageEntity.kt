package com.obladex.user.entity

/**
 * Each flag defaults to 0, so any flag not passed is 0 rather than left unset.
 */
data class ReqUpdateMessageEntity(
    var isNoticeEnquiry: Int = 0,
    var isNoticeSellerPreferential: Int = 0,
    var isNoticeOrder: Int = 0,
    var isNoticeOrderAfterSale: Int = 0,
    var isNoticeFinancial: Int = 0,
    var isNoticeBatchOrderOnNotMeet: Int = 0,
    var isNoticeDemandOrder: Int = 0
)
