/*
 * Declares the Retrofit endpoints for the buyer's cart: a count, two list queries and a batch
 * delete. Each returns an RxJava Flowable of the server's ApiResponse envelope.
 */
package com.obladex.item.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.item.entity.CartEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CartService {

    @POST("/api/product/app/buyer/cart/deletelist")
    fun deletelist(@Body body: RequestBody): Flowable<ApiResponse<Int>>


    /**
     * Although this is a POST, it carries cartType as a URL query parameter and sends no body.
     */
    @POST("/api/product/app/buyer/cart/count")
    fun count(@Query("cartType")cartType:Int): Flowable<ApiResponse<Int>>



    @GET("/api/product/app/buyer/cart/findlistv2")
    fun findlistv2(@Query("cartType") carType:Int): Flowable<ApiResponse<CartEntity>>

    @GET("/api/product/app/buyer/cart/findlist")
    fun findlist(@Query("cartType") carType:Int): Flowable<ApiResponse<CartEntity>>

}
