/*
 * Groups a list of BankContent under a single letter from JSON.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class BankLetterEntity(
    @SerializedName("content") var content: List<BankContent>?,
    @SerializedName("letter") var letter: String?
)
