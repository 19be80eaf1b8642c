package com.obladex.epc.entity

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * 3级目录类 result列表
 * @property category String? 配件类型号码
 * @property selected Boolean
 */
data class PartsTypeEntity(
    @SerializedName("carImage")
    var carImage: String?,
    @SerializedName("category")
    var category: String?,
    @SerializedName("id")
    var id: Long?,
    @SerializedName("type")
    var type: String?,
    @Expose(serialize = false, deserialize = false)
    var selected: Boolean = false,
    ): Serializable
