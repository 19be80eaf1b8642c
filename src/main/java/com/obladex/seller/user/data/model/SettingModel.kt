/*
 * Data layer for account settings. Methods that take a request entity convert it with jsonBody and
 * hand only the resulting body to SettingService, while login and forgetpwd take a RequestBody the
 * caller has already built. The class holds no state between calls, so the caller must order
 * multi-step flows, such as getting a code before validating or updating a phone number.
 */
package com.obladex.seller.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.UserEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.seller.user.data.service.SettingService
import com.obladex.seller.user.entity.AboutEntity
import com.obladex.seller.user.entity.MessageEntity
import com.obladex.seller.user.entity.ReqUpdateImg
import com.obladex.seller.user.entity.ReqUpdateMessageEntity
import com.obladex.seller.user.entity.ReqUpdatePayEntity
import com.obladex.seller.user.entity.ReqUpdatePhoneEntity
import com.obladex.seller.user.entity.TermsEntity

import io.reactivex.Flowable

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.Query

/**
 * Describe: 设置模块数据管理类
 */
class SettingModel @Inject constructor(
    private val settingService: SettingService,
    private var appService: AppService
) : BaseModel() {
    //修改昵称
    fun update(nickName: String): Flowable<ApiResponse<Void?>> {
        // Kotlin picks this overload for a String argument. The ReqUpdatePayEntity overload below
        // has the same name but calls SettingService.update with a JSON body instead.
        return settingService.update(nickName)
    }

    //登录
    fun login(requestBody: RequestBody): Flowable<ApiResponse<UserEntity>> {
        // Login goes through the shared AppService rather than SettingService, and the body is
        // sent exactly as the caller built it.
        return appService.login(requestBody)
    }
    //退出登录
    fun logout(): Flowable<ApiResponse<Void?>> {
        return settingService.logout()
    }
    //重置密码获取验证码
    fun generate(@Query("phone") phone:String): Flowable<ApiResponse<Void?>> {
        return settingService.generate(phone)
    }
    //重置密码
    fun forgetpwd(@Body requestBody: RequestBody): Flowable<ApiResponse<Void?>> {
        return settingService.forgetpwd(requestBody)
    }


    //修改支付密码获取验证码
    fun generatePay(phone: String): Flowable<ApiResponse<Void?>> {
        return settingService.generatePay(phone)
    }
    //修改支付密码方法
    fun update(reqUpdatePayEntity: ReqUpdatePayEntity): Flowable<ApiResponse<Void?>> {
        // The entity is converted by jsonBody before the call, so SettingService receives only the
        // resulting body.
        return settingService.update(jsonBody(reqUpdatePayEntity))
    }

    //修改手机号码获取验证码
    fun generatePhone(phone: String): Flowable<ApiResponse<Void?>>{
        return settingService.generatePhone(phone)
    }

    // 验证旧手机号码
    fun valid(phone: String,phoneCode:String): Flowable<ApiResponse<Void?>> {
        return settingService.valid(phone,phoneCode)
    }

    //生成新手机号码验证码
    fun generateNewPhone(phone:String): Flowable<ApiResponse<Void?>>{
        // Forwards the new number to SettingService.generateNewPay. Nothing here checks that valid
        // has already succeeded for the old number.
        return settingService.generateNewPay(phone)
    }

    //修改手机号码
    fun updatePhone(reqUpdatePhoneEntity: ReqUpdatePhoneEntity): Flowable<ApiResponse<Void?>> {
        return settingService.updatePhone(jsonBody(reqUpdatePhoneEntity))
    }

    //获取消息设置
    fun get(): Flowable<ApiResponse<MessageEntity>> {
        return settingService.get()
    }
    //修改消息设置
    fun updateMessage(reqUpdateMessageEntity:ReqUpdateMessageEntity): Flowable<ApiResponse<Void?>> {
        return settingService.updateMessage(jsonBody(reqUpdateMessageEntity))
    }
    //关于我们
    fun about():Flowable<ApiResponse<AboutEntity>>{
        return settingService.about()
    }
    //隐私政策
    fun terms():Flowable<ApiResponse<TermsEntity>>{
        return settingService.terms()
    }
    //修改头像
    fun updateHeagImg(reqUpdateImg: ReqUpdateImg): Flowable<ApiResponse<Void?>> {
        return settingService.updateHeagImg(jsonBody(reqUpdateImg))
    }

}
