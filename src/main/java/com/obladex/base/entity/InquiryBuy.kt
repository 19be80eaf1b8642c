package com.obladex.base.entity

/**
 * Every field defaults to null, so an empty instance is valid and any field may be absent; Int
 * flags keep null apart from 0.
 */
data class InquiryBuy (
    var id: Long? = null,
    var vin: String? = null,// 车架号
    var tid: Long? = null,// 配件类型品牌id
    var carInfo: String? = null,// 车型年款
    var oemBrand: String? = null,// 品牌：
    var seriesName: String? = null,// 车系
    var timerModelName: String? = null,// 车型
    var carImages: String? = null,//车辆图片
    var qualityIds: String? = null,//后台搜索_零件等级Id
    var qualityNames: String? = null,//后台搜索_零件等级
    var isInvoice: Int? = null,//是否索要发票(1是0否)
    var isAlliance: Int? = null,//是否加入联盟(1是0否)
    var sellerUserIds: String? = null,//发盘用户Id
    var provinceCode: Long? = null,//后台搜索_省份
    var carBrandId: Long? = null,//后台搜索_品牌
    var cityCode: Long? = null,//后台搜索_城市
    var areaCode: Long? = null,//后台搜索_区域
    var inquiryTypeEnum: Int? = null,//询价单类型(1汽配询价2轮胎询价3设备询价)
    var addressName: String? = null,

    )
