/*
 * Category names grouped under one headChar, mirroring CarBrandNameContent.
 */
package com.obladex.lovelycar.entity

data class CategoryNameList(
    var categoryNameList: List<CategoryName>? = null,
    var headChar: String? = null
)
