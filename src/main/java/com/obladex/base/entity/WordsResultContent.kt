package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills location from the JSON key "location"; words keeps its own name.
 */
data class WordsResultContent(
    @SerializedName("location")
    var location: Location,
    var words: String
)
