/*
 * Declares two Retrofit endpoints for shop favourites: a list posted as a caller-built
 * RequestBody, and a GET delete keyed by a Long id that returns only the envelope.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.CollectionEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CollectionService {

    /**
     * 商铺收藏列表
     */
    @POST("/api/product/app/buyer/shopcollection/list")
    fun list(@Body body: RequestBody): Flowable<ApiResponse<CollectionEntity>>

    /**
     * 删除商铺收藏
     */
    @GET("/api/product/app/buyer/shopcollection/delete")
    fun delete(@Query("id")id:Long): Flowable<ApiResponse<Void?>>

}
