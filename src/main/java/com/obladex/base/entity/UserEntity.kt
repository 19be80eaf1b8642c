/*
 * Maps the login reply onto a Serializable data class. Each property reads its JSON key from
 * Gson's SerializedName annotation, so renaming a property does not change the key it reads.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Shared starting value for isSelectedIdentity, isSeller and isBindWeixin. Because every parameter
 * has a default, the class gets a no-argument constructor, so a key missing from the JSON keeps
 * this value.
 */
private const val DEFAULT_VALUE = 0

/**
 * The signed-in user as the login reply gives it; kept in the cache under "login_info".
 */
data class UserEntity(
    @SerializedName("token")
    var token: Token? = null,
    @SerializedName("userId")
    var userId: Long? = null,
    @SerializedName("userType")
    var userType: Int? = null,
    @SerializedName("selectUserType")
    var selectUserType: Int? = null,
    @SerializedName("isSelectedIdentity")
    var isSelectedIdentity: Int? = DEFAULT_VALUE,
    @SerializedName("mainAccount")
    var mainAccount: Int? = null,
    @SerializedName("parentId")
    var parentId: Long? = null,
    @SerializedName("phone")
    var phone: String? = null,
    @SerializedName("realname")
    var realname: String? = null,
    @SerializedName("nickname")
    var nickname: String? = null,
    @SerializedName("headImgurl")
    var headImgurl: String? = null,
    @SerializedName("imToken")
    var imToken: String? = null,
    @SerializedName("isSeller")
    var isSeller: Int? = DEFAULT_VALUE,
    @SerializedName("storeName")
    var storeName: String? = null,
    @SerializedName("businessName")
    var businessName: String? = null,
    @SerializedName("isBindWeixin")
    var isBindWeixin: Int? = DEFAULT_VALUE,
    @SerializedName("memberLevel")
    var memberLevel: String? = null,
    @SerializedName("appLabel")
    var appLabel: String? = null,
    /** The reason a frozen account gives (a login refused with code 201033). */
    @SerializedName("freezeRemark")
    var freezeRemark: String? = null
) : Serializable
