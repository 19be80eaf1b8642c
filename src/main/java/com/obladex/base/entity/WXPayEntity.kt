/*
 * Holds seven nullable strings, all defaulting to null.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

data class WXPayEntity(
    var appid: String? = null,
    var partnerid: String? = null,
    @SerializedName("package")
    var packageX: String? = null,
    var prepayid: String? = null,
    var timestamp: String? = null,
    var noncestr: String? = null,
    var sign: String? = null
)
