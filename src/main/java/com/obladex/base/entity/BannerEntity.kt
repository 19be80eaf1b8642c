/*
 * Describes one banner as Gson reads it: id, title, image, display position, jump type, sort value
 * and an active time window.
 */
package com.obladex.base.entity

import com.google.gson.annotations.SerializedName

/**
 * No property has a default, so callers must pass all fourteen arguments; url and backGroundColor
 * use their own names as JSON keys.
 */
data class BannerEntity(
    @SerializedName("id") var id: Long?,
    @SerializedName("transactionType") var transactionType: Int?,/*交易方式*/
    @SerializedName("channel") var channel: List<String>?,/*渠道*/
    @SerializedName("channelList") var channelList: List<String>?,/*渠道*/
    @SerializedName("isModify") var isModify: Int?,
    @SerializedName("showTheLocation") var showTheLocation: Int?,/*展示位置*/
    @SerializedName("title") var title: String?,
    @SerializedName("image") var image: String?,
    @SerializedName("jumpType") var jumpType: Int?,/*跳转类型*/
    @SerializedName("sort") var sort: Int?,
    @SerializedName("startTime") var startTime: Long?,/*生效时间*/
    @SerializedName("endTime") var endTime: Long?,/*失效时间*/
    var url: String?,
    var backGroundColor: String?
)
