package com.obladex.base.entity

/**
 * @des 开团信息
 */
data class OpenAssembleInfo(
    var isTax: Int?,
    var price: Double?,
    var needPeopleSum: Int?,
    var originalPrice: Double?,
    var assembleInfo: String?,
    var leastNum: Int?,
    var limit: Int?,
    var openAssembleInfoEntity: OpenAssembleInfoEntity?,
    var time:Long?=null
)
