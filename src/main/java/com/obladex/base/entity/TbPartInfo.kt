package com.obladex.base.entity

/**
 * Only epcPartsBasketDetailId defaults to null; every other field must be passed explicitly.
 */
data class TbPartInfo(
    var id: Long?,
    var picPath: String?,
    var perUseNum: Long?,
    var picSequence: String?,
    var kpsCode: String?,
    var oem: String?,
    var price: Double?,
    var picNum: String?,
    var kpsName: String?,
    var picName: String?,
    var epcPartsBasketDetailId: Long? = null
)
