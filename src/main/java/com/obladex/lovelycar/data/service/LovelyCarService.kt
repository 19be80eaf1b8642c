/*
 * Declares the Retrofit endpoints owned by the car-owner module. LovelyCarModule builds the
 * implementation, and LovelyCarModel calls it. Every method returns a Flowable of ApiResponse, so
 * no request goes out until something subscribes.
 */
package com.obladex.lovelycar.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.lovelycar.entity.CarPartEntity
import com.obladex.lovelycar.entity.ShopMallCategoryEntity
import com.obladex.lovelycar.entity.ShopMallPageEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * carparts sends each argument as a query parameter, and Retrofit leaves out any query parameter
 * whose value is null, so the nullable filters are sent only when set. setDefault and delete both
 * take the car id as the id query parameter; setDefault uses GET and delete uses DELETE.
 */
interface LovelyCarService {

    /*获取爱车商城列表数据*/
    @POST("/api/search/buyer/owner/prefecture/searchproduct")
    fun lovelyCarShoppingMall(@Body requestBody: RequestBody): Flowable<ApiResponse<ShopMallPageEntity>>

    /*获取爱车筛选数据*/
    @GET("/api/product/buyer/owner/prefecture/parts/getConfigAndCategoryInfo")
    fun lovelyCarCategory(): Flowable<ApiResponse<MutableList<ShopMallCategoryEntity>>>

    /**
     * 汽配件详情搜索
     */
    @GET("/api/search/app/buyer/search/getLimitQualityProductList")
    fun carparts(
        @Query(value = "currentPage") currentPage: Int,
        @Query(value = "pageSize") pageSize: Int,
        @Query(value = "transactionTypeEnum") transactionTypeEnum: Int,
        @Query(value = "qualityId") qualityId: Long?,
        @Query(value = "categoryName") categoryName: String?,
        @Query(value = "oemBrand") oemBrand: String?,
        @Query(value = "keyword") keyword: String?,
        @Query(value = "locationCode") locationCode: String?
    ): Flowable<ApiResponse<CarPartEntity>>


    /**
     * 设置默认爱车接口
     */
    @GET("/api/product/app/buyer/userCar/setDefault")
    fun letLovelyCarDefault(@Query(value = "id") id: Long): Flowable<ApiResponse<Void?>>

    /**
     * 删除爱车
     */
    @DELETE("/api/product/app/buyer/userCar/delete")
    fun deleteLovelyCar(@Query("id") id: Long): Flowable<ApiResponse<Void?>>


}
