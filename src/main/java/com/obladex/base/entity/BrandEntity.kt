/*
 * Gson fills a carBrand list and a firstSpell string, both nullable.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class BrandEntity(
    @SerializedName("carBrand")
    var carBrand: List<CarBrand>?,
    @SerializedName("firstSpell")
    var firstSpell: String?
)
