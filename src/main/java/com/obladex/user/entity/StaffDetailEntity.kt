/*
 * Holds one staff member's phone, name, role, password, StaffArea list and Int flags for freeze
 * and notices.
 */
package com.obladex.user.entity

/**
 * Data class: copy shares the same mutable areas list.
 */
data class StaffDetailEntity(
        var isFreeze:Int?=null,
        var isNoticeEnquiry:Int?=null,
        var phone:String?=null,
        var isNationalPermi:Int?=null,
        var roleId:Long?=null,
        var roleName:String?=null,
        var isNoticeSellerPreferential:Int?=null,
        var isNoticeFinancial:Int?=null,
        var isNoticeOrderAfterSale:Int?=null,
        var isNoticeOrder:Int?=null,
        var userId:Long?=null,
        var realname:String?=null,
        var password:String?=null,
        var areas:MutableList<StaffArea>?=null,
)
