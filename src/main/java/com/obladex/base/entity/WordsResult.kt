/*
 * Maps a JSON object keyed by Chinese labels onto English-named fields, each holding recognized
 * words and a location.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * No field has a default, so building one in code needs all six values, though each may be null.
 */
data class WordsResult(
    @SerializedName("单位名称")
    var companyName: WordsResultContent?,
    @SerializedName("地址")
    var address: WordsResultContent?,
    @SerializedName("有效期")
    var time: WordsResultContent?,
    @SerializedName("法人")
    var legalPersonName: WordsResultContent?,
    @SerializedName("社会信用代码")
    var licenseCode: WordsResultContent?,
    @SerializedName("证件编号")
    var IDNum : WordsResultContent?,
)
