package com.obladex.base.entity

/**
 * 申请售后
 *
 * @param orderCode          订单编号
 * @param type               申请售后类型 1退货退款，2仅退款
 * @param reason             退货退款原因：1 不想买了，2 拍错了，3买错了，4 零件不对，5 商品不能用，6.未按时到货，7不需要了，8.其他原因
 * @param image              问题照片
 * @param explains           问题描述
 * @param details            售后商品明细
 *
 */

data class ReqApplyAfter(
    var orderCode: String? = null,
    var type: Int? = null,
    var reason: Int? = null,
    var image: String? = null,
    var explains: String? = null,
    var details: List<ApplyDetail>? = null,
    var rchannel: Int? = null,
    var id: Long? = null
)
