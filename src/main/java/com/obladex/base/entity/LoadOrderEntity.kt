/*
 * Holds one seller's group of products for an order, read by Gson from fields such as
 * productDetailsList, sellerId and availableAmount, plus choices the client makes. Coupon state
 * comes in matching pairs: isUseCoupon with isTaxUseCoupon, uCouponResult with uTaxCouponResult,
 * couponResult with taxCouponResult, and tempCouponResults with tempTaxCouponResults. Fields
 * marked @Expose with both flags false hold screen state such as transport, selected and
 * postscript.
 */
package com.obladex.base.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class LoadOrderEntity {
    @Expose(deserialize = false, serialize = false)
    var countNum = 0

    /**
     * productList
     */
    @SerializedName("productDetailsList")
    var productDetailsList: List<ProductDetails>? = null

    /**
     * Boolean? rather than Boolean, so a payload without isHave or availableUse leaves null, which
     * differs from false.
     */
    @SerializedName("isHave")
    var isHave: Boolean? = null

    @SerializedName("availableUse")
    var availableUse: Boolean? = null

    var isProprietaryZone: Int? = null//	物料分类是否都是自营专区

    var isUseCoupon = false    // 是否使用优惠券
    var isTaxUseCoupon = false

    var uCouponResult: CouponResult? = null//选择的产品优惠券
    var uTaxCouponResult: CouponResult? = null
    var couponResult: CouponResult? = null

    var taxCouponResult: CouponResult? = null

    var couponResults: MutableList<CouponResult>? = null

    /**
     * A read-only List, unlike the MutableList couponResults, so callers replace it rather than
     * edit it in place.
     */
    var tempCouponResults: List<CouponResult>? = null

    var tempTaxCouponResults: List<CouponResult>? = null

    @SerializedName("availableAmount")
    var availableAmount: Double? = null// 可用资金

    var taxType: Int? = null                //	发票状态
    var deliveryAmount: Double? = null      //	运费金额
    var isFreeSend: Int? = null   // 是否选择满赠邮

    /*** isSupportZpCoin :该供应商是否支持智品币**/
    var isSupportZpCoin: Int? = null
    var isAllMz = false

    @SerializedName("invoiceType")
    var invoiceType: Int? = null

    var rulesCoupons: List<RulesCoupons>? = null

    var lastIsOpenInvoice: Int? = null

    var fullGiveDescribes: List<FullGiveDescribesContent>? = null//满赠描述集合
    var freeSendMoney: Double? = null//	免邮费的最低价格


    @SerializedName("supportInvoiceType")
    var supportInvoiceType: Int? = null// 供应商支持开票类型


    @SerializedName("storeLogo")
    var storeLogo: String? = null


    @SerializedName("sellerId")
    var sellerId: Long? = null
    @SerializedName("sellerName")
    var sellerName: String? = null

    /**
     * Non-null with a default of 0, so it reads 0 unless code sets it.
     */
    @Expose(deserialize = false, serialize = false)
    var isInquiry = 0//询价单

    //**************************************************************//
    // 控制外层 
    @Expose(deserialize = false, serialize = false)
    var transport = 1   // 物流 1 快递 0 自提
    //-----------是否选中
    @Expose(deserialize = false, serialize = false)
    var selected = true// 该店铺是否选中
    //-----------留言
    @Expose(deserialize = false, serialize = false)
    var postscript = ""

    //表示不需要作为参数
    @Expose(deserialize = false, serialize = false)
    var count: Double = 0.0
}
