/*
 * Declares Retrofit endpoints for purchase demand orders. On the buyer side these cover
 * submission, listing, detail, termination, phone lookup and SMS verification, and on the
 * manufacturer side the negotiate-order list, detail, taking and operation calls. purchase returns
 * a Long, and the detail, termination and taking calls are each keyed by a Long order id. Results
 * typed JsonObject are left unparsed for the caller to read by field name.
 */
package com.obladex.manufacture.data.service

import com.google.gson.JsonObject
import com.obladex.base.http.ApiResponse
import com.obladex.manufacture.entity.PurchaseContent
import com.obladex.manufacture.entity.PurchaseEntity
import com.obladex.manufacture.entity.PurchaseManufactureContent
import com.obladex.manufacture.entity.PurchaseManufactureEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

// 采购
interface PurchaseService {

    // 提交采购需求
    @POST("/api/user/app/demand/order/add")
    fun purchase(@Body requestBody: RequestBody): Flowable<ApiResponse<Long>>

    // 用户采购需求
    @POST("/api/user/app/demand/order/list")
    fun list(@Body requestBody: RequestBody): Flowable<ApiResponse<PurchaseEntity>>

    // 获取用户手机号
    @GET("/api/user/buyer/demand/order/getPhone")
    fun getPurchasePhone(): Flowable<ApiResponse<JsonObject>>

    // 校验手机号
    @GET("/api/user//buyer/demand/order/checkPhone")
    fun getPhoneValidCode(@Query("phone") phone: String): Flowable<ApiResponse<Int>>

    /**
     * Each call must supply appId, timestamp, nonce and sign, which Retrofit sends as HTTP
     * headers, so the caller computes them for every request. The phone number goes in the query
     * string, and the reply carries no data.
     */
    @GET("/api/user/buyer/demand/order/sendSms")
    fun generatePhone(
        @Header("appId") appId: String,
        @Header("timestamp") timestamp: String,
        @Header("nonce") nonce: String,
        @Header("sign") sign: String,
        @Query("phone") phone: String
    ): Flowable<ApiResponse<Void?>>

    // 获取采购提交分类
    @GET("/api/user/buyer/demand/order/getCategoryInfo")
    fun getPurchaseCategory(@Query("userId") userId: Long): Flowable<ApiResponse<JsonObject>>

    // 采购详情
    @GET("/api/user//buyer/demand/order/detail")
    fun findbyid(@Query("id") purchaseOrderId: Long?): Flowable<ApiResponse<PurchaseContent>>

    // 终止报单
    @GET("/api/user//buyer/demand/order/termination")
    fun stopPurchaseId(@Query("id") purchaseId: Long): Flowable<ApiResponse<Void?>>


    /**
     * 采购详情合并接口
     */
    // 制造商采购列表
    @POST("/api/user/app/negotiate/order/list")
    fun manufacturePurchaseList(@Body requestBody: RequestBody): Flowable<ApiResponse<PurchaseManufactureEntity>>

    // 制造商采购详情
    @GET("/api/user/app/negotiate/order/detail")
    fun purchaseDetailManufacture(@Query("id") purchaseOrderId: Long?): Flowable<ApiResponse<PurchaseManufactureContent>>

    // 接单
    @GET("/api/user/app/negotiate/order/taking/order")
    fun takePurchaseId(@Query("id") purchaseId: Long): Flowable<ApiResponse<Void?>>

    /**
     * Returns the message text for a negotiate order id as a String. purchaseDetailPhoneMessage
     * below posts an operation body for the same kind of id and gets an Int back.
     */
    @GET("/api/user/app/negotiate/order/getSmsContent")
    fun messageContent(@Query("id") id: Long): Flowable<ApiResponse<String>>

    /**
     * 采购单操作
     */
    @POST("/api/user/app/negotiate/order/operation")
    fun purchaseDetailPhoneMessage(@Body requestBody: RequestBody, @Query("id") id: Long): Flowable<ApiResponse<Int>>
}
