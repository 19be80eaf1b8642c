/*
 * Declares payment and value-added-service purchase endpoints for Retrofit, returning
 * Flowable-wrapped ApiResponse values. Purchase-info lookups are keyed by an integer serveType.
 * The serial-number call yields a bare String, and payhtmlindex takes a caller-built RequestBody.
 */
package com.obladex.order.data.service

import com.obladex.base.entity.PayBuyEntity
import com.obladex.base.entity.PayHtmlIndexEntity
import com.obladex.base.entity.PayInfoEntity
import com.obladex.base.http.ApiResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Path prefixes differ, so getbuyinfo targets the user service while the other calls target the
 * financial one.
 */
interface PayService {
    /**
     * 创建支付参数
     */
    @POST("/api/financial/app/pay/payhtmlindex")
    fun payhtmlindex(@Body requestBody: RequestBody): Flowable<ApiResponse<PayHtmlIndexEntity>>

    /**
     * 通过增值服务信息获取支付流水号
     */
    @GET("/api/financial/app/pay/getpayserialnumberbyvasinfo")
    fun getpayserialnumberbyvasinfo(@Query("id") id: Long): Flowable<ApiResponse<String>>

    /**
     * 查询购买信息
     */
    @GET("/api/user/app/vas/template/getbuyinfo")
    fun getbuyinfo(@Query("serveType") serveType: Int): Flowable<ApiResponse<List<PayInfoEntity>>>

    /**
     * 购买会员等信息
     *
     */
    @GET("/api/financial/app/pay/appbuyvasindex")
    fun appbuyvasindex(@Query("serveType") serveType: Int): Flowable<ApiResponse<PayBuyEntity>>
}
