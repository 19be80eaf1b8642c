/*
 * Holds one entry tied to a user and company, with a nested FactoryMember and a creation time in
 * milliseconds.
 */
package com.obladex.manufacture.entity

import com.blankj.utilcode.util.TimeUtils

data class MFLeast(
    var id: Long? = null,
    var userId: Long? = null,
    var typeEnum: Int? = null,
    var companyName: String? = null,
    var factoryMember: FactoryMember? = null,
    var createTime: Long? = null
) {
    fun time(): String {
        // A null createTime falls back to 0, so the epoch date is shown instead of failing.
        return TimeUtils.millis2String(createTime ?: 0, "yyyy-MM-dd")
    }

    override fun toString(): String {
        return "MFLeast(id=$id, userId=$userId, typeEnum=$typeEnum, companyName=$companyName, levelDetail=$factoryMember, createTime=$createTime)"
    }
}
