/*
 * Declares the seller-application endpoints: a GET to the init path for a phone number and a POST
 * to the toseller path with no parameters. Both return an untyped ApiResponse.
 */
package com.obladex.main.data.service

import com.obladex.base.http.ApiResponse
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface ToSellerService {
  /**
   * 申请转卖家
   */
  @POST("/api/user/app/apply/toseller")
  fun toseller(): Flowable<ApiResponse<*>>

  /**
   * 申请转卖家信息初始化
   *
   * @param phone 手机号
   */
  @GET("/api/user/app/apply/toseller/init")
  fun init(
    @Query(value = "phone") phone: String
  ): Flowable<ApiResponse<*>>
}
