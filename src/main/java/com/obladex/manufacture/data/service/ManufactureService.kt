/*
 * Declares Retrofit endpoints for the factory home page, factory cards, recommended brands and
 * parts, the user's cars and product cards, each returning a Flowable of ApiResponse. GET methods
 * carry their inputs as @Query parameters, and Retrofit drops any that are null, such as the
 * nullable ids in getmycarseries and findsellerprouductbyidv2. POST methods take a RequestBody the
 * caller has already built. leastList is the only path without a leading slash, so Retrofit
 * resolves it relative to the base URL's path, whereas the other paths resolve from the host root.
 */
package com.obladex.manufacture.data.service

import com.google.gson.JsonObject
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.http.ApiResponse
import com.obladex.manufacture.entity.CountEntity
import com.obladex.manufacture.entity.FactoryBrand
import com.obladex.manufacture.entity.FactoryDataResponse
import com.obladex.manufacture.entity.FactoryDetail
import com.obladex.manufacture.entity.MFLeasts
import com.obladex.manufacture.entity.MyCarSeriesAllEntity
import com.obladex.manufacture.entity.PartsRecommend
import com.obladex.manufacture.entity.SelectBrand

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

//制造商 工厂首页
interface ManufactureService {

    // 获取制造商中最新入库的企业列表
    @GET("api/user/common/plant/getNewToPlant")
    fun leastList(@Query("findType") findType:Int): Flowable<ApiResponse<MFLeasts>>

    // 我的车系
    @GET("/api/product/common/carbrand/getmycarseries")
    fun getmycarseries(@Query("mySeriesId") mySeriesId: Long?, @Query("brandName") brandName: String?, @Query("seriesName") seriesName: String?): Flowable<ApiResponse<MyCarSeriesAllEntity>>

    // 查询用户类型
    @GET("/api/user/buyer/apply/selectUserType")
    fun selectUserType(): Flowable<ApiResponse<Any?>>

    // 工厂认证品牌推荐
    @GET("/api/product/common/recommendbrand/list")
    fun selectedBrand(@Query("systemTypeEnum") system: Int, @Query("channelTypeEnum") channel: Int): Flowable<ApiResponse<List<SelectBrand>>>

    // 零配件推荐
    @GET("/api/user/app/recommend/category/getlistbyposition")
    fun getlistbyposition(@Query("id") id: Int):Flowable<ApiResponse<List<PartsRecommend>>>

    // 首页数量
    @GET("/api/product/app/buyer/home/count")
    fun count(): Flowable<ApiResponse<CountEntity>>

    /**
     * 工厂搜索页面及工厂卡片等相关接口
     *
     */
    // 工厂卡片
    @GET("/api/user/app/factory/archives/card")
    fun factoryDetail(@Query("userId") userId: Long): Flowable<ApiResponse<FactoryDetail>>

    /**
     * Takes the same userId as factoryDetail plus an accessSource string. It returns a raw
     * JsonObject, so callers read its fields by name instead of through a typed entity.
     */
    @GET("/api/user/app/card/findDetails")
    fun factoryDetailTrack(@Query("userId") userId: Long, @Query("accessSource")accessSource: String): Flowable<ApiResponse<JsonObject>>

    // 我的爱车
    @DELETE("/api/product/app/buyer/userCar/delete")
    fun deleteLovelyCar(@Query("id") id: Long): Flowable<ApiResponse<Any>>

    /**
     * Takes the same car id as deleteLovelyCar. The response is typed Any, so callers rely only on
     * the ApiResponse wrapper around it.
     */
    @GET("/api/product/app/buyer/userCar/setDefault")
    fun letLovelyCarDefault(@Query("id") id: Long): Flowable<ApiResponse<Any>>

    // 商品卡片
    @GET("/api/product/app/buyer/sellerproduct/findsellerprouductbyidv2")
    fun findsellerprouductbyidv2(
            @Query("id") id: Long,
            @Query("address") address: String,
            @Query("sellerPositionsId") sellerPositionsId: Long?,
            @Query("buyerUserId") buyerUserId: Long?,
            @Query("activeId") activeId: Long?,
            @Query("goodsType") goodsType: Int?
    ): Flowable<ApiResponse<ItemDetailEntity>>

    // 分享记录
    @GET("/api/user/app/card/addVisitCount")
    fun shareTrack(@Query("cardId") cardId: Long, @Query("type") type: Int): Flowable<ApiResponse<Any?>>

    /**
     * 工厂首页
     */
    // 获取精选工厂列表
    @POST("/api/user/common/factory/selection/list")
    fun getFactories(@Body requestBody: RequestBody): Flowable<ApiResponse<FactoryDataResponse>>

    // 获取品牌相关的工厂
    @POST("/api/user/common/factory/selection/brand/list")
    fun getBrandFactories(@Body requestBody: RequestBody): Flowable<ApiResponse<List<FactoryBrand>>>

    // 获取实力工厂列表
    @POST("/api/user/common/factory/selection/strength/list")
    fun getStrengthFactories(@Body requestBody: RequestBody): Flowable<ApiResponse<FactoryDataResponse>>

    // 获取优质工厂列表
    @POST("/api/user/common/factory/selection/highQuality/list")
    fun getHighQualityFactories(@Body requestBody: RequestBody): Flowable<ApiResponse<FactoryDataResponse>>
}
