package com.obladex.inquiry.entity

/**
 * Describ: 零件实体类
 */
data class PartsEntity(
        var picPath : String? = null,
        var perUseNum : String? = null,
        var picSequence : String? = null,
        var kpsCode : String? = null,
        var price : Double? = null,
        var picNum : String? = null,
        //零件名称
        var kpsName : String? = null,
        var picName : String? = null
)
