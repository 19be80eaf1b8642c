/*
 * Forwards claim calls and returns each service Flowable unchanged. Everything goes to
 * ClaimService except active, which goes to AppService. Request objects are wrapped with jsonBody,
 * while claimNo and orderCode are passed as plain strings.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.ClaimService
import com.obladex.user.entity.ClaimDetailEntity
import com.obladex.user.entity.ClaimEntity
import com.obladex.user.entity.ClaimOrderEntity
import com.obladex.user.entity.ReqAddSupply
import com.obladex.user.entity.ReqApply
import com.obladex.user.entity.ReqClaim
import com.obladex.user.entity.ReqDetail

import io.reactivex.Flowable

import javax.inject.Inject

class ClaimModel @Inject constructor(private val claimService: ClaimService, private val appService: AppService) : BaseModel() {

    fun list(reqClaim: ReqClaim): Flowable<ApiResponse<ClaimEntity>> {
        return claimService.list(jsonBody(reqClaim))
    }

    /**
     * Cancellation is keyed by claimNo. The result is typed Void?, so only success or failure
     * comes back.
     */
    fun cancel(claimNo: String): Flowable<ApiResponse<Void?>> {
        return claimService.cancel(claimNo)
    }

    fun addsupply(reqAddSupply: ReqAddSupply): Flowable<ApiResponse<Void?>> {
        return claimService.addsupply(jsonBody(reqAddSupply))
    }

    fun detail(reqDetail: ReqDetail): Flowable<ApiResponse<ClaimDetailEntity>> {
        return claimService.detail(jsonBody(reqDetail))
    }

    /**
     * Loading is keyed by the order code, not by a claim number.
     */
    fun load(orderCode: String): Flowable<ApiResponse<ClaimOrderEntity>> {
        return claimService.load(orderCode)
    }

    /**
     * The result carries a String payload, not an entity.
     */
    fun apply(reqApply: ReqApply): Flowable<ApiResponse<String>> {
        return claimService.apply(jsonBody(reqApply))
    }

    /**
     * Same signature and AppService target as AfterModel.active; the nullable ids are passed
     * through unchanged.
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?): Flowable<ApiResponse<Long>> {
        return appService.active(targetUserId, activeType, referId, activeId)
    }
}
