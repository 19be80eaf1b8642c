/*
 * Mutable data holder for one activity record: its ids, names, time range, discount settings,
 * sales figures and a list of threshold entries.
 */
package com.obladex.item.entity

import com.obladex.base.entity.ThreshouldsContent

/**
 * No property has a default, so every constructor argument must be passed, even if null. Several
 * Int codes sit beside a matching text field, and nothing here keeps the two in step.
 */
data class FullgiveDetailEntity(
        var id:Long?,
        var userId:Long?,
        var companyName:String?,
        var storeName:String?,
        var name:String?,
        var useObject:String?,
        var useObjectText:String?,
        var condition:Int?,
        var productScope:Int?,
        var conditionScopeText:String?,
        var startTime:Long?,
        var endTime:Long?,
        var activityTimeScope:String?,
        var discountCondition:Int?,
        var discountConditionText:String?,
        var discountType:Int?,
        var discountTypeText:String?,
        var isStandByOverlay:Int?,
        var productNum:Double?,
        var saleNum:Int?,
        var saleAmount:Int?,
        var status:Int?,
        var statusText:String?,
        var threshoulds:List<ThreshouldsContent>?
)
