/*
 * Pairs a nullable content list with a nullable letter; neither has a default, so both must be
 * passed.
 */
package com.obladex.home.entity

data class CategoryEntity (
    var content:List<CategoryContent>?,
    var letter:String?
)
