/*
 * Plain class with the same fields as CategoryName, but without data-class equality or copy.
 */
package com.obladex.home.entity

class CategoryNameContent {
    var categoryName :String? = null
    var selected:Boolean = false
}
