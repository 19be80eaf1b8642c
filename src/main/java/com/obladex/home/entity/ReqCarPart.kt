/*
 * Paged part query that defaults to 20 items per page, starting at page 1; every filter defaults
 * to null.
 */
package com.obladex.home.entity

data class ReqCarPart(
    var pageSize: Int =20,
    var currentPage: Int =1,
    var transactionTypeEnum: Int?=null,
    var qualityId: Long?=null,//品质品相
    var categoryName: String?=null,//分类
    var oemBrand: String?=null,//品牌
    var locationCode: String?=null,//地址处理
    var keyword: String?=null//搜索
)
