/*
 * Declares Retrofit endpoints for rebate amounts, bonus details and group-share lists. Most calls
 * post a caller-built RequestBody and return a typed entity. rebatelist and rebatelist2 hit the
 * same path with the same kind of body and differ only in how the payload is parsed: one as
 * RebateListEntity, the other as a raw Gson JsonObject.
 */
package com.obladex.user.data.service

import com.google.gson.JsonObject
import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.AssembleShareListEntity
import com.obladex.user.entity.MoneyListEntity
import com.obladex.user.entity.OverviewEntity
import com.obladex.user.entity.RebateListEntity
import com.obladex.user.entity.StatisticsEntity
import com.obladex.user.entity.SummaryEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * moneylist is served under the user path while the rebate calls use the activity-rebate path.
 * list is a GET with no parameters and returns a MutableList.
 */
interface MineService {

    /**
     * 回馈活动金金额详情总览
     */
    @POST("/api/activity-rebate/app/rebate/amount/buyer/overview")
    fun overview(@Body body: RequestBody): Flowable<ApiResponse<OverviewEntity>>

    /**
     * 查询回馈金详情列表
     */
    @POST("/api/activity-rebate/app/rebate/amount/detail/list")
    fun rebatelist(@Body body: RequestBody): Flowable<ApiResponse<RebateListEntity>>

    /**
     * 奖金基本信息
     */
    @POST("/api/user/app/zp/amount/detail/list")
    fun moneylist(@Body body: RequestBody): Flowable<ApiResponse<MoneyListEntity>>

    /**
     * 统计信息
     */
    @POST("/api/activity-rebate/app/rebate/amount/statistics")
    fun statistics(@Body body: RequestBody): Flowable<ApiResponse<StatisticsEntity>>

    /**
     * Posts a RequestBody to the summary path under statistics and returns a SummaryEntity.
     */
    @POST("/api/activity-rebate/app/rebate/amount/statistics/summary")
    fun summary(@Body body: RequestBody): Flowable<ApiResponse<SummaryEntity>>

    /**
     * 拼团分享列表
     */
    @GET("/api/spellgroup/app/bpellgroup/info/get/my/share/list")
    fun list(): Flowable<ApiResponse<MutableList<AssembleShareListEntity>>>


    /**
     * 查询回馈金详情列表，返回原始 JSON
     */
    @POST("/api/activity-rebate/app/rebate/amount/detail/list")
    fun rebatelist2(@Body body: RequestBody): Flowable<ApiResponse<JsonObject>>
}
