/*
 * Declares the search and catalogue HTTP endpoints as a Retrofit interface. Each method maps one
 * server path to a Flowable that emits the reply wrapped in ApiResponse. The GET calls take paging
 * and filter values as query parameters. The POST calls take a RequestBody the caller builds, so
 * the caller decides the body's format. With Retrofit's RxJava adapter, no request is sent until
 * the Flowable is subscribed, and each new subscription sends a new request.
 */
package com.obladex.home.data.service

import com.obladex.base.entity.BannerEntity
import com.obladex.base.http.ApiResponse
import com.obladex.home.entity.BrandHashEntity
import com.obladex.home.entity.CarPartEntity
import com.obladex.home.entity.MyCarSeriesAllEntity
import com.obladex.home.entity.MyCarSeriesEntity
import com.obladex.home.entity.SearchCityEntity
import com.obladex.home.entity.SearchEntity
import com.obladex.home.entity.SearchProductEntity
import com.obladex.home.entity.SearchProductEntityMul
import com.obladex.home.entity.SearchShopEntity
import com.obladex.home.entity.StoreTypeConditionEntity
import com.obladex.home.entity.StoreTypeSearchEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchService {

    /**
     * 车品搜索更多
     */
    @GET("/api/search/app/buyer/search/getLimitQualityProductList")
    fun carparts(
        @Query("currentPage") currentPage: Int,
        @Query("pageSize") pageSize: Int,
        @Query("transactionTypeEnum") transactionTypeEnum: Int,
        @Query("qualityId") qualityId: Long?,
        @Query("categoryName") categoryName: String?,
        @Query("oemBrand") oemBrand: String?,
        @Query("keyword") keyword: String?,
        @Query("locationCode") locationCode: String?
    ): Flowable<ApiResponse<CarPartEntity>>

    /**
     * 搜索
     */
    @POST("/api/search/app/buyer/search/appsearch")
    fun appsearch(@Body requestBody: RequestBody): Flowable<ApiResponse<SearchEntity>>

    /**
     * Shares its path and verb with appsearchmul below; the two differ only in the entity the JSON
     * reply is decoded into.
     */
    @POST("/api/search/app/buyer/search/appsearchv2")
    fun appsearchv2(@Body requestBody: RequestBody): Flowable<ApiResponse<SearchProductEntity>>

    /**
     * Same endpoint as appsearchv2, read as SearchProductEntityMul, so a change to that path must
     * be made in both declarations.
     */
    @POST("/api/search/app/buyer/search/appsearchv2")
    fun appsearchmul(@Body requestBody: RequestBody): Flowable<ApiResponse<SearchProductEntityMul>>

    /**
     * 城市
     */
    @POST("/api/search/app/buyer/search/city")
    fun city(@Body requestBody: RequestBody): Flowable<ApiResponse<List<SearchCityEntity>>>

    /**
     * 品牌
     */
    @POST("/api/search/app/buyer/search/carbrand")
    fun carbrand(@Body requestBody: RequestBody): Flowable<ApiResponse<List<BrandHashEntity>>>

    /**
     * 轮播图
     */
    @POST("/api/search/app/search/active/banner")
    fun banner(@Body requestBody: RequestBody): Flowable<ApiResponse<List<BannerEntity>>>

    /**
     * 搜索商家
     */
    @POST("/api/product/app/buyer/refrenceuser/shopsearch")
    fun shopsearch(@Body requestBody: RequestBody): Flowable<ApiResponse<SearchShopEntity>>

    /**
     * 商品精细化筛选条件
     */
    @GET("/api/product/app/buyer/store/findsearchcondition")
    fun findsearchcondition(@Query("type") type: Int): Flowable<ApiResponse<StoreTypeConditionEntity>>

    /**
     *  商家查询
     */
    @POST("/api/product/app/buyer/store/storetypesearch")
    fun storetypesearch(@Body requestBody: RequestBody): Flowable<ApiResponse<StoreTypeSearchEntity>>


    /**
     * 获取用户的车系列表
     */
    @GET("/api/product/app/buyer/mycarseries/get")
    fun mycarseries(): Flowable<ApiResponse<List<MyCarSeriesEntity>>>

    /**
     * 查我的车车系
     */
    @GET("/api/product/common/carbrand/getmycarseries")
    fun getmycarseries(
        @Query("mySeriesId") mySeriesId: Long?,
        @Query("brandName") brandName: String?,
        @Query("seriesName") seriesName: String?
    ): Flowable<ApiResponse<MyCarSeriesAllEntity>>

}
