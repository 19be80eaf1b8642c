/*
 * Declares Retrofit endpoints for invoices: a parameterless GET for the amount tiers and rate
 * config, an add that returns a Long payload, and an update that returns only the envelope.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.InvoiceConfigEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

interface InvoiceService {

    /**
     * 发票阶梯值&费率获取
     */
    @GET("/api/financial/common/invoiceamountconfig/get")
    fun get(): Flowable<ApiResponse<InvoiceConfigEntity>>

    /**
     * 新增发票信息
     */
    @POST("/api/financial/app/invoice/add")
    fun add(@Body body: RequestBody): Flowable<ApiResponse<Long>>

    /**
     * 更新发票信息
     */
    @POST("/api/financial/app/invoice/update")
    fun update(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

}
