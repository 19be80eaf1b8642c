/*
 * Declares one Retrofit endpoint that posts a caller-built RequestBody and returns an
 * IntegralEntity inside ApiResponse.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.IntegralEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface IntegralService {

    /**
     * 积分明细列表
     */
    @POST("/api/user/app/integarl/findlist")
    fun findlist(@Body body: RequestBody): Flowable<ApiResponse<IntegralEntity>>
}
