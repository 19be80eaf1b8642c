/*
 * Recommended part category with picture; selected starts false but may be null.
 */
package com.obladex.manufacture.entity

data class PartsRecommend(
    var categoryId: Long? = null,
    var categoryName: String? = null,
    var picture: String? = null,
    var selected: Boolean? = false,
    var dpath: Int? = null
)
