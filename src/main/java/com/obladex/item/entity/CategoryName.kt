package com.obladex.item.entity

import com.google.gson.annotations.SerializedName

/**
 * 车型配件分类(爆配)
 */
data class CategoryName(
        @SerializedName("categoryName")
        var categoryName: String?,
        var selected: Boolean = false) {
}
