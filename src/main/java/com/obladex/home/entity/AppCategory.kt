/*
 * An initials string paired with its category names; both fields default to null.
 */
package com.obladex.home.entity

data class AppCategory(
    var categoryInitials: String?=null,
    var categoryNameList: List<CategoryName>?=null
) {
}
