/*
 * Carries the filters for a batch search as one mutable request object; every field has a default,
 * mostly null, so callers set only the filters they need.
 */
package com.obladex.home.entity

import java.io.Serializable

/**
 * Implements Serializable, so the whole request can be written to and read back from serialized
 * form.
 */
data class ReqBatchSearch(
    var batchSortType: Int?=1,//排序方式1-自定义排序、2-品质排序
    var searchType: Int=1,//搜索类型 1-手动搜索（从原订单来）、2-车架号搜索
    var demandList: MutableList<String>?=null,
    var locationCode: String?=null,//省市区编码

    var isErp: Int? = null,//是否ERP，0-否、1-是，用于区分数据来源
    var isSelfZone: Boolean? = null,//是否同城
    var tId: Long? = null,//采购单PO、贸易单TP就填ID
    var vinCode: String? = null,//车架号
    var carModelName: String? = null,//车型
    var qualityName: String? = null,//订单品质类型
    var storeName: String? = null,//店铺名称，查看是店铺认证或过往成交搜索时候使用
    var sellerUserId: Long? = null,
    var type: Int? = null,//1、我的;2、同城;3、全国
):Serializable
