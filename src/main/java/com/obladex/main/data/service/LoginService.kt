/*
 * Declares the Retrofit endpoints used around sign-in: asking for a login phone code, either
 * plainly or with signed headers, fetching the startup ad, reading login info and logging out.
 * Each method returns a Flowable of ApiResponse, so no request runs until something subscribes to
 * it.
 */
package com.obladex.main.data.service

import com.obladex.base.entity.AdEntity
import com.obladex.base.http.ApiResponse
import com.obladex.main.entity.GenerateEntity
import io.reactivex.Flowable
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * info and logout return ApiResponse<*>, so callers get no typed payload, while both code requests
 * return GenerateEntity.
 */
interface LoginService {
  /**
   * 生成手机验证码
   *
   * @param phone 电话
   */
  @GET("/api/user/app/login/phonecode/generate")
  fun generate(
    @Query(value = "phone") phone: String
  ): Flowable<ApiResponse<GenerateEntity>>

  /**
   * 获取开屏广告
   */
  @GET("/api/user/common/screen/index/get")
  fun get(): Flowable<ApiResponse<AdEntity>>

  /**
   * 获取登录信息
   */
  @POST("/api/user/app/login/info")
  fun info(): Flowable<ApiResponse<*>>

  /**
   * 退出登录
   */
  @POST("/api/user/app/logout")
  fun logout(): Flowable<ApiResponse<*>>

  /**
   * 生成手机验证码
   *
   * @param timestamp    时间戳
   * @param nonce        随机值
   * @param sign         根据规则生成的签名
   * @param phone        手机号
   */
  @GET("/api/user/app/login/phonecode/generateWithSign")
  fun generateWithSign(
    @Header("appId") appId: String,
    @Header("timestamp") timestamp: String,
    @Header("nonce") nonce: String,
    @Header("sign") sign: String,
    @Query(value = "phone") phone: String
  ): Flowable<ApiResponse<GenerateEntity>>
}
