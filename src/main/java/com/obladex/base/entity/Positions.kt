/*
 * Gson-mapped position record where isArrival has no annotation, so Gson matches it by its field
 * name.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class Positions(
        //Id
        @SerializedName("id")
        var id: Long?,

        @SerializedName("isStock")
        var isStock: Int?,
        var isArrival: Int?, // 0否 1是
        @SerializedName("name")
        var name: String?)
