/*
 * Mutable holder for one requested part and the seller detail entries under it. Every field except
 * isPlay starts as null.
 */
package com.obladex.inquiry.entity

/**
 * Describ: 询价单配件项（含各商家报价）
 */
class InquiryDetailContent {
    var id: Long? = null
    var productInfo: String? = null
    var oem: String? = null
    var num: Int? = null
    var price: Double? = null
    var voice: String? = null
    var images: String? = null
    var remark: String? = null
    var listInquirySellerDetail: MutableList<InquirySellerDetail>? = null
    // 语音是否在播放（仅本地）
    var isPlay = false
}
