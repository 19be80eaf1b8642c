/*
 * One rebate record row: remark, time as Long, amount as String.
 */
package com.obladex.user.entity

data class PageFormContent(
  var remarks: String?=null,    //说明
  var createTime: Long?=null,   //返利时间
  var integral: String?=null    //返利额度
)
