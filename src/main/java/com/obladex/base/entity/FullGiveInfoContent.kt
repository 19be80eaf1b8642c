package com.obladex.base.entity

import java.io.Serializable

/**
 * 优惠时间段详情
 */
data class FullGiveInfoContent(
    var id: Long?, //主键
    var userId: Long?, //用户id
    var condition: Int?, //优惠条件
    var productScope: Int?, //优惠范围
    var startTime: Long?, //开始时间
    var endTime: Long?, //结束时间
    var discountCondition: Int?, //优惠条件
    var discountType: Int?, //优惠类型
    var isStandByOverlay: Int?, //是否可叠加
    var threshoulds: MutableList<ThreshouldsContent>? //满减，满折阶梯 赠品
): Serializable
