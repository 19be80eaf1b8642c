/*
 * Gathers a staff user's identity, phone, password, role, freeze value, Int notice settings and
 * StaffArea list.
 */
package com.obladex.seller.user.entity

/**
 * All properties default to null, so an instance can be built with no arguments.
 */
data class StaffDetailEntity(
    var isFreeze: Int? = null,
    var isNoticeEnquiry: Int? = null,
    var phone: String? = null,
    var isNationalPermi: Int? = null,
    var roleId: Long? = null,
    var roleName: String? = null,
    var isNoticeSellerPreferential: Int? = null,
    var isNoticeOrderAfterSale: Int? = null,
    var isNoticeFinancial: Int? = null,
    var isNoticeOrder: Int? = null,
    var userId: Long? = null,
    var realname: String? = null,
    var password: String? = null,
    var areas: List<StaffArea>? = null
)
