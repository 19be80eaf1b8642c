package com.obladex.main.data.service

import com.obladex.base.http.ApiResponse
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Paths begin with "/", so Retrofit resolves them from the base URL's host root and drops any base
 * path. Reply bodies stay untyped.
 */
interface ForgetPwdService {
  /**
   * 忘记密码，重置密码
   *
   * @param pwdReset 请求体
   */
  @POST("/api/user/app/forgetpwd")
  fun forgetpwd(
    @Body pwdReset: RequestBody
  ): Flowable<ApiResponse<Void?>>

  /**
   * 生成手机验证码
   *
   * @param timestamp    时间戳
   * @param nonce        随机值
   * @param sign         根据规则生成的签名
   * @param phone        手机号
   */
  @GET("/api/user/app/forgetpwd/phonecode/generateWithSign")
  fun generateWithSign(
    @Header("appId") appId: String,
    @Header("timestamp") timestamp: String,
    @Header("nonce") nonce: String,
    @Header("sign") sign: String,
    @Query(value = "phone") phone: String
  ): Flowable<ApiResponse<Void?>>
}
