package com.obladex.inquiry.entity

import com.obladex.base.entity.InquiryDetail

/**
 * Description:询价单入参
 */
data class ReqSaveInquiry(
    var vin: String? = null,
    var tid: Long? = null,
    var carInfo: String? = null,
    var oemBrand: String? = null,
    var seriesName: String? = null,
    var timerModelName: String? = null,
    var carImages: String? = null,
    var qualityIds: String? = null,
    var carBrandId: Long? = null,
    var inquiryTypeEnum: Int = 1,
    var qualityNames: String? = null,
    var isInvoice: Int = 0,
    var sellerIds: List<Long>? = null,
    var areaCode: Long? = null,
    var provinceCode: Long? = null,
    var cityCode: Long? = null,
    var addressName: String? = null,
    var channelTypeEnum: Int = 2,
    var inquirySourceEnum: Int = 1,
    var inquiryDetailList:List<InquiryDetail>?=null,
)
