package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * 银行 (one entry of /api/user/common/bank/list, the same bank item that the letter list groups)
 */
data class BankEntity(
    @SerializedName("code") var code: String? = null,
    @SerializedName("id") var id: Long? = null,
    @SerializedName("name") var name: String? = null
)
