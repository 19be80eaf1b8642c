/*
 * Declares Retrofit endpoints for account settings: logout, profile and message config, phone
 * change, nickname, avatar, login password and payment password. The verification-code requests
 * whose paths end in generateWithSign carry four headers (appId, timestamp, nonce and sign) plus
 * the phone as a query. The caller must compute all of these, since nothing here fills them in.
 * Phone change runs the step1 code, valid, the step2 code, then updatePhone. Password reset runs
 * generateWithSign, generate, then forgetpwd. Most calls return only the envelope, so success is
 * read from ApiResponse.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.AboutEntity
import com.obladex.user.entity.MessageEntity
import com.obladex.user.entity.TermsEntity
import com.obladex.user.entity.UpdateCarEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * The two update overloads resolve by argument type. A String nickname goes to the nickname GET
 * and a RequestBody goes to the payment-password POST, so passing the wrong type reaches a
 * different endpoint. Unlike the generateWithSign calls, generate sends the phone without any
 * signature headers.
 */
interface SettingService {

    /**
     * Payload typed as ApiResponse<Void?>; success is read from the envelope alone.
     */
    @GET("/api/user/app/logout")
    fun logout(): Flowable<ApiResponse<Void?>>

    /**
     * A GET with no parameters on the cancelled path; like logout, it yields only the ApiResponse
     * envelope.
     */
    @GET("/api/user/app/cancelled")
    fun cancelled(): Flowable<ApiResponse<Void?>>

    /**
     * 关于我们
     */
    @GET("/api/user/app/setting/about")
    fun about(): Flowable<ApiResponse<AboutEntity>>

    /**
     * 服务条款
     */
    @GET("/api/user/app/setting/service/terms")
    fun terms(): Flowable<ApiResponse<TermsEntity>>

    /**
     * 获取消息配置
     */
    @GET("/api/user/app/setting/message/config/get")
    fun get(): Flowable<ApiResponse<MessageEntity>>

    /**
     * 更新消息配置
     */
    @POST("/api/user/app/setting/message/config/update")
    fun updateMessage(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 步骤1：注册账号申请发送验证码
     */
    @GET("/api/user/app/setting/phone/phonecode/step1/generateWithSign")
    fun generatePhone(@Header("appId")appid:String,@Header("timestamp")timestamp:String,@Header("nonce")nonce:String,@Header("sign")sign:String,@Query("phone")phone:String): Flowable<ApiResponse<Void?>>

    /**
     * 步骤2：注册账号验证验证码 并且申请发送手机号验证码
     */
    @GET("/api/user/app/setting/phone/phonecode/step1/valid")
    fun valid(@Query("phone")phone:String,@Query("phoneCode")phoneCode:String): Flowable<ApiResponse<Void?>>

    /**
     * 步骤3：验证新手机发送验证码
     */
    @GET("/api/user/app/setting/phone/phonecode/step2/generateWithSign")
    fun generateNewPhone(@Header("appId")appid:String,@Header("timestamp")timestamp:String,@Header("nonce")nonce:String,@Header("sign")sign:String,@Query("phone")phone:String): Flowable<ApiResponse<Void?>>

    /**
     * 修改手机号
     */
    @POST("/api/user/app/setting/phone/update")
    fun updatePhone(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 修改主车型号
     */
    @POST("/api/user/app/setting/mainCarModel/update")
    fun updateCar(@Body body: RequestBody): Flowable<ApiResponse<UpdateCarEntity>>

    /**
     * 修改昵称
     * @param  nickname 昵称
     */
    @GET("/api/user/app/setting/nickname/update")
    fun update(@Query("nickname") nickname: String): Flowable<ApiResponse<Void?>>

    /**
     * 修改头像
     */
    @POST("/api/user/app/setting/headImg/update")
    fun updateHeagImg(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 步骤1：忘记密码申请发送验证码
     */
    @GET("/api/user/app/forgetpwd/phonecode/generateWithSign")
    fun generateWithSign(@Header("appId")appid:String,@Header("timestamp")timestamp:String,@Header("nonce")nonce:String,@Header("sign")sign:String,@Query("phone")phone:String): Flowable<ApiResponse<Void?>>

    /**
     * 步骤2：修改密码申请发送验证码
     */
    @GET("/api/user/app/forgetpwd/phonecode/generate")
    fun generate(@Query("phone")phone:String): Flowable<ApiResponse<Void?>>

    /**
     * 修改密码
     */
    @POST("/api/user/app/forgetpwd")
    fun forgetpwd(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 修改支付密码验证码
     */
    @GET("/api/user/app/setting/ppwd/phonecode/generateWithSign")
    fun generatePay(@Header("appId")appid:String,@Header("timestamp")timestamp:String,@Header("nonce")nonce:String,@Header("sign")sign:String,@Query("phone")phone:String): Flowable<ApiResponse<Void?>>

    /**
     * 修改支付密码
     */
    @POST("/api/user/app/setting/ppwd/update")
    fun update(@Body body: RequestBody): Flowable<ApiResponse<Void?>>
}
