/*
 * Declares one Retrofit endpoint that posts a caller-built body to the toseller path and returns
 * only the envelope.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ToSellerService {
    @POST("/api/user/app/apply/toseller")
    fun toseller(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

}
