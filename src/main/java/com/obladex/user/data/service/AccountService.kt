/*
 * Declares Retrofit endpoints for account periods. The two POST lists take a RequestBody the
 * caller has already built, and the repayment index is fetched by a Long apId query. Each call
 * yields a Flowable of ApiResponse, so callers unwrap the envelope before they read the entity.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.AccountDetailEntity
import com.obladex.user.entity.AccountEntity
import com.obladex.user.entity.AppRepayMentIndexEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit treats it as absolute and drops any path segments on
 * the base URL.
 */
interface AccountService {

    /**
     * 欠款账期列表
     */
    @POST("/api/financial/app/accountperiod/list")
    fun list(@Body body: RequestBody): Flowable<ApiResponse<AccountEntity>>

    /**
     * 欠款账期明细列表
     */
    @POST("/api/financial/app/accountperiod/itemlist")
    fun itemlist(@Body body: RequestBody): Flowable<ApiResponse<AccountDetailEntity>>

    /**
     * APP还款首页
     * @param  apid 账单id
     * @return  AppRepayMentIndexEntity
     */
    @GET("/api/financial/app/pay/apprepaymentindex")
    fun apprepaymentindex(@Query("apId") apid: Long): Flowable<ApiResponse<AppRepayMentIndexEntity>>

}
