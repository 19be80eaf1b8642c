/*
 * Describes the account-settings HTTP API as a Retrofit interface: message reminder settings,
 * avatar, nickname, payment password, phone number change, about and terms pages, forgotten
 * password and logout. Each method returns a Flowable wrapping ApiResponse, and SettingModule
 * turns the interface into an implementation with retrofit.create. Phone change is split into
 * calls meant to run in order: generatePhone, valid, generateNewPay, then updatePhone.
 */
package com.obladex.seller.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.seller.user.entity.AboutEntity
import com.obladex.seller.user.entity.MessageEntity
import com.obladex.seller.user.entity.TermsEntity

import io.reactivex.Flowable

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Every path starts with a slash, so Retrofit resolves it from the host root and ignores any path
 * segment in the base URL; Void? payloads mean only the ApiResponse status is used.
 */
interface SettingService {

    /**
     * 获取消息提醒设置
     */
    @GET("/api/user/app/setting/message/config/get")
    fun get(): Flowable<ApiResponse<MessageEntity>>

    /**
     * 更改消息提醒设置
     */
    @POST("/api/user/app/setting/message/config/update")
    fun updateMessage(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 上传头像
     */
    @POST("/api/user/app/setting/headImg/update")
    fun updateHeagImg(@Body body: RequestBody): Flowable<ApiResponse<Void?>>


    /**
     * 更名
     */
    @GET("/api/user/app/setting/nickname/update")
    fun update(@Query("nickname") nickname: String): Flowable<ApiResponse<Void?>>

    /**
     * 更改支付密码 第1步
     * 生成手机校验码
     */
    @GET("/api/user/app/setting/ppwd/phonecode/generate")
    fun generatePay(@Query("phone") phone: String): Flowable<ApiResponse<Void?>>

    /**
     * Shares the name update with the nickname call and differs from it only by parameter type; it
     * posts a request body, following the phone code sent by generatePay.
     */
    @POST("/api/user/app/setting/ppwd/update")
    fun update(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 更改手机号 第1步
     * 发送生成验证码
     */
    @GET("/api/user/app/setting/phone/phonecode/step1/generate")
    fun generatePhone(@Query("phone") phone: String): Flowable<ApiResponse<Void?>>

    /**
     * 更改手机号 第1步
     * 校验原手机号的验证码
     */
    @GET("/api/user/app/setting/phone/phonecode/step1/valid")
    fun valid(@Query("phone") phone: String, @Query("phoneCode") phoneCode: String): Flowable<ApiResponse<Void?>>

    /**
     * 更改手机号 第2步
     * 发送新手机号的验证码
     */
    @GET("/api/user/app/setting/phone/phonecode/step2/generate")
    fun generateNewPay(@Query("phone") phone: String): Flowable<ApiResponse<Void?>>


    /**
     * 更改手机号 第2步
     * 提交新手机号
     */
    @POST("/api/user/app/setting/phone/update")
    fun updatePhone(@Body body: RequestBody): Flowable<ApiResponse<Void?>>


    /**
     * 关于零配APP页面
     */
    @GET("/api/user/app/setting/about")
    fun about(): Flowable<ApiResponse<AboutEntity>>

    /**
     * 零配注册协议
     */
    @GET("/api/user/app/setting/service/terms")
    fun terms(): Flowable<ApiResponse<TermsEntity>>

    /**
     * 生成通用手机验证码
     */
    @GET("/api/user/app/forgetpwd/phonecode/generate")
    fun generate(@Query("phone") phone: String): Flowable<ApiResponse<Void?>>

    /**
     * 忘记密码提交修改
     */
    @POST("/api/user/app/forgetpwd")
    fun forgetpwd(@Body body: RequestBody): Flowable<ApiResponse<Void?>>

    /**
     * 登出
     */
    @GET("/api/user/app/logout")
    fun logout(): Flowable<ApiResponse<Void?>>
}
