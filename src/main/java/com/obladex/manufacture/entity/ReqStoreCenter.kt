package com.obladex.manufacture.entity

/**
 * 门店入参
 */
data class ReqStoreCenter(
    /**
     * 商家用户id：卖家中心传递
     */
    var sellerUserId: Long? = null,
    /**
     * 自营店铺id：卖家中心传递
     */
    var proprietaryId: Long? = null,
    /**
     * 优惠券id：卖家中心传递
     */
    var couponId: Long? = null,
    /**
     * 赠品id：卖家中心传递
     */
    var giftId: Long? = null,
    /**
     * 查询哪些商品：卖家中心传递
     */
    var productDataEnum: Int? = 1,
    /**
     * 查询类型：1按keyword 2按分类 3按品质名称
     */
    var shopSearchType: Int? = 1,
    /**
     * 分类名称：二级地址名称 e.g. 发动机-发动机总成:传递发动机总成
     */
    var categoryName: String? = null,
    /**
     * 品质名称：后台品质列表查询
     */
    var qualityName: String? = null,
    var keyword: String? = null,
    var currentPage: Int = 1,
    var pageSize: Int = 20,
    var address: String? = null,
    var brandName: String? = null,
    var startTime: Long? = null,
    var endTime: Long? = null,
    var aliasId: Long? = null,
    /**
     * 搜索类型，默认是1，2是车型搜索
     * 车型搜索时需要上穿车型信息
     */
    var searchType: Int = 1,
    /**
     * 车型名称
     */
    var carName: String? = null,
    /**
     * oem品牌
     */
    var oemBrand: String? = null,
    /**
     * 车系名称
     */
    var seriesName: String? = null,
    /**
     * 车用年款
     */
    var timerModelName: String? = null,
    /**
     * 商家落地页id
     */
    var landingPageId: Long? = null,
)
