/*
 * Declares Retrofit endpoints for quick-pay card binding under one allinpay path. Binding runs as
 * apply, then an optional resend, then SMS confirm. Apply and resend return a String payload, and
 * only confirm returns a BankCardConfirmEntity. Lookups use GET queries, and unbind sends its id
 * as a String rather than a Long.
 */
package com.obladex.user.data.service

import com.obladex.base.http.ApiResponse
import com.obladex.user.entity.BankCardConfirmEntity
import com.obladex.user.entity.BankCardInfoEntity
import com.obladex.user.entity.SupportsBankEntity
import io.reactivex.Flowable
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * getbankinfobybankcard puts the card number in the bankCard query parameter, so it travels in the
 * request URL and not in a body.
 */
interface BankCardService {

    /**
     * 解除绑卡
     * @param  id id
     */
    @GET("/api/financial/app/allinpay/qpay/unbind")
    fun unbind(@Query("id") id: String):  Flowable<ApiResponse<Void?>>

    /**
     * 申请绑卡
     */
    @POST("/api/financial/app/allinpay/qpay/applybindbank")
    fun applybindbank(@Body body: RequestBody): Flowable<ApiResponse<String>>

    /**
     * 再次发送短信验证码
     */
    @POST("/api/financial/app/allinpay/qpay/againsendsms")
    fun againsendsms(@Body body: RequestBody): Flowable<ApiResponse<String>>

    /**
     * 绑卡短信验证
     */
    @POST("/api/financial/app/allinpay/qpay/applybindbnakconfirm")
    fun applybindbnakconfirm(@Body body: RequestBody): Flowable<ApiResponse<BankCardConfirmEntity>>

    /**
     * 支持的银行列表
     * @return  SupportsBankEntity
     */
    @GET("/api/financial/app/allinpay/qpay/supportsbanklist")
    fun supportsbanklist(): Flowable<ApiResponse<SupportsBankEntity>>

    /**
     * 银行卡信息
     * @return  BankCardInfoEntity
     */
    @GET("/api/financial/app/allinpay/qpay/getbankinfobybankcard")
    fun getbankinfobybankcard(@Query("bankCard")bankCard:String): Flowable<ApiResponse<BankCardInfoEntity>>
}
