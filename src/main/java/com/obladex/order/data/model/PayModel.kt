/*
 * Wraps the payment endpoints as Flowable streams. Request objects are serialised with jsonBody,
 * and ids or codes are passed as they are, to either PayService or AppService. Eight methods match
 * OrderModel's payment methods call for call, and only appbuyvasindex and
 * getpayserialnumberbyvasinfo exist only here. No method subscribes or changes the result.
 */
package com.obladex.order.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.PayBuyEntity
import com.obladex.base.entity.PayHtmlIndexEntity
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPayHtmlIndex
import com.obladex.base.entity.ReqPayQPay
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.WXPayEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.order.data.service.PayService

import io.reactivex.Flowable

import javax.inject.Inject

class PayModel @Inject constructor(private val payService: PayService, private var appService: AppService): BaseModel() {
    fun payhtmlindex(reqPayHtmlIndex: ReqPayHtmlIndex): Flowable<ApiResponse<PayHtmlIndexEntity>> {
        // This is the only one of the shared payment calls that goes to PayService instead of
        // AppService.
        return payService.payhtmlindex(jsonBody(reqPayHtmlIndex))
    }

    fun qpay(reqPayQPay: ReqPayQPay): Flowable<ApiResponse<PayQPayEntity>> {
        return appService.qpay(jsonBody(reqPayQPay))
    }

    fun payconfirm(reqPayConfirm: ReqPayConfirm): Flowable<ApiResponse<Void?>> {
        return appService.payconfirm(jsonBody(reqPayConfirm))
    }

    fun paysmsagree(reqPaySmsAgree: ReqPaySmsAgree): Flowable<ApiResponse<Void?>> {
        return appService.paysmsagree(jsonBody(reqPaySmsAgree))
    }

    /**
     * 微信支付
     */
    fun h5pay(reqH5Pay: ReqH5Pay): Flowable<ApiResponse<WXPayEntity>> {
        return appService.h5payV2(jsonBody(reqH5Pay))
    }

    /**
     * 支付宝
     */
    fun createalipayurl(code: String): Flowable<ApiResponse<String>> {
        return appService.createalipayurl(code)
    }

    fun accountperiodpay(reqAccountPeriodPay: ReqAccountPeriodPay): Flowable<ApiResponse<Void?>> {
        return appService.accountperiodpay(jsonBody(reqAccountPeriodPay))
    }


    /***
     * 获取省钱分 年费 金币充值列表
     */
    fun appbuyvasindex(serveType: Int): Flowable<ApiResponse<PayBuyEntity>> {
        // serveType is forwarded unchecked, and it selects which of the item lists named in the
        // doc comment comes back.
        return payService.appbuyvasindex(serveType)
    }

    /***
     * 获取购买省钱分 年费 金币充值订单号
     */
    fun getpayserialnumberbyvasinfo(id: Long): Flowable<ApiResponse<String>> {
        // The String result is the serial number the service creates for the given id.
        return payService.getpayserialnumberbyvasinfo(id)
    }

    /**
     * 0等待支付 1 支付成功 2 支付失败 3支付取消 4支付超时
     *
     */
    fun getpaystatus(code: String): Flowable<ApiResponse<Int>> {
        // This makes the same call as OrderModel.getpaystatus, so both report the same codes; for
        // example, 1 means the payment succeeded.
        return appService.getpaystatus(code)
    }




}
