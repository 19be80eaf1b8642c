/*
 * Holds a user id, name, phone, an Int freeze value and an isMain flag that defaults to false.
 */
package com.obladex.seller.user.entity

data class StaffContent(
    var userId: Long? = null,
    var realname: String? = null,
    var phone: String? = null,
    var isFreeze: Int? = null,
    var isMain: Boolean = false
)
