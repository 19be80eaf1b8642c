package com.obladex.seller.enquiry.entity

import java.io.Serializable

/**
 * 所有明细；包括，（手动添加和系统添加）
 */

data class EnquirySellerDetail(
    //报价id
    var id: Long? = null,
    //询价Id
    var inquirySellerId: Long? = null,
    //询价明细ID（询价人的询价明细id）
    var inquiryBuyerDetailId: Long? = null,
    //询价明细ID（询价人的询价明细partsNo）
    var partsNo: String? = null,
    //品名
    var productName: String? = null,
    //品牌
    var brandId: Long? = null,
    var brandName: String? = null,
    //质量Id
    var qualityId: Long? = null,
    //质量名称
    var qualityName: String? = null,
    //未税单价
    var noTaxPrice: Double? = null,
    //含税单价
    var taxPrice: Double? = null,
    //数量
    var num: Int? = null,
    //每个型号的钉子服务费
    var nailingFee: Double? = null,
    //部位id
    var sellerPositionsId: Long? = null,
    //部位名称
    var sellerPositionsName: String? = null,
    //备货id
    var sellerProductId: Long? = null,
    //备注
    var remark: String? = null,
    //是否已成单
    var isOrder: Int? = null,
    //是否自拆件
    var isSeconds: Int? = null,
    //维修标签id
    var serviceTags: String? = null,
    //报价明细类型（0手动添加，1系统匹配求购信息）
    var isManual: Int = 0,
    /**
     * 历史价格
     */
    var historyPrice: Double? = null,
    /**
     * 历史价格是否含税 0否；1是
     */
    var historyPriceIsTax: Int? = null
) : Serializable
