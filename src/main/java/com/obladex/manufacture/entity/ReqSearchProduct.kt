/*
 * Holds the parameters of one product search request as a mutable data class: paging, the search
 * keyword and optional filters such as brand, category and car series.
 */
package com.obladex.manufacture.entity

/**
 * Defaults describe a first request: page 1 with 20 items, an empty keyword, isCount 0, sortType 1
 * and productDataEnum 4, and every other filter starts null. Because it is a data class,
 * copy(currentPage = 2) keeps all other filters and moves to the next page.
 */
data class ReqSearchProduct(
    var currentPage:Int = 1,
    /*当前库房的编号*/
    var locationCode:String? = null,
    /*固定传0*/
    var isCount: Int = 0,
    /*每页显示多少项*/
    var pageSize: Int = 20,
    /*搜索的输入框中的关键字*/
    var keyword:String = "",
    var code: Long? = null,
    /*品牌、厂家*/
    var brandName:String? = null,
    /*品类*/
    var categoryName:String? = null,
    /*固定传空*/
    var qualityName: String? = null,
    /*固定传1*/
    var sortType:Int =1,
    /*固定传4*/
    var productDataEnum:Int =4,
    /*空*/
    var categoryNameList:List<String>? = null,
    /*原厂品牌*/
    var oemBrand:String? = null,
    /*选择车系后：车系名字*/
    var seriesName:String? = null,
    var storeType:Int? = null,
    /*选择车系后：车系名字*/
    var carNameList: List<String>? = null,
    var searchSource:Int? = null,
    var productTypeEnum: Int? = null,
    var searchType: Int? = null,
    var isErp: Int? = null,
    var aliasId: Long? = null,
    var mySeriesId: Long? = null,
    var isProprietary: Boolean? = null,
    var landingPageType: Int? = null,
    /*固定空*/
    var qualityId: Long? = null,
    var transactionType: Int? = null,
    /*固定null*/
    var isFindPlantSystem: Int? = null,
) {
}
