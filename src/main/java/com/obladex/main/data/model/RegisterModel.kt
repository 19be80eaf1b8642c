/*
 * Forwards registration-flow calls. Register, generate and generateWithSign go to RegisterService,
 * while protocol and login go to AppService, so one model covers both sign-up and login.
 */
package com.obladex.main.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.main.data.service.RegisterService
import javax.inject.Inject
import okhttp3.RequestBody

class RegisterModel @Inject constructor(
    private val registerService: RegisterService,
    private val appService: AppService
) : BaseModel() {
    fun register(requestBody: RequestBody) = registerService.register(requestBody)
    fun generate(phone: String) = registerService.generate(phone)
    /**
     * No signature is built here. The caller supplies sign along with appId, timestamp and nonce,
     * and they are passed through in that order.
     */
    fun generateWithSign(
        appId: String,
        timestamp: String,
        nonce: String,
        sign: String,
        phone: String
    ) = registerService.generateWithSign(appId, timestamp, nonce, sign, phone)
    fun protocol(type: Int) = appService.protocol(type)
    fun login(requestBody: RequestBody) = appService.login(requestBody)
}
