package com.obladex.manufacture.data.service

import com.google.gson.JsonObject
import com.obladex.base.http.ApiResponse
import com.obladex.manufacture.entity.CollectionShopEntity
import com.obladex.manufacture.entity.FactoryData
import com.obladex.manufacture.entity.JoinManufactureResponse

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//制造商 我的
interface ManufactureMineService {

    // 检查企业名称是否唯一
    @GET("/api/user/app/applyPlants/checkCompanyName")
    fun checkCompanyValid(@Query("id") id: String, @Query("companyName") companyName: String): Flowable<ApiResponse<String>>

    // 加入制造商
    @POST("/api/user/app/applyPlants/save")
    fun joinManufacture(@Body requestBody: RequestBody): Flowable<ApiResponse<Void?>>

    // 加入制造商配置信息
    @GET("/api/user/app/applyPlants/getSetup")
    fun joinManufactureInfo(@Query("type") type: Int): Flowable<ApiResponse<JoinManufactureResponse>>

    // 采购单数量
    @POST("/api/user/app/negotiate/order/count")
    fun getPurchaseOrderCount(@Body requestBody: RequestBody): Flowable<ApiResponse<JsonObject>>

    // 关注 店铺收藏
    @POST("/api/product/app/buyer/shopcollection/list")
    fun collectionShops(@Body requestBody: RequestBody): Flowable<ApiResponse<CollectionShopEntity>>

    //关注工厂
    @GET("/api/user/app/factory/follow/list")
    fun followFactory(@Query("userId") userId: Long): Flowable<ApiResponse<List<FactoryData>>>
}
