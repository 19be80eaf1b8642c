package com.obladex.epc.entity

/**
 * 配件请求类
 * @property vin String?
 * @property tid Long?
 * @property partsTypeId Long?
 * @property leftX Float?
 * @property leftY Float?
 * @property rightX Float?
 * @property rightY Float?
 * @property currentPage Int
 * @property pageSize Int?
 */
data class ReqRegionParts(
    var pageSize: Int? = 50,
    var currentPage: Int = 1,
    var partsCategory: String? = null,
    var partsTypeId: Long? = null,
    var leftX: Float? = null,
    var leftY: Float? = null,
    var rightX: Float? = null,
    var rightY: Float? = null,
    var tid: Long? = null,
    var vin: String? = null
)
