/*
 * Maps a Gson-parsed, Serializable service tag with name, description, months and two image
 * fields, and serverImg picks which image to show.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName matches the property name, so renaming a property keeps its JSON key.
 */
data class ServiceTag(

    @SerializedName("name")
    var name: String?,
    @SerializedName("image")
    var image: String,
    @SerializedName("description")
    var description: String?,
    @SerializedName("months")
    var months: Int?,
    @SerializedName("explain")
    var explain: Any? = null,
    @SerializedName("appImage")
    var appImage: String?,
) : Serializable {
    /**
     * An empty appImage or the literal text "null" falls back to image; any other appImage is
     * returned.
     */
    fun serverImg():String {
        return if (appImage.isNullOrEmpty() || appImage == "null") image else appImage!!
    }
}
