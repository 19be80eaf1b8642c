package com.obladex.inquiry.entity

import com.obladex.base.entity.InquiryDetail

/**
 * No field has a default, so every constructor call must pass all fifteen values, including an
 * explicit null for the last four.
 */
data class ReqInquiryQualityEntity(
    var vin: Long,//车辆记录编号
    var tid: Long,//车型编号
    var carInfo: String,//车辆型号
    var carImages: String,//车辆位置图片
    var qualityIds: String,//品质
    var qualityNames: String,//品质
    var isInvoice: Int,//是否需要发票
    var sellerIds: List<Long>,//指定配件商编号
    var areaCode: Long,//所在地区
    var provinceCode: Long,//省份编号
    var cityCode: Long,//城市编号
    var addressName: String?,//收货地址
    var channelTypeEnum: Int?,// 渠道类型
    var inquirySourceEnum: Int?,// 渠道来源
    var inquiryDetailList: MutableList<InquiryDetail>?,
    )
