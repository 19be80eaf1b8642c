/*
 * Declares the buyer-side order HTTP API as a Retrofit interface, whose implementation Retrofit
 * builds in OrderModule. GET calls send order ids and flags as query parameters, while POST calls
 * take a RequestBody that the caller has already serialized, so this layer does no JSON encoding.
 * Every call returns a Flowable of ApiResponse, and actions with no payload use Void?. Nullable
 * query arguments such as status and auxiliaryId are left out of the URL when null, so
 * lookorderdetails with its default sends only orderId. statistics posts without any body.
 */
package com.obladex.order.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.order.entity.ChangeOrderEntity
import com.obladex.order.entity.LogisticsEntity
import com.obladex.order.entity.OrderDetailEntity
import com.obladex.order.entity.OrderEntity
import com.obladex.order.entity.StatisticsEntity
import com.obladex.order.entity.SubmitEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * No request is sent until the returned Flowable is subscribed, and each new subscription sends
 * the request again.
 */
interface OrderService {
    /**确认收货*/
    @GET("/api/order/app/buyer/apporder/confirmdelivery")
    fun confirmdelivery(@Query("orderId") orderId: Long): Flowable<ApiResponse<Void?>>

    /**延期收货*/
    @GET("/api/order/app/buyer/apporder/delaydelivery")
    fun delaydelivery(@Query("orderId") orderId: Long): Flowable<ApiResponse<Void?>>

    /**我的订单，订单列表*/
    @POST("/api/order/app/buyer/apporder/myorderlist")
    fun myorderlist(@Body requestBody: RequestBody): Flowable<ApiResponse<OrderEntity>>

    /**取消订单*/
    @GET("/api/order/app/buyer/apporder/cancelOrder")
    fun cancelOrder(@Query("orderId") orderId: Long): Flowable<ApiResponse<Void?>>

    /**订单详情*/
    @GET("/api/order/app/buyer/apporder/lookorderdetails")
    fun lookorderdetails(@Query("orderId") orderId: Long, @Query("status") status: Int? = null): Flowable<ApiResponse<OrderDetailEntity>>

    /**
     * 包裹数量
     */
    @GET("/api/order/app/buyer/apporder/packagecount")
    fun packagecount(
        @Query("orderId") orderId: Long,
        @Query("orderDetailId") orderDetailId: Long,
        @Query("auxiliaryId") auxiliaryId: Long?,
        @Query("type") type: Int
    )
            : Flowable<ApiResponse<Void?>>

    /**提交订单*/
    @POST("/api/order/app/buyer/apporder/submit")
    fun submit(@Body requestBody: RequestBody): Flowable<ApiResponse<SubmitEntity>>

    /**
     * 是否可以修改订单
     */
    @GET("/api/order/app/buyer/apporder/updatewhethertochange")
    fun updatewhethertochange(@Query("orderIds") orderIds: Long): Flowable<ApiResponse<ChangeOrderEntity>>

    /**
     * 订单各状态的数量
     */
    @POST("/api/order/app/buyer/apporder/statistics")
    fun statistics(): Flowable<ApiResponse<List<StatisticsEntity>>>

    /**
     * 物流
     */
    @GET("/api/order/app/buyer/apporder/checkLogisticsPackage")
    fun checkLogisticsPackage(
        @Query("orderId") orderId: Long
    ): Flowable<ApiResponse<List<LogisticsEntity>>>

    /**
     * 促销活动信息
     */
    @POST("/api/order/app/buyer/apporder/checkPromotion")
    fun checkPromotion(@Body requestBody: RequestBody): Flowable<ApiResponse<Void?>>
}
