/*
 * Describes one listed entry with counts, a remaining time and its users; every field defaults to
 * null.
 */
package com.obladex.base.entity

data class AssembleInfoContentContent (
    var id:Long?=null,
    var goodsNumTotal:Int?=null,
    var sucNum:Int?=null,
    var peopleTotal:Int?=null,
    var needPeopleSum:Int?=null,
    var bpellgroupStatus:Int?=null,
    var surplusTime:Long?=null,
    var orderUserList:List<UserInfo>?=null,
)
