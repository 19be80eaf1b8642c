package com.obladex.seller.enquiry.entity

/**
 * Every field defaults to null, so the object can be built empty. Callers must null-check each
 * field, including skuNum and both time fields.
 */
data class InquiryBuyer (

    //询价单id
    var id: Long? = null,
    //询价单号
    var inquiryNo: String? = null,
    //VIN码
    var vin: String? = null,
    //车型/品牌 例如：硕放/丰田
    var carInfo: String? = null,
    //图片
    var carImages: String? = null,
    //零件名称
    var inquiryTitles: String? = null,
    //配件来源 例如：纯正/品牌
    var qualityNames: String? = null,
    // 零件数量
    var skuNum: Int? = null,
    //收货地址名称
    var addressName: String? = null,
    //是否需要发票
    var isInvoice: Int? = null,
    //询价单状态
    var statusEnum: Int? = null,
    //创建时间
    var createTime: Long? = null,
    //报价结束时间
    var offerEndTime: Long? = null,
    //公司信息
    var companyInfo: CompanyInfo? = null,
    //用户信息
    var createUser: CreateUser? = null

)
