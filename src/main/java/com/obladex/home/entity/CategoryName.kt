/*
 * Category name with a selection flag that starts false; both fields have defaults.
 */
package com.obladex.home.entity

data class CategoryName(
    var categoryName :String? = null,
    var selected: Boolean = false
)
