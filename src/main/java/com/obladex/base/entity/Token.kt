/*
 * Holds access and refresh tokens with client credentials, scope, type, creation time and expiry,
 * mapped by Gson.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Token(
    @SerializedName("accessToken")
    var accessToken: String?,
    @SerializedName("clientId")
    var clientId: String?,
    @SerializedName("clientSecret")
    var clientSecret: String?,
    @SerializedName("createTime")
    var createTime: Long?,
    @SerializedName("expireIn")
    var expireIn: Int?,
    @SerializedName("refreshToken")
    var refreshToken: String?,
    @SerializedName("scope")
    var scope: String?,
    @SerializedName("tokenType")
    var tokenType: String?
): Serializable
