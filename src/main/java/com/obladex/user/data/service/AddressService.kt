package com.obladex.user.data.service

import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.http.ApiResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Address ids are Long; add returns a Long payload, while update, delete and setdefault return
 * only an ApiResponse<Void?> envelope.
 */
interface AddressService {

    /**
     * 收货地址详情
     * @return RecAddressEntity
     */
    @GET("/api/order/app/orderaddress/get")
    fun get(@Query("id") id: Long): Flowable<ApiResponse<RecAddressEntity>>

    /**
     * 新增收货地址
     */
    @POST("/api/order/app/orderaddress/add")
    fun add(@Body body: RequestBody): Flowable<ApiResponse<Long>>

    /**
     * 修改收货地址
     */
    @POST("/api/order/app/orderaddress/update")
    fun update(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 删除收货地址
     */
    @GET("/api/order/app/orderaddress/delete")
    fun delete(@Query("id") id: Long): Flowable<ApiResponse<Void?>>

    /**
     * 设置默认收货地址
     */
    @GET("/api/order/app/orderaddress/setdefault")
    fun setdefault(@Query("id") id: Long): Flowable<ApiResponse<Void?>>
}
