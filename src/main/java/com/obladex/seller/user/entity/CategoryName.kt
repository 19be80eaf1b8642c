/*
 * Category entry holding a name and a list of ThreeCategoryName items; @SerializedName keeps the
 * JSON keys fixed even if the properties are renamed.
 */
package com.obladex.seller.user.entity

import com.google.gson.annotations.SerializedName

data class CategoryName(
    @SerializedName("categoryName")
    var categoryName: String?,
    @SerializedName("threeCategoryName")
    var threeCategoryName: List<ThreeCategoryName>?
)
