/*
 * Forwards apply-flow calls to two injected services and keeps no state of its own. Each caller
 * gets back whatever the matching service call returns.
 */
package com.obladex.main.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.ext.jsonBody
import com.obladex.main.data.service.ToCompanyService
import com.obladex.main.entity.ReqToTemp
import javax.inject.Inject
import okhttp3.RequestBody

class ApplyModel @Inject constructor(
    private val toCompanyService: ToCompanyService,
    private val appService: AppService
) : BaseModel() {
    fun tocompany(requestBody: RequestBody) = toCompanyService.tocompany(requestBody)
    /**
     * Only this method builds its own request body, by wrapping the ReqToTemp through jsonBody.
     * The tocompany and login methods expect the caller to pass a ready RequestBody.
     */
    fun experience(reqTemp: ReqToTemp) = toCompanyService.experience(jsonBody(reqTemp))
    fun listall() = appService.listall()
    fun init() = appService.init()
    fun protocol(type: Int) = appService.protocol(type)
    fun login(requestBody: RequestBody) = appService.login(requestBody)
}
