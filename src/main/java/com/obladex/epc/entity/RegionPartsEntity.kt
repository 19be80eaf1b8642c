package com.obladex.epc.entity

/**
 * 配件类
 * @property list List<RegionParts>?
 * @property currentPage String?
 * @property pageSize Long?
 * @property total Int?
 * @property pages Int
 */
data class RegionPartsEntity(
    var list: List<RegionParts>?,
    var currentPage: String?,
    var pageSize: Long?,
    var total:Int?,
    var pages: Int,
)
