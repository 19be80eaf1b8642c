/*
 * Holds a connection log entry: a description and its creation time in milliseconds.
 */
package com.obladex.manufacture.entity

import com.blankj.utilcode.util.TimeUtils

class ConnectLog(var desc: String? = null, var createTime: Long? = null) {
    fun time(): String {
        // A null createTime is formatted as epoch millisecond zero instead of failing.
        return TimeUtils.millis2String(createTime ?: 0, "yyyy-MM-dd HH:mm")
    }
}
