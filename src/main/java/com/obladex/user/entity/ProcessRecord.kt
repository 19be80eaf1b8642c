package com.obladex.user.entity

/**
 * Every property defaults to null, so an empty record can be built and filled later.
 */
data class ProcessRecord(
    var id: Long? = null,
    var claimNo: String? = null, //退单编号
    var createBy: Long? = null, //操作人ID
    var createByName: String? = null, //操作人名称
    var createTime: Long? = null, //操作时间
    var detailResultList: List<DetailResult>? = null,
    var delete: Int? = null //    是否删除  0否 , 1是
)
