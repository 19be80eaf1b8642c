/*
 * Declares the Retrofit endpoints for the parts basket. add posts a caller-built body, delete
 * removes one entry, deleteall clears the basket and findall returns one page.
 */
package com.obladex.epc.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.epc.entity.PartsBasketEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface PartsBasketService {

    @POST("/api/product/app/buyer/partsbasket/add")
    fun add(@Body requestBody: RequestBody): Flowable<ApiResponse<Int>>

    /**
     * A null kpsCode is left out of the query, so only tid is sent.
     */
    @GET("/api/product/app/buyer/partsbasket/delete")
    fun delete(
        @Query("tid") tid: Long,
        @Query("kpsCode") kpsCode: String?
    ): Flowable<ApiResponse<Int>>

    /**
     *清空配件篮
     */
    @GET("/api/product/app/buyer/partsbasket/deleteall")
    fun deleteall(): Flowable<ApiResponse<Void?>>

    /**
     * Both paging values are required and are sent exactly as given.
     */
    @GET("/api/product/app/buyer/partsbasket/findall")
    fun findall(
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int
    ): Flowable<ApiResponse<PartsBasketEntity>>

}
