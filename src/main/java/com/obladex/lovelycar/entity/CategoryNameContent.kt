/*
 * Same fields as CategoryName, but as a plain class, so no generated equals or copy.
 */
package com.obladex.lovelycar.entity

class CategoryNameContent {
    var categoryName: String? = null
    var selected:Boolean = false
}
