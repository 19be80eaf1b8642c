package com.obladex.home.entity

/**
 * 未满足求购商品
 */
data class UnmentDemandProductContent(
    var name: String? = null,//商品名称
)
