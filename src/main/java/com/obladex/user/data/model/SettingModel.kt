/*
 * Wraps the account-settings requests: verification codes, nickname, payment password and phone
 * updates, message preferences, avatar, car brands, about and terms pages, plus login, logout,
 * cancellation and wxUserCheckLogin. Most calls go to SettingService, but login and
 * wxUserCheckLogin go to AppService. Typed request objects are turned into bodies with jsonBody,
 * whereas login and forgetpwd take a RequestBody the caller has already built. Each method returns
 * the service Flowable unchanged.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.UserEntity
import com.obladex.base.entity.WXEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.SettingService
import com.obladex.user.entity.AboutEntity
import com.obladex.user.entity.CarBrandIds
import com.obladex.user.entity.MessageEntity
import com.obladex.user.entity.ReqUpdateImg
import com.obladex.user.entity.ReqUpdateMessageEntity
import com.obladex.user.entity.ReqUpdatePayEntity
import com.obladex.user.entity.ReqUpdatePhoneEntity
import com.obladex.user.entity.TermsEntity
import com.obladex.user.entity.UpdateCarEntity

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Query

class SettingModel @Inject constructor(
    private val settingService: SettingService,
    private var appService: AppService
) : BaseModel() {
    /**
     * The four code requests, generateWithSign, generatePay, generatePhone and generateNewPhone,
     * share this signature and pass appId, timestamp, nonce, sign and phone in the same order. The
     * model computes no signature, so the caller must supply a matching sign.
     */
    fun generateWithSign(
        appId: String,
        timestamp: String,
        nonce: String,
        sign: String,
        phone: String
    ): Flowable<ApiResponse<Void?>> = settingService.generateWithSign(
        appId, timestamp, nonce, sign, phone
    )

    /**
     * This is overloaded with update(ReqUpdatePayEntity) below. A String argument selects this
     * nickname call, which sends a plain parameter rather than a jsonBody.
     */
    fun update(nickname: String): Flowable<ApiResponse<Void?>> = settingService.update(nickname)

    fun login(requestBody: RequestBody): Flowable<ApiResponse<UserEntity>> = appService.login(requestBody)

    fun logout(): Flowable<ApiResponse<Void?>> = settingService.logout()

    /**
     * The public name is cancel, but it forwards to SettingService.cancelled.
     */
    fun cancel(): Flowable<ApiResponse<Void?>> = settingService.cancelled()

    /**
     * This call sends only the phone, and unlike the four signed variants it carries no appId,
     * timestamp, nonce or sign.
     */
    fun generate(@Query("phone") phone: String): Flowable<ApiResponse<Void?>> = settingService.generate(phone)

    fun forgetpwd(@Body requestBody: RequestBody): Flowable<ApiResponse<Void?>> = settingService.forgetpwd(requestBody)

    fun generatePay(
        appId: String,
        timestamp: String,
        nonce: String,
        sign: String,
        phone: String
    ): Flowable<ApiResponse<Void?>> = settingService.generatePay(
        appId, timestamp, nonce, sign, phone
    )

    fun update(reqUpdatePayEntity: ReqUpdatePayEntity): Flowable<ApiResponse<Void?>> = settingService.update(jsonBody(reqUpdatePayEntity))

    fun generatePhone(
        appId: String,
        timestamp: String,
        nonce: String,
        sign: String,
        phone: String
    ): Flowable<ApiResponse<Void?>> = settingService.generatePhone(
        appId, timestamp, nonce, sign, phone
    )

    /**
     * phone and phoneCode are passed as two separate arguments, with no body.
     */
    fun valid(phone: String, phoneCode: String): Flowable<ApiResponse<Void?>> = settingService.valid(phone, phoneCode)

    fun generateNewPhone(
        appId: String,
        timestamp: String,
        nonce: String,
        sign: String,
        phone: String
    ): Flowable<ApiResponse<Void?>> = settingService.generateNewPhone(
        appId, timestamp, nonce, sign, phone
    )

    fun updatePhone(reqUpdatePhoneEntity: ReqUpdatePhoneEntity): Flowable<ApiResponse<Void?>> = settingService.updatePhone(jsonBody(reqUpdatePhoneEntity))

    fun get(): Flowable<ApiResponse<MessageEntity>> = settingService.get()

    fun updateMessage(reqUpdateMessageEntity: ReqUpdateMessageEntity): Flowable<ApiResponse<Void?>> = settingService.updateMessage(
        jsonBody(
            reqUpdateMessageEntity
        )
    )

    fun about(): Flowable<ApiResponse<AboutEntity>> = settingService.about()
    fun terms(): Flowable<ApiResponse<TermsEntity>> = settingService.terms()

    fun updateHeagImg(reqUpdateImg: ReqUpdateImg): Flowable<ApiResponse<Void?>> = settingService.updateHeagImg(jsonBody(reqUpdateImg))

    fun updateCar(carBrandIds: CarBrandIds): Flowable<ApiResponse<UpdateCarEntity>> = settingService.updateCar(
        jsonBody(
            carBrandIds
        )
    )

    /**
     * This call goes to AppService rather than SettingService and passes the code string
     * unchanged.
     */
    fun wxUserCheckLogin(code:String): Flowable<ApiResponse<WXEntity>> = appService.wxUserCheckLogin(code)

}
