/*
 * Carries a type, a target id and a status, all null by default.
 */
package com.obladex.circle.entity

data class ReqZanHandle(
    var type:Int?=null,
    var typeId:Long?=null,//可能是消息的id 也可能是评论的id
    var status:Int?=null
)
