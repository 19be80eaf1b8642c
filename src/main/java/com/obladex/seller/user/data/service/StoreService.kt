/*
 * Describes store search, seller product detail and product image update calls; storesearch and
 * usersearch form two search steps that both return StoreCenterEntity.
 */
package com.obladex.seller.user.data.service

import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.http.ApiResponse
import com.obladex.seller.user.entity.StoreCenterEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * In findsellerprouductbyid, Retrofit drops a null sellerPositionsId from the query string, while
 * id and address are non-null and always sent; address is a plain String, so Retrofit URL-encodes
 * it.
 */
interface StoreService {

    /**
     * 第一步,搜索零配城市或者店铺
     */
    @POST("/api/search/app/seller/usersearch/v3/storesearch")
    fun storesearch(@Body body: RequestBody): Flowable<ApiResponse<StoreCenterEntity>>

    /**
     * 第二步,只会返回用户的店铺
     */
    @POST("/api/search/app/seller/usersearch/usersearch")
    fun usersearch(@Body body: RequestBody): Flowable<ApiResponse<StoreCenterEntity>>


    /**
     * 获取店铺商品详情
     */
    @GET("/api/product/app/buyer/sellerproduct/findsellerprouductbyidv2")
    fun findsellerprouductbyid(@Query("id") id: Long, @Query("address") address: String, @Query("sellerPositionsId") sellerPositionsId: Long?): Flowable<ApiResponse<ItemDetailEntity>>

    /**
     * 修改店铺商品图片
     */
    @POST("/api/product/app/seller/sellerproduct/updatesellerproductimages")
    fun updatesellerproductimages(@Body body: RequestBody): Flowable<ApiResponse<Void?>>


}
