/*
 * Declares Retrofit endpoints for order claims. A claim starts from an order code via load, is
 * submitted with apply, and can later be read, supplemented or cancelled. detail takes a body,
 * while cancel is keyed by a claimNo query string. Each call returns a Flowable of ApiResponse.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.ClaimDetailEntity
import com.obladex.user.entity.ClaimEntity
import com.obladex.user.entity.ClaimOrderEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * apply is the only call returning a String payload, and load is keyed by an orderCode string
 * rather than a numeric id.
 */
interface ClaimService {

    /**
     * 查询理赔信息
     */
    @POST("/api/order/app/claim/list")
    fun list(@Body body: RequestBody): Flowable<ApiResponse<ClaimEntity>>

    /**
     * 订单理赔首页
     * @param  orderCode 订单编号
     */
    @GET("/api/order/app/claim/load")
    fun load(@Query("orderCode")orderCode:String): Flowable<ApiResponse<ClaimOrderEntity>>

    /**
     * 理赔申请
     */
    @POST("/api/order/app/claim/apply")
    fun apply(@Body body: RequestBody): Flowable<ApiResponse<String>>

    /**
     * 理赔详情
     */
    @POST("/api/order/app/claim/detail")
    fun detail(@Body body: RequestBody): Flowable<ApiResponse<ClaimDetailEntity>>

    /**
     * Only the response envelope is usable here; the payload type is ApiResponse<Void?>.
     */
    @POST("/api/order/app/claim/addsupply")
    fun addsupply(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 取消理赔
     */
    @GET("/api/order/app/claim/cancel")
    fun cancel(@Query("claimNo")claimNo:String): Flowable<ApiResponse<Void?>>

}
