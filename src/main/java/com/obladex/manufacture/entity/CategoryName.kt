package com.obladex.manufacture.entity

import com.google.gson.annotations.SerializedName

//========== 配件类型选择
data class CategoryName(
    @SerializedName("categoryName")
    var categoryName: String?,
    var selected: Boolean = false
)
