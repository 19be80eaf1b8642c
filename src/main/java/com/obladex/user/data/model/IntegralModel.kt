/*
 * Forwards integral list queries to IntegralService, wrapping the ReqIntegral object with jsonBody
 * and returning the service's Flowable unchanged, with no threading, caching or error handling
 * added.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.IntegralService
import com.obladex.user.entity.IntegralEntity
import com.obladex.user.entity.ReqIntegral

import io.reactivex.Flowable

import javax.inject.Inject

class IntegralModel @Inject constructor(
    private val integralService: IntegralService
) : BaseModel() {

    fun findlist(reqIntegral: ReqIntegral): Flowable<ApiResponse<IntegralEntity>> = integralService.findlist(jsonBody(reqIntegral))
}
