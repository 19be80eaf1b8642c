/*
 * Pairs a category name read from JSON with a selected flag that starts false.
 */
package com.obladex.seller.user.entity

import com.google.gson.annotations.SerializedName

data class ThreeCategoryName(
    @SerializedName("categoryName")
    var categoryName: String?,
    var selected: Boolean = false
)
