/*
 * Declares Retrofit endpoints for buyer after-sales records, all under one returned path. Reads
 * keyed by a single Long use GET with an "id" query, while submissions post a RequestBody the
 * caller has already serialized. Each method returns a Flowable of ApiResponse. Several write
 * calls carry only the envelope as Void?, so success must be judged from the envelope alone.
 */
package com.obladex.user.data.service

import com.obladex.base.entity.CancelOrderEntity
import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.AfterDetailEntity
import com.obladex.user.entity.AfterIndexEntity
import com.obladex.user.entity.AgainIndexEntity
import com.obladex.user.entity.BAfterEntity
import com.obladex.user.entity.IndexDetail
import com.obladex.user.entity.ReturnedRecordEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * againindex and againapply work as a pair: the GET supplies data for the repeat application and
 * the POST sends it, returning a CancelOrderEntity from the base package. returnedrecords and
 * getGiftInfo are the only calls whose payload is a List, and getGiftInfo takes a body rather than
 * an id.
 */
interface AfterService {

    /**
     * 售后详情
     * @param  id id
     */
    @GET("/api/order/app/buyer/returned/detail")
    fun detail(@Query("id")id:Long): Flowable<ApiResponse<AfterDetailEntity>>

    /**
     * 售后列表
     */
    @POST("/api/order/app/buyer/returned/blist")
    fun blist(@Body body: RequestBody): Flowable<ApiResponse<BAfterEntity>>

    /**
     * 撤销售后申请
     * @param  id id
     */
    @GET("/api/order/app/buyer/returned/cancelapply")
    fun cancelapply(@Query("id")id:Long): Flowable<ApiResponse<Void?>>

    /**
     * 只退款申请
     */
    @POST("/api/order/app/buyer/returned/applyappeal")
    fun applyappeal(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 再次申请首页数据
     * @param  id id
     */
    @GET("/api/order/app/buyer/returned/againindex")
    fun againindex(@Query("id")id:Long): Flowable<ApiResponse<AgainIndexEntity>>

    /**
     * 再次申请
     */
    @POST("/api/order/app/buyer/returned/againapply")
    fun againapply(@Body body: RequestBody): Flowable<ApiResponse<CancelOrderEntity>>

    /**
     * 售后首页数据
     * @param  id id
     */
    @GET("/api/order/app/buyer/returned/index")
    fun index(@Query("id")id:Long): Flowable<ApiResponse<AfterIndexEntity>>

    /**
     * 填写物流信息
     */
    @POST("/api/order/app/buyer/returned/addlogistics")
    fun addlogistics(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 换货&补品详情
     * @param  id id
     */
    @GET("/api/order/app/buyer/returned/returnedrecords")
    fun returnedrecords(@Query("id")id:Long): Flowable<ApiResponse<List<ReturnedRecordEntity>>>

    /**
     * 查询赠品
     */
    @POST("/api/order/app/buyer/returned/getGiftInfo")
    fun getGiftInfo(@Body body: RequestBody): Flowable<ApiResponse<List<IndexDetail>>>
}
