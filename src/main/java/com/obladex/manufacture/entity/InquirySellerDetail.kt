package com.obladex.manufacture.entity

/**
 * Every field except selected and showCb is nullable and defaults to null, so an instance can be
 * built empty and filled field by field.
 */
class InquirySellerDetail {
    var id: Long? = null                        //报价项目id
    var inquirySellerId: Long? = null           //报价id
    var inquiryBuyerId: Long? = null            //需求信息id
    var inquiryBuyerDetailId: Long? = null      //需求信息详情id
    var partsNo: String? = null                 //零件编号
    var productName: String? = null             //商品名称
    var brandId: Long? = null                   //品牌id
    var brandName: String? = null               //品牌名称
    var qualityId: Long? = null                 //品质id
    var qualityName: String? = null             //品质名称（品质等级、品质）
    var serviceTags: String? = null             //售后服务
    var taxPrice: Double? = null                //含税价
    var noTaxPrice: Double? = null              //未税价
    var num: Int? = null                        //数量
    var nailingFee: Double? = null              //钉货费
    var sellerPositionsId: Long? = null         //库位id
    var sellerPositionsName: String? = null     //库位名称
    var sellerProductId: Long? = null           //商品id
    var remark: String? = null                  //备注
    /**
     * These flags are Int rather than Boolean: 1 means yes, 0 means no, and null means unset.
     */
    var isOrder: Int? = null                    //是否下单 1：是 0：否
    var isSeconds: Int? = null                  //是否散件 1：是 0：否
    var createTime: Long? = null                //生成时间
    var companyInfo: CompanyInfo? = null        //公司信息
    /**
     * These two are non-null Booleans inferred from their defaults: selected starts false and
     * showCb starts true.
     */
    var selected=false
    var showCb=true
}
