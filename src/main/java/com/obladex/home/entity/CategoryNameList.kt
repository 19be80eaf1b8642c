/*
 * Groups an optional list of CategoryName under an optional headChar.
 */
package com.obladex.home.entity

data class CategoryNameList(
     var categoryNameList:List<CategoryName>? = null,
     var headChar:String? = null
)
