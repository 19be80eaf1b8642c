/*
 * Declares the Retrofit endpoints for part types, region part lists, assembly and sub-assembly
 * lookup, picture-number and keyword part searches, image fetching and usable quantity. Retrofit
 * builds the implementation, and each call returns a Flowable carrying the server's ApiResponse
 * that issues its request when subscribed. A nullable @Query argument passed as null is left out
 * of the URL, so vin, assembly and similar filters are optional on the wire.
 */
package com.obladex.epc.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.epc.entity.AssmeblysEntity
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.entity.PartsTypeEntity
import com.obladex.epc.entity.RegionPartsEntity
import com.obladex.epc.entity.SubassemblyImageEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * All methods but regionpartslist are GET requests; regionpartslist POSTs a caller-built
 * RequestBody. The partslistbyids path has no leading slash, so Retrofit resolves it against the
 * base URL's full path rather than its host root, and each timerIds element is sent as its own
 * repeated query parameter. getusablequantity targets a user-service path rather than a product
 * path.
 */
interface EpcService {

    /**
     * 获取所有配件分类
     */
    @GET("/api/product/app/buyer/epc/partstype/list")
    fun list(): Flowable<ApiResponse<List<PartsTypeEntity>>>

    /**
     *获取指定区域的配件列表
     */
    @POST("/api/product/app/buyer/epc/partstype/regionpartslist")
    fun regionpartslist(@Body requestBody: RequestBody): Flowable<ApiResponse<RegionPartsEntity>>

    /**
     * 获取部件
     */
    @GET("/api/product/app/buyer/epc/search/findbyassembly")
    fun findbyassembly(
        @Query("vin") vin: String?,
        @Query("tid") tid: Long
    ): Flowable<ApiResponse<AssmeblysEntity>>


    /**
     * 获取分总成图片
     */
    @GET("/api/product/app/buyer/epc/search/findsubassemblyimage")
    fun findsubassemblyimage(
        @Query("type") type: Int,
        @Query("tid") tid: Long,
        @Query("vin") vin: String?,
        @Query("assembly") assembly: String?,
        @Query("subAssembly") subAssembly: String?,
        @Query("subAssemblyId") subAssemblyId: Long?
    ): Flowable<ApiResponse<List<SubassemblyImageEntity>>>

    /**
     * 根据图号获取配件列表
     */
    @GET("/api/product/app/buyer/epc/search/findpartsinfobypicnum")
    fun findpartsinfobypicnum(
        @Query("type") type: Int,
        @Query("picNum") picNum: String,
        @Query("tid") tid: Long,
        @Query("vin") vin: String?,
        @Query("isInquiry") isInquiry: Int?,
    ): Flowable<ApiResponse<MutableList<PartInfoEntity>>>

    /**
     * 根据图片路径获取图片
     */
    @GET("/api/product/app/buyer/epc/search/getepcimagebypicpath")
    fun getepcimagebypicpath(@Query("type") type: Int, @Query("picPath") picPath: String):
            Flowable<ApiResponse<String>>

    /**
     * 根据配件名称进行模糊搜索
     */
    @GET("/api/product/app/buyer/epc/search/getpartsinfobylikename")
    fun getpartsinfobylikename(
        @Query("keyWord") keyWord: String,
        @Query("tid") tid: Long,
        @Query("vin") vin: String?,
        @Query("isInquiry") isInquiry: Int?
    ): Flowable<ApiResponse<List<PartInfoEntity>>>

    /**
     *  获取可用数量
     */
    @GET("/api/user/app/vas/userinfo/getusablequantity")
    fun getusablequantity(
        @Query("serverType") serverType: Int
    ): Flowable<ApiResponse<Int>>

    /**
     *获取指定ids的零件
     */
    @GET("api/product/app/buyer/epc/partstype/partslistbyids")
    fun partslistbyids(
        @Query("tid") tid: Long,
        @Query("vin") vin: String?,
        @Query("timerIds") timerIds: List<Long>,
        @Query("isInquiry") isInquiry: Int?
    ): Flowable<ApiResponse<List<PartInfoEntity>>>
}
