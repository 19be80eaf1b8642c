/*
 * Models one item of an IconEntity list, read from JSON by Gson through the SerializedName keys.
 */
package com.obladex.home.entity

import com.google.gson.annotations.SerializedName

/**
 * No defaults are given, so Kotlin callers must pass every argument; seq is Any?, so Gson fills it
 * with whatever JSON type arrives.
 */
data class IconContent(
        @SerializedName("content")
        var content: String?,
        @SerializedName("id")
        var id: Long?,
        @SerializedName("isDelete")
        var isDelete: Int?,
        @SerializedName("mId")
        var mId: Long?,
        @SerializedName("relationId")
        var relationId: Long?,
        @SerializedName("seq")
        var seq: Any?
)
