package com.obladex.base.entity

/**
 * @Desc: 搜索备注(别名)
 */
data class SearchAliasEntity(
    var name: String? = null,
    var alias: String? = null, //备注名
    var timerId: String? = null,
    var id: Long? = null,

    var brandName: String? = null,

    var categoryName: String? = null
)
