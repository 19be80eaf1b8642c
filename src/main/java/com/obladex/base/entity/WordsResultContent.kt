package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * Gson fills location from the JSON key "height", not "location"; words keeps its own name.
 */
data class WordsResultContent(
    @SerializedName("height")
    var location: Location,
    var words: String
)
