/*
 * Groups address entries under one shared index letter, and either field may be null.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class AddressLetterEntity(
    @SerializedName("content")
    var content: List<AddressContent>?,
    @SerializedName("letter")
    var letter: String?
)
