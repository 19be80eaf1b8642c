package com.obladex.user.entity

/**
累计返利金额
已使用的金额
过期金额
可用返利额度
 * */

data class OverviewEntity(
  var rebateAmount: Double?=null,
  var usedAmount: Double?=null,
  var overdueAmount: Double?=null,
  var usableAmount: Double?=null,
  var pageResult: OverviewContent?=null
)
