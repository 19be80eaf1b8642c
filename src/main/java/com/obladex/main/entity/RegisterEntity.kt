/*
 * Gson maps the JSON userId field into a nullable Long here.
 */
package com.obladex.main.entity

import com.google.gson.annotations.SerializedName

data class RegisterEntity(
    @SerializedName("userId")
    var userId: Long? = null,
)
