/*
 * A category name with a selected flag that starts out false.
 */
package com.obladex.lovelycar.entity

data class CategoryName(
    var categoryName: String? = null,
    var selected:Boolean = false
)
