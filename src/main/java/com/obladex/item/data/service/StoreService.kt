/*
 * Declares the Retrofit endpoints for a seller's storefront: coupon lists, full-give promotion
 * detail and search, store product and car-brand searches, group-buy lists, store info and
 * recommendations. Every method returns an RxJava Flowable of an ApiResponse. Searches post a
 * caller-built RequestBody, while per-seller lookups pass the seller's id as a query parameter.
 */
package com.obladex.item.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.item.entity.FullgiveDetailEntity
import com.obladex.item.entity.StoreAssembleEntity
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.entity.StoreCenterEntity
import com.obladex.item.entity.StoreCenterInfoEntity
import com.obladex.item.entity.StoreRecommendEntity
import com.obladex.item.entity.TimeStoreCouponEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface StoreService {

    //领券列表
    @GET("/api/activity-storediscount/app/buyer/storeCoupon/getListBySellerId")
    fun getListBySellerId(
        @Query("sellerId") sellerId: Long
    ): Flowable<ApiResponse<TimeStoreCouponEntity>>


    @GET("/api/activity-fullgive/app/fullgive/detail")
    fun fullgivedetail(@Query("id") id: Long): Flowable<ApiResponse<FullgiveDetailEntity>>

    /**
     * Unlike the other calls, this payload arrives as a MutableList, so callers may edit the
     * returned brand list in place.
     */
    @POST("/api/search/app/buyer/search/v3/storecarbrandsearch")
    fun storecarbrandsearch(@Body body: RequestBody): Flowable<ApiResponse<MutableList<StoreCarBrandEntity>>>

    @POST("/api/search/app/buyer/search/v3/storeproductsearch")
    fun storeproductsearch(@Body body: RequestBody): Flowable<ApiResponse<StoreCenterEntity>>


    @GET("/api/search/app/buyer/search/findstoreassemblelist")
    fun findstoreassemblelist(
        @Query("sellerUserId") sellerUserId: Long,
        @Query("pageSize") pageSize: Int
    ): Flowable<ApiResponse<StoreAssembleEntity>>

    @GET("/api/search/app/buyer/search/findstorecenterinformation")
    fun findstorecenterinformation(@Query("sellerUserId") sellerUserId: Long): Flowable<ApiResponse<StoreCenterInfoEntity>>


    /**
     * pageSize and address default to null and Retrofit drops null query parameters, so a bare
     * call sends only sellerUserId.
     */
    @GET("/api/search/app/buyer/search/findstorerecommendlist")
    fun findstorerecommendlist(
        @Query("sellerUserId") sellerUserId: Long,
        @Query("pageSize") pageSize: Int? = null,
        @Query("address") address: String? = null
    ): Flowable<ApiResponse<List<StoreRecommendEntity>>>


    /**
     * Returns the same StoreCenterEntity shape as storeproductsearch.
     */
    @POST("/api/search/app/search/active/fullgive")
    fun fullgive(@Body body: RequestBody): Flowable<ApiResponse<StoreCenterEntity>>
}
