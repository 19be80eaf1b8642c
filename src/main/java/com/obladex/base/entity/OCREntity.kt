package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 *     desc  : OCR识别
 */
data class OCREntity(
    @SerializedName("log_id")
    var logId: Long?,
    @SerializedName("words_result")
    var wordsResult: WordsResult?,
    @SerializedName("words_result_num")
    var wordsResultNum: Int?
)
