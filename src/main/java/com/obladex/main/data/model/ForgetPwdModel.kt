/*
 * Passes password-reset calls straight to ForgetPwdService, with no processing between the caller
 * and the service.
 */
package com.obladex.main.data.model

import com.obladex.base.base.BaseModel
import com.obladex.main.data.service.ForgetPwdService
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.http.Body

class ForgetPwdModel @Inject constructor(
    private val forgetPwdService: ForgetPwdService
) : BaseModel() {
    /**
     * The five strings go through in the same order. No signature is computed here, so the caller
     * must supply sign.
     */
    fun generateWithSign(
        appId: String,
        timestamp: String,
        nonce: String,
        sign: String,
        phone: String
    ) = forgetPwdService.generateWithSign(appId, timestamp, nonce, sign, phone)

    fun forgetpwd(@Body requestBody: RequestBody) = forgetPwdService.forgetpwd(requestBody)
}
