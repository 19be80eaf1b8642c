package com.obladex.seller.enquiry.entity

/**
 * Every field defaults to null, so price, num and nailingFee need null checks before arithmetic;
 * equality compares all fourteen fields.
 */
data class EnquiryEntity(var inquiryBuyerDetailId: Long? = null,//询价详情id
var partsNo: String? = null,//零件编号
var productName: String? = null,//商品
var brandId: Long? = null,//品牌id
var brandName: String? = null,//品牌名称
var qualityId: Long? = null,//品质id
var qualityName: String? = null,//品质名称
var price: Double? = null,//卖家报价
var num: Int? = null,//库存数量
var nailingFee: Double? = null,//打钉费
var sellerPositionsName: String? = null,//卖家仓库位置
var sellerPositionsId: Long? = null,//卖家仓库位置id
var sellerProductId: Long? = null,//商品id
var remark: String? = null//备注
)
