/*
 * Declares the Retrofit endpoints for phone registration: asking for a registration code, plainly
 * or with signed headers, and posting a registration body that answers with a RegisterEntity.
 * Nothing is sent until the returned Flowable is subscribed.
 */
package com.obladex.main.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.main.entity.RegisterEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * For the signed variant, the caller computes appId, timestamp, nonce and sign and passes them as
 * headers, with the phone as a query parameter.
 */
interface RegisterService {
  /**
   * 生成手机验证码
   *
   * @param phone 电话
   */
  @GET("/api/user/app/register/phonecode/generate")
  fun generate(
    @Query(value = "phone") phone: String
  ): Flowable<ApiResponse<*>>

  /**
   * 生成手机验证码
   *
   * @param timestamp    时间戳
   * @param nonce        随机值
   * @param sign         根据规则生成的签名
   * @param phone        手机号
   */
  @GET("/api/user/app/register/phonecode/generateWithSign")
  fun generateWithSign(
    @Header("appId") appId: String,
    @Header("timestamp") timestamp: String,
    @Header("nonce") nonce: String,
    @Header("sign") sign: String,
    @Query(value = "phone") phone: String
  ): Flowable<ApiResponse<Void?>>

  /**
   * 手机号注册
   *
   * @param phoneRegist 请求体
   */
  @POST("/api/user/app/register")
  fun register(
    @Body phoneRegist: RequestBody
  ): Flowable<ApiResponse<RegisterEntity>>
}
