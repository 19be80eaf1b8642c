/*
 * Declares two POST endpoints, one to apply to become a company and one to join a temporary
 * company experience. Each takes a prebuilt RequestBody and expects no payload back.
 */
package com.obladex.main.data.service

import com.obladex.base.http.ApiResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.POST

interface ToCompanyService {

  /**
   * 申请转为商家
   *
   * @param tempInfo 请求体
   */
  @POST("/api/user/app/apply/tocompany")
  fun tocompany(
    @Body tempInfo: RequestBody
  ): Flowable<ApiResponse<Void?>>

  /**
   * 加入临时公司体验
   *
   * @param tempName 请求体
   */
  @POST("/api/user/app/company/temporary/experience")
  fun experience(
    @Body tempName: RequestBody
  ): Flowable<ApiResponse<Void?>>
}
