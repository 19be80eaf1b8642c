package com.obladex.order.entity

import java.io.Serializable

/**
 *
 * @desc:  物流数据
 *
 */
data class LogisticsEntity(
    var providerType: String?,
    var logisticsCompany: String?,
    var auxiliaryId: Long?,
    var logisticsCode: String?,
    var remark: String?,
    var logisticsImage: String?,
    var productResult: List<ProductResult>?
) : Serializable
