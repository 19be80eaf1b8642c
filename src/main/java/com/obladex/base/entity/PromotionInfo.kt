package com.obladex.base.entity

// 商品促销信息
data class PromotionInfo constructor(
    var endTime: Long? = null,

    // 特惠价的商品，购买数量
    var productMinNum: Int? = null,

    // 特惠价的商品，一个用户限购数量
    var userMinNum: Int? = null,
    var userMaxNum: Int? = null,

    // 特惠价的商品，起购数量 1为普通商品
    var minBuyNum: Int? = null,
    var maxBuyNum: Int? = null,

    // 秒杀的订单超时取消时间（小时）
    var orderValidHours: Int? = null,

    // 0:未开始, 1:进行中, 2:已结束
    var statusEnum: Int? = null

)
