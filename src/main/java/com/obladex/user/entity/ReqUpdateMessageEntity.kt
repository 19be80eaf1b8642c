/*
 * Holds seven Int flags, each defaulting to 0, in a data class with generated equals, copy and
 * toString.
 */
package com.obladex.user.entity

data class ReqUpdateMessageEntity(
    var noticeEnquiry: Int = 0,
    var noticeSellerPreferential: Int = 0,
    var noticeOrder: Int = 0,
    var noticeOrderAfterSale: Int = 0,
    var noticeFinancial: Int = 0,
    var isNoticeBatchOrderOnNotMeet: Int = 0,
    var noticeDemandOrder: Int = 0
)
