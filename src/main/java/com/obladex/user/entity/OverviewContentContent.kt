/*
 * Mutable data holder for one rebate group's amounts, expiry and rebate times, state, type and
 * name, with a nested RebateGroupResult.
 */
package com.obladex.user.entity

/**
 * Every field is a nullable var defaulting to null, so partial records are allowed and can be
 * filled in later.
 */
data class OverviewContentContent (
  var id: Long?=null,
  var rebateAmount: Double?=null,     //累计返利金额
  var usedAmount: Double?=null,       //已使用金额
  var overdueAmount: Double?=null,    //过期金额
  var usableAmount: Double?=null,     //可用返利额度
  var expectRebateAmount: Double?=null,   //预计返利金额
  var notRebateAmount: Double?=null,      //冻结额度
  var overdueDate: Long?=null,            //过期时间
  var rebateTime: Long?=null,
  var rebateAmountState: Int?=null,       //状态
  var rebateGroupresult: RebateGroupResult?=null,
  var rebateType: Int?=null,      //返利分组类型
  var rebateName: String?=null    //返利分组名称
)
