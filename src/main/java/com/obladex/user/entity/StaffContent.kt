/*
 * Holds a staff member's user id, name, phone and freeze flag, all nullable; only isMain is
 * non-null, defaulting to false.
 */
package com.obladex.user.entity

data class StaffContent(
    var userId: Long? = null,
    /**
     * 姓名
     */
    var realname: String?=null,
    /**
     * 电话
     */
    var phone: String?=null,
    /**
     * 是否冻结
     */
    var isFreeze: Int?=null,
    /**
     * 是否主联系人负责人
     */
    var isMain: Boolean = false
)
