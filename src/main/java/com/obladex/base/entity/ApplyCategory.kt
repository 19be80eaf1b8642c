package com.obladex.base.entity

/**
 * 配件分类
 */
data class ApplyCategory(
    var id: Long?,
    var name: String?,
    var letter: String,
    var selected: Boolean = false
)
