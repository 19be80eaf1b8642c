/*
 * Groups login-screen calls over two services. Login, info, list, init, listall, active and
 * getLovelyCars go to AppService, while generate, generateWithSign, logout and get go to
 * LoginService. No state is kept between calls.
 */
package com.obladex.main.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.ReqUserInfo
import com.obladex.base.ext.jsonBody
import com.obladex.main.data.service.LoginService
import javax.inject.Inject
import okhttp3.RequestBody

class LoginModel @Inject constructor(
    private val loginService: LoginService,
    private val appService: AppService
) : BaseModel() {
    fun login(requestBody: RequestBody) = appService.login(requestBody)
    fun generate(phone: String) = loginService.generate(phone)
    fun generateWithSign(
        appId: String,
        timestamp: String,
        nonce: String,
        sign: String,
        phone: String
    ) = loginService.generateWithSign(appId, timestamp, nonce, sign, phone)
    fun info() = appService.info()
    fun logout() = loginService.logout()
    /**
     * Wraps the ReqUserInfo through jsonBody. The other body-taking method, login, expects a body
     * the caller has already built.
     */
    fun list(reqUserInfo: ReqUserInfo) = appService.list(jsonBody(reqUserInfo))
    fun init() = appService.init()
    fun get() = loginService.get()
    fun listall() = appService.listall()
    /**
     * The nullable ids are forwarded as given, null included, and only activeType is required.
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?) = appService.active(targetUserId, activeType, referId, activeId)
    fun getLovelyCars() = appService.getLovelyCars()

}
