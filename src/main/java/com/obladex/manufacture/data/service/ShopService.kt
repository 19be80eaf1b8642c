package com.obladex.manufacture.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.manufacture.entity.BrandHash
import com.obladex.manufacture.entity.SearchCityEntity
import com.obladex.manufacture.entity.SearchProductEntityMul
import com.obladex.manufacture.entity.StoreCarBrandEntity
import com.obladex.manufacture.entity.StoreCenterEntity
import com.obladex.manufacture.entity.StoreCenterInfoEntity
import com.obladex.manufacture.entity.StoreRecommendEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//店铺/搜索
interface ShopService {
    //店铺推荐
    @GET("/api/search/app/buyer/search/findstorerecommendlist")
    fun findstorerecommendlist(@Query("sellerUserId") sellerUserId: Long, @Query("pageSize") pageSize: Int? = null, @Query("address") address:String? = null): Flowable<ApiResponse<List<StoreRecommendEntity>>>

    //店铺
    @GET("/api/search/app/buyer/search/findstorecenterinformation")
    fun findstorecenterinformation(@Query("sellerUserId") sellerUserId: Long): Flowable<ApiResponse<StoreCenterInfoEntity>>

    //店铺搜索
    @POST("/api/search/app/buyer/search/v3/storeproductsearch")
    fun storeproductsearch(@Body requestBody: RequestBody): Flowable<ApiResponse<StoreCenterEntity>>

    //店铺工厂搜索
    @POST("/api/search/app/buyer/search/factorySearch")
    fun storeFactorySearch(@Body requestBody: RequestBody): Flowable<ApiResponse<StoreCenterEntity>>

    //制造商所有搜索
    @POST("/api/search/app/buyer/search/appsearchv2")
    fun appsearchmul(@Body requestBody: RequestBody): Flowable<ApiResponse<SearchProductEntityMul>>

    // 搜索 - 获取车品牌
    @POST("/api/search/app/buyer/search/carbrand")
    fun carbrand(@Body requestBody: RequestBody): Flowable<ApiResponse<List<BrandHash>>>

    //店铺品牌车搜索
    @POST("/api/search/app/buyer/search/v3/storecarbrandsearch")
    fun storecarbrandsearch(@Body requestBody: RequestBody): Flowable<ApiResponse<List<StoreCarBrandEntity>>>

    // 搜索 - 获取城市列表
    @POST("/api/search/app/buyer/search/city")
    fun city(@Body requestBody: RequestBody): Flowable<ApiResponse<MutableList<SearchCityEntity>>>
}
