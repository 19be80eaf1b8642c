package com.obladex.manufacture.entity

//========== 自定义选择配件类型选择
data class CategoryNameList(
    var categoryNameList: List<CategoryName>? = null,
    var headChar: String? = null
)
