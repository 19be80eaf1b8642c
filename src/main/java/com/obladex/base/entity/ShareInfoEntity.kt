package com.obladex.base.entity

/**分享信息*/
data class ShareInfoEntity(
    /**活动ID*/
    var id: Long? = null,
    /**拼团编号*/
    var spellgroupPromotionId: Long? = null,
    /**商品ID*/
    var productId: Long? = null,
    /**拼团码*/
    var bpellgroupCode: String? = null,
    /**拼团状态*/
    var bpellgroupStatus: Int? = null,
    /**开团时间*/
    var openTime: Long? = null,
    /**商品数*/
    var goodsNumTotal: Int? = null,
    /**成功数*/
    var sucNum: Int? = null,
    /**开团人数*/
    var peopleTotal: Int? = null,
    /**结束还需人数*/
    var needPeopleSum: Int? = null,
    /**倒计时时间差*/
    var surplusTime: Long? = null,
    /**商品主图*/
    var sellerProductImage: String? = null,
    /**商品价格*/
    var sellerProductPrice: Double? = null,
    /**商品实际成交价*/
    var actualPrice: Double? = null,
    /**商品名称*/
    var sellerProductName: String? = null,
    /**拼团信息*/
    var promotionInfo: PromotionInfo? = null,
    /**我的订单信息*/
    var myOrder: MyOrder? = null,
    /**是否参团*/
    var isJoin: Int? = null,
    /**拼团分享链接*/
    var assembleUrl: String? = null,
    /**客服（卖家）IM id*/
    var customerServiceId: String? = null,
    /**拼团单号（小程序拼团页参数）*/
    var assembleOrderNo: String? = null,
    /**拼团成员信息*/
    var orderUserList: List<OrderUser>? = null
)
