/*
 * Holds audit fields, an id, a type code and a detail string.
 */
package com.obladex.manufacture.entity

data class JoinManufactureResponse(
    var createTime: Long? = null,
    var updateTime: Long? = null,
    var createBy: String? = null,
    var updateBy: String? = null,
    var isDelete: Int? = null,
    var id: Long? = null,
    var type: Int? = null,
    var detail:String? = null,
)
