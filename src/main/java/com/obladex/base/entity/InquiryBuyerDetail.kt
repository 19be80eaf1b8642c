package com.obladex.base.entity

/**
 * Every field defaults to null, so callers must handle any of them missing.
 */
data class InquiryBuyerDetail (
    var id: Long? = null,
    var productInfo: String? = null,// 配件描述
    var num: Int? = null,// 数量
    var images: String? = null,// 图片,多种用逗号分割
    var voice: String? = null,// 语音,多种用逗号分割
    var remark: String? = null,//备注
    var oem: String? = null,//零件号
    var productName: String? = null,//配件名称
    var price: Double? = null,//参考价
    var sort: String? = null,//序号

)
