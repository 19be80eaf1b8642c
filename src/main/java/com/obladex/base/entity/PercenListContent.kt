package com.obladex.base.entity

/**
 * All fields are nullable without defaults, so each must be passed, even as null.
 */
data class PercenListContent(
        //id
        var id: Long?,
        //所属组别，规则ID
        var rebateGroupId: Long?,
        //所属规则
        var rebateGroupDetailId: Long?,
        //排序
        var sort: Int?,
        //开始点位
        var startMoney: Int?,
        //截止点位
        var endMoney: Int?,
        //当前返点比例
        var rebatePercent: kotlin.Double?,
        //是否新增规则
        var isExtra: Int?
)
