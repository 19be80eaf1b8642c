/*
 * Carries one rebate rule as a data record; every field is nullable and mutable, and only
 * activityType has a default, so callers must pass all the others.
 */
package com.obladex.base.entity

/**
 * Equality compares every field, detailList included, not just id.
 */
data class RebateContentEntity(
        var id: Long?,
        var rebateName: String?,
        var rebateType: Int?,               //返利规则
        var accountingType: Int?,           //账期
        var rebateMoneyValidTime: Long?,     //余额有效期
        var orderTypes: String?,    //订单类型
        var startYear: Int?,
        var startMonthOrQuarter: Long?,
        var endtYear: Long?,
        var endMonthOrQuarter: Long?,
        var startTime: Long?,       ///开始时间,规则生效时间
        var endTime: Long?,         //结束时间 ,规则生效时间
        var cancelRemark:String?,   //停用原因
        var status: Int?,

        /**
         * 组是否享受返利
         */
        var isRebate: Int?,
        var createTime: Long?,
        var activityType: Int? = null,
        var detailList: List<DetailListContent>?
)
