/*
 * Declares the Retrofit endpoints behind the item screens: group-buy listings and validation,
 * timed-promotion listings, product detail lookups, restock reminders and message-linked discount
 * products. Each method yields a cold RxJava Flowable wrapping an ApiResponse, so no request is
 * sent until it is subscribed. Listings and detail lookups pass their filters as query parameters,
 * while validation, reminders and message lookups post a caller-built RequestBody.
 */
package com.obladex.item.data.service

import com.obladex.base.entity.AssembleActivitEntity
import com.obladex.base.entity.AssembleInfoEntity
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.entity.OpenAssembleInfoEntity
import com.obladex.base.http.ApiResponse
import com.obladex.item.entity.DiscountEntity
import com.obladex.item.entity.FindProductByMsgIdEntity
import com.obladex.item.entity.TimendPromotionEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ItemService {

    /**
     * When a Kotlin caller omits pageSize and currentPage, they default to 20 items and the first
     * page.
     */
    @GET("/api/search/app/buyer/search/findMarketAssemble")
    fun findMarketAssemble(
        @Query("assembleId") id: Long,
        @Query("pageSize") pageSize: Int = 20,
        @Query("currentPage") currentPage: Int = 1
    ): Flowable<ApiResponse<AssembleActivitEntity>>


    /**
     * Retrofit leaves a null keyword or currentPage out of the query string entirely rather than
     * sending an empty value.
     */
    @GET("/api/search/app/buyer/search/findtimendpromotionbyid")
    fun findtimendpromotionbyid(
        @Query("timendPromotionId") id: Long,
        @Query("keyword") keyword: String?,
        @Query("pageSize") pageSize: Int,
        @Query("currentPage") currentPage: Int?
    ): Flowable<ApiResponse<TimendPromotionEntity>>

    /**
     * Same lookup as findsellerprouductbyid plus buyer, activity and goods-type filters, and any
     * nullable filter that is null is omitted from the URL.
     */
    @GET("/api/product/app/buyer/sellerproduct/findsellerprouductbyidv2")
    fun findsellerprouductbyidv2(
        @Query("id") id: Long,
        @Query("address") address: String,
        @Query("sellerPositionsId") sellerPositionsId: Long?,
        @Query("buyerUserId") buyerUserId: Long?,
        @Query("activeId") activeId: Long?,
        @Query("goodsType") goodsType: Int?
    ): Flowable<ApiResponse<ItemDetailEntity>>

    @GET("/api/product/app/buyer/sellerproduct/findsellerprouductbyid")
    fun findsellerprouductbyid(
        @Query("id") id: Long,
        @Query("address") address: String,
        @Query("sellerPositionsId") sellerPositionsId: Long?
    ): Flowable<ApiResponse<ItemDetailEntity>>

    @POST("/api/spellgroup/app/bpellgroup/info/binfo")
    fun binfo(@Body body: RequestBody): Flowable<ApiResponse<AssembleInfoEntity>>


    @POST("/api/spellgroup/app/bpellgroup/order/open/validate")
    fun validate(@Body body: RequestBody): Flowable<ApiResponse<OpenAssembleInfoEntity>>

    /**
     * Returns the same response type as validate but posts to the join path under buyer rather
     * than the open path under app.
     */
    @POST("/api/spellgroup/buyer/bpellgroup/order/join/validate")
    fun validateJoin(@Body body: RequestBody): Flowable<ApiResponse<OpenAssembleInfoEntity>>


    /**
     * The Void? type means the reply carries no data payload, only the ApiResponse envelope.
     */
    @POST("/api/product/app/buyer/sellerproduct/savereminder")
    fun savereminder(@Body body: RequestBody): Flowable<ApiResponse<Void?>>


    @POST("/api/product/app/buyer/marketmsg/findproductbymsgidv2")
    fun findproductbymsgidV2(@Body body: RequestBody): Flowable<ApiResponse<FindProductByMsgIdEntity>>

    @POST("/api/product/app/buyer/marketmsg/findproductbymsgid")
    fun findproductbymsgid(@Body body: RequestBody): Flowable<ApiResponse<List<DiscountEntity>>>


}
