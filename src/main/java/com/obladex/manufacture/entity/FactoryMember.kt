/*
 * Holds a membership level and creation time, and formats that time as a date.
 */
package com.obladex.manufacture.entity

import com.blankj.utilcode.util.TimeUtils

data class FactoryMember(
        var levelDetail: MemberLevel? = null,
        var createTime: Long? = null
) {
    fun time(): String {
        // A null createTime is formatted as epoch millis 0 instead of failing.
        return TimeUtils.millis2String(createTime ?: 0L, "yyyy-MM-dd")
    }
}
