/*
 * Group order member: join time, pay time, header flag, user info.
 */
package com.obladex.base.entity

data class OrderUser (
    var createTime:Long? =null,//参团时间
    var payTime:Long?=null,//付款时间
    var isGroupHeader:Int?=null,
    var userInfo:AUserInfo?=null
        )
