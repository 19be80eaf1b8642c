/*
 * Holds one quoted line of an inquiry as a mutable bean, with nested CompanyInfo and ids of
 * related records. Every field starts null except the final two Boolean flags.
 */
package com.obladex.inquiry.entity

/**
 * Describ: 询价详情信息
 */
class InquirySellerDetail {
    var id: Long? = null
    var inquirySellerId : Long? = null
    var inquiryBuyerId : Long? = null
    var inquiryBuyerDetailId : Long? = null
    var partsNo : String? = null
    var productName : String? = null
    var brandId : Long? = null
    var brandName : String? = null
    var qualityId : Long? = null
    var qualityName : String?= null
    var serviceTags : String? = null
    var taxPrice : Double? = null
    var noTaxPrice : Double? = null
    var num : Int? = null
    var nailingFee : Double? = null
    var sellerPositionsId : Long? = null
    var sellerPositionsName : String? = null
    var sellerProductId : Long? = null
    var remark : String? = null
    var isOrder: Int? = null
    var isSeconds: Int? = null
    var createTime : Long? = null
    var companyInfo : CompanyInfo? = null
    /**
     * selected starts false and showCb starts true, and neither can be null.
     */
    var selected = false
    var showCb = true
}
