package com.obladex.inquiry.entity

/**
 * 品质
 */
data class InquiryQualityEntity(
    var id: Long,
    var createTime: Long,
    var updateTime: Long,
    var createBy: Long,
    var updateBy: Long,
    var name: String?,
    var sort: Long?,
    var selected: Boolean = false
)
