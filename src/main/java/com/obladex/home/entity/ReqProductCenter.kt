package com.obladex.home.entity

/**
 * 产品中心 商品搜索对象
 */
data class ReqProductCenter (
    /**
     * 传入的搜索条件
     */
    var keyword: String? = null,

    /**
     * 是否为全品牌检索
     */
    var isAllBrand:Int = 0,

    /**
     * 是否为全车系检索
     */
    var isAllCarBrand:Int? = null,

    /**
     * 查询的码
     */
    var code:String? = null,

    /**
     * 配件分类
     */
    var categoryId:MutableList<Long>? = null,

    /**
     * 车系品牌
     * */
    var carBrandNames:MutableList<String>? =null,
)
