package com.obladex.user.entity

/**
 * 功能：索赔详情
 */
data class ClaimDetailEntity(
    var claimNo: String? = null,// 索赔单号
    var orderNo: String? = null,// 订单号
    var claimType: Int?  =null,//  01-无货退款，02-退还物品   -但是 如果为null不显示 （提交索赔中）
    var originalClaimMoney: Double? = null,//  索赔商品金额
    var originalClaimNumber: Int? = 0,//  索赔商品数量
    var claimMoney: Double? =null,//  索赔商品金额
    var claimNumber: Int? =null,//  索赔商品数量
    var claimStatus: Int? = null,//  索赔进度   01-提交索赔  02-等待店铺处理 03-待退货 04-待仓库处理  05-待财务处理   06-待退款， 07-退款完成， 08-索赔同意记录,09-索赔第一次拒绝，10-索赔第二次拒绝，11-索赔拒绝
    var applyTime: Long? = null,//  申请时间
    var storeInfo: StoreInfo? = null,
    var processRecord: List<ProcessRecord>? = null,//  索赔流程记录
    var orderDetails: List<OrderDetail>? = null,//  索赔商品明细
    var cancelTime: Long? = null,//  取消时间
    var finishTime: Long? = null,//  完成时间
    var countDownTime: Long? = null,// 待店铺处理 倒计时
    var refuseReason: String? = null,// 拒绝原因
)
