/*
 * Category list row holding an id, a name, a nullable selected flag that starts false, and dpath.
 */
package com.obladex.home.entity

data class CategoryListEntity(
    var categoryId:Long? = null,
    var categoryName:String? = null,
    var selected: Boolean? = false,
    var dpath:Int? = null
)
