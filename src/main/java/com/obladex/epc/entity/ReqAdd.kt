package com.obladex.epc.entity

/**
 * 加入配件篮
 */
data class ReqAdd(
    var tid: Long? = null,
    var vin: String? = null,
    var kpsName: String? = null,
    var kpsCode: String? = null,
    var perUseNum: Int? = null,
    var price: Double? = null,
    var picPath: String? = null,
    var picNum: String? = null,
    var picSequence: String? = null,
    var type: Int? = null
)
