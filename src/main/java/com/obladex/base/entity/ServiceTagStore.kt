/*
 * Maps a service tag with an id, name, months, description and two image fields.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * id, months and description have no SerializedName, so Gson matches them by property name.
 */
data class ServiceTagStore(

    @SerializedName("image")
    var image: String,
    @SerializedName("appImage")
    var appImage: String?,
    @SerializedName("name")
    var name: String?,
    var id:Long?,
    var months:Int?,
    var description:String?,
) {
    /**
     * Only a null or empty appImage falls back to image; the text "null" is returned as it is.
     */
    fun serverImg():String {
        return if (appImage.isNullOrEmpty()) image else appImage!!
    }
}
