/*
 * Gson model of one page of Content items with its paging numbers; every field is nullable, so a
 * missing key yields null.
 */
package com.obladex.order.entity

import com.google.gson.annotations.SerializedName

data class OrderEntity(
    @SerializedName("currentPage")

    /**
     * 当前页
     */
    var currentPage: Int?,
    @SerializedName("list")

    /**
     * 列表数据
     */
    var list: List<Content>?,
    @SerializedName("pageSize")

    /**
     * 每页条数
     */
    var pageSize: Int?,
    @SerializedName("total")

    /**
     * 数据总数
     */
    var total: Int?
)
