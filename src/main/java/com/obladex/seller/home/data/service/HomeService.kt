/*
 * Retrofit declarations for the seller home endpoints: two parameterless GETs whose JSON is
 * wrapped in ApiResponse and delivered as a Flowable. The leading slash resolves each path from
 * the host root, dropping any path the base URL carries.
 */
package com.obladex.seller.home.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.seller.home.entity.HomeDataEntity
import com.obladex.seller.home.entity.HomeStatisticeEntity

import io.reactivex.Flowable

import retrofit2.http.GET

interface HomeService {

    @GET("/api/order/app/seller/apporder/getinfotoappsellerindex")
    fun getinfotoappsellerindex(): Flowable<ApiResponse<HomeDataEntity>>

    @GET("/api/order/app/seller/apporder/getorderstatisticspolygonal")
    fun getorderstatisticspolygonal(): Flowable<ApiResponse<List<HomeStatisticeEntity>>>
}
