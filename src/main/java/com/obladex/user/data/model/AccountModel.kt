/*
 * Thin pass-through over two injected services. Every method returns the service's Flowable
 * unchanged, adding no scheduling, caching or error handling. Account listing, item details and
 * the repayment index go to AccountService. All payment calls go to the shared AppService. Request
 * objects are wrapped with jsonBody first, while ids and codes are passed directly as arguments.
 * No state is held besides the two services.
 */
package com.obladex.user.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPayQPay
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.WXPayEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.user.data.service.AccountService
import com.obladex.user.entity.AccountDetailEntity
import com.obladex.user.entity.AccountEntity
import com.obladex.user.entity.AppRepayMentIndexEntity
import com.obladex.user.entity.ReqAccountDetail
import com.obladex.user.entity.ReqAccountEntity

import io.reactivex.Flowable

import javax.inject.Inject

class AccountModel @Inject constructor(private var accountService: AccountService, private var appService: AppService) : BaseModel() {

    fun list(reqAccountEntity: ReqAccountEntity): Flowable<ApiResponse<AccountEntity>> {
        return accountService.list(jsonBody(reqAccountEntity))
    }

    fun itemlist(reqAccountDetail: ReqAccountDetail): Flowable<ApiResponse<AccountDetailEntity>> {
        return accountService.itemlist(jsonBody(reqAccountDetail))
    }

    /**
     * apid is forwarded as a plain argument, with no JSON body built.
     */
    fun apprepaymentindex(apid: Long): Flowable<ApiResponse<AppRepayMentIndexEntity>> {
        return accountService.apprepaymentindex(apid)
    }

    /**
     * Typed ApiResponse<Void?>, so callers only learn success or failure, not a payload.
     */
    fun linepay(code: String, linePayVoucher: String): Flowable<ApiResponse<Void?>> {
        return appService.linepay(code, linePayVoucher)
    }

    fun qpay(reqPayQPay: ReqPayQPay): Flowable<ApiResponse<PayQPayEntity>> {
        return appService.qpay(jsonBody(reqPayQPay))
    }

    /**
     * Like linepay, this is typed Void?, so the caller only sees whether the call succeeded.
     */
    fun payconfirm(reqPayConfirm: ReqPayConfirm): Flowable<ApiResponse<Void?>> {
        return appService.payconfirm(jsonBody(reqPayConfirm))
    }

    /**
     * Typed Void? as well; no payload comes back from this step.
     */
    fun paysmsagree(reqPaySmsAgree: ReqPaySmsAgree): Flowable<ApiResponse<Void?>> {
        return appService.paysmsagree(jsonBody(reqPaySmsAgree))
    }

    /**
     * Routes to AppService.h5payV2, not an h5pay method, and the result is typed WXPayEntity.
     */
    fun h5pay(reqH5Pay: ReqH5Pay): Flowable<ApiResponse<WXPayEntity>> {
        return appService.h5payV2(jsonBody(reqH5Pay))
    }

    fun createalipayurl(code: String): Flowable<ApiResponse<String>> {
        return appService.createalipayurl(code)
    }

    /**
     * The status comes back as a bare Int. No meaning is attached to its values here.
     */
    fun getpaystatus(code: String): Flowable<ApiResponse<Int>> {
        return appService.getpaystatus(code)
    }
}
