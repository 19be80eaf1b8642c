package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CancelOrderEntity
import com.obladex.base.entity.ReqApplyAfter
import com.obladex.base.entity.SystemConfig
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.AfterService
import com.obladex.user.entity.AfterDetailEntity
import com.obladex.user.entity.AfterIndexEntity
import com.obladex.user.entity.AgainIndexEntity
import com.obladex.user.entity.BAfterEntity
import com.obladex.user.entity.IndexDetail
import com.obladex.user.entity.ReqAddLogistic
import com.obladex.user.entity.ReqAfter
import com.obladex.user.entity.ReqApplyAppeal
import com.obladex.user.entity.ReqGiftInfo
import com.obladex.user.entity.ReturnedRecordEntity

import io.reactivex.Flowable

import javax.inject.Inject

/**
 * Pass-through for after-sale calls. Each method returns the service's Flowable unchanged. getSys,
 * cancelorder, apply and active go to AppService; the rest go to AfterService. Request objects are
 * wrapped with jsonBody, while ids and order codes are passed as plain arguments. The class keeps
 * no state beyond the two injected services.
 */
class AfterModel @Inject constructor(private val afterService: AfterService, private var appService: AppService) : BaseModel() {

    /**
     * Always asks for the fixed "afterSaleReason" key and takes no parameter, so other config keys
     * need a different call.
     */
    fun getSys(): Flowable<ApiResponse<SystemConfig>> {
        return appService.getsys("afterSaleReason")
    }

    /**
     * orderCode and type are forwarded as given. This class does not check or interpret type.
     */
    fun cancelorder(orderCode: String, type: Int): Flowable<ApiResponse<CancelOrderEntity>> {
        return appService.cancelorder(orderCode, type)
    }

    fun blist(reqAfter: ReqAfter): Flowable<ApiResponse<BAfterEntity>> {
        return afterService.blist(jsonBody(reqAfter))
    }

    fun index(id: Long): Flowable<ApiResponse<AfterIndexEntity>> {
        return afterService.index(id)
    }

    fun getGiftInfo(reqGiftInfo: ReqGiftInfo): Flowable<ApiResponse<List<IndexDetail>>> {
        return afterService.getGiftInfo(jsonBody(reqGiftInfo))
    }

    /**
     * First-time applications go through AppService.apply. againapply takes the same ReqApplyAfter
     * but goes to AfterService. Both return CancelOrderEntity.
     */
    fun apply(reqApply: ReqApplyAfter): Flowable<ApiResponse<CancelOrderEntity>> {
        return appService.apply(jsonBody(reqApply))
    }

    fun detail(id: Long): Flowable<ApiResponse<AfterDetailEntity>> {
        return afterService.detail(id)
    }

    /**
     * Returns a list of records for the given id rather than a paged entity.
     */
    fun returnedrecords(id: Long): Flowable<ApiResponse<List<ReturnedRecordEntity>>> {
        return afterService.returnedrecords(id)
    }

    fun cancelapply(id: Long): Flowable<ApiResponse<Void?>> {
        return afterService.cancelapply(id)
    }

    /**
     * Void? result, so only success or failure comes back. The same holds for cancelapply and
     * applyappeal.
     */
    fun addlogistics(reqAddlogistic: ReqAddLogistic): Flowable<ApiResponse<Void?>> {
        return afterService.addlogistics(jsonBody(reqAddlogistic))
    }

    fun applyappeal(reqApplyAppeal: ReqApplyAppeal): Flowable<ApiResponse<Void?>> {
        return afterService.applyappeal(jsonBody(reqApplyAppeal))
    }

    fun againindex(id: Long): Flowable<ApiResponse<AgainIndexEntity>> {
        return afterService.againindex(id)
    }

    fun againapply(reqApplyAfter: ReqApplyAfter): Flowable<ApiResponse<CancelOrderEntity>> {
        return afterService.againapply(jsonBody(reqApplyAfter))
    }

    /**
     * The nullable ids are passed through unchanged. ClaimModel.active has the same signature and
     * calls the same AppService method.
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?, activeId: Long?): Flowable<ApiResponse<Long>> {
        return appService.active(targetUserId, activeType, referId, activeId)
    }

}
