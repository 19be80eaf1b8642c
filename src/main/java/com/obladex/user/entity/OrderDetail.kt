/*
 * Holds one record of goods details, prices, return counts, remarks, timestamps and integer flags,
 * with no behavior of its own.
 */
package com.obladex.user.entity

/**
 * Each property is a nullable var defaulting to null, so an instance can be built empty and filled
 * in later; the generated equals, hashCode and copy cover all twenty-two properties.
 */
data class OrderDetail(
    var id: Long? = null,
    var claimNo: String? = null,
    var goodsId: String? = null,
    var goodsBrand: String? = null,
    var goodsName: String? = null,
    var goodsCode: String? = null,
    var goodsOem: String? = null,
    var vehicleType: String? = null,
    var buyerGoodsPrice: Double? = null,
    var buyerReturnNumber: Int? = null,
    var consultPrice: Double? = null,
    var consultReturnNumber: Int? = null,
    var goodsImg: String? = null,
    var isReturn: Int? = null,
    var setTime: Long? = null,
    var buyerRemark: String? = null,
    var sellerRemark: String? = null,
    var createTime: Long? = null,
    var finishTime: Long? = null,
    var cancelTime: Long? = null,
    var countDownTime: Long? = null,
    var isAgree: Int? = null
)
