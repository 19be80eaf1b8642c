package com.obladex.inquiry.entity

/**
 * 询价列表
 */
data class InquiryEntity (
    var list:List<InquiryContent>?,
    var currentPage : Int?,
    var pageSize : Int?,
    var total : Int?,
    var pages : Int?
)
