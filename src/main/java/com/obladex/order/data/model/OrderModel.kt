/*
 * Turns order, address, invoice, after-sale and payment requests into RxJava Flowable streams for
 * the order screens. Each method passes its arguments straight to one of three injected services.
 * Request objects are serialised into a request body with jsonBody before the call, while plain
 * ids and codes go through as they are. No method here subscribes or changes the result, so
 * subscribing, threading and error handling are left to the caller. The payment methods call the
 * same service methods as their twins in PayModel.
 */
package com.obladex.order.data.model

import com.obladex.base.base.BaseModel
import com.obladex.base.data.service.AppService
import com.obladex.base.entity.CancelOrderEntity
import com.obladex.base.entity.CompanyInfoEntity
import com.obladex.base.entity.InvoiceEntity
import com.obladex.base.entity.LoadOrderEntity
import com.obladex.base.entity.PayHtmlIndexEntity
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.entity.ReqApplyAfter
import com.obladex.base.entity.ReqContact
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPayHtmlIndex
import com.obladex.base.entity.ReqPayQPay
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.WXPayEntity
import com.obladex.base.entity.ZpAmountInfoEntity
import com.obladex.base.ext.jsonBody
import com.obladex.base.http.ApiResponse
import com.obladex.order.data.service.OrderService
import com.obladex.order.data.service.PayService
import com.obladex.order.entity.ChangeOrderEntity
import com.obladex.order.entity.LogisticsEntity
import com.obladex.order.entity.OrderDetailEntity
import com.obladex.order.entity.OrderEntity
import com.obladex.order.entity.ReqOrder
import com.obladex.order.entity.ReqOrderSumbit
import com.obladex.order.entity.StatisticsEntity
import com.obladex.order.entity.SubmitEntity

import io.reactivex.Flowable

import javax.inject.Inject

import retrofit2.http.Query

class OrderModel @Inject constructor(
    private val orderService: OrderService, private val appService: AppService,
    private val payService: PayService
) : BaseModel() {


    /**
     * 包裹物流
     */
    fun packagecount(
        orderId: Long,
        orderDetailId: Long,
        auxiliaryId: Long?,
        type: Int
    ): Flowable<ApiResponse<Void?>> {
        // auxiliaryId may be null and is forwarded unchanged, and type is not checked here, so the
        // service decides which values are valid.
        return orderService.packagecount(orderId, orderDetailId, auxiliaryId, type)
    }

    /***
     * 系统配置内容
     */
    fun getSys(): Flowable<ApiResponse<SystemConfig>> {
        // The configuration key is fixed, so this method can only ever fetch the "orderTkReason"
        // entry; reading another setting needs a new method or a parameter.
        return appService.getsys("orderTkReason")
    }

    /***
     * 查询省钱分额度
     */
    fun getZpAmountInfo(): Flowable<ApiResponse<ZpAmountInfoEntity>> {
        return appService.getZpAmountInfo()
    }

    /***
     * 下单/购物车结算,活动
     */

    fun info(reqShareInfo: ReqShareInfo): Flowable<ApiResponse<ShareInfoEntity>> {
        // Although it sits in the order model, this call goes through AppService and sends the
        // whole ReqShareInfo as one JSON body.
        return appService.info(jsonBody(reqShareInfo))
    }

    /***
     * 省拼购物车物流满金额
     */

    fun checkLogisticsPackage(orderId: Long): Flowable<ApiResponse<List<LogisticsEntity>>> {
        return orderService.checkLogisticsPackage(orderId)
    }

    /***
     * line登录后认证code
     */
    fun linepay(code: String, linePayVoucher: String): Flowable<ApiResponse<Void?>> {
        // Both strings reach AppService unchecked, so an empty code or voucher is still sent to
        // the server.
        return appService.linepay(code, linePayVoucher)
    }

    /***
     * 1.未付款取消订单，2售后申请取消
     */
    fun cancelorder(orderCode: String, type: Int): Flowable<ApiResponse<CancelOrderEntity>> {
        // The doc comment gives the two types: 1 cancels an unpaid order and 2 cancels through an
        // after-sale request. Unlike cancelOrder below, this method uses the order code rather
        // than the id and goes through AppService.
        return appService.cancelorder(orderCode, type)
    }

    /***
     * 我的订单
     */
    fun myorderlist(reqOrder: ReqOrder): Flowable<ApiResponse<OrderEntity>> {
        // Any paging or filter values live inside ReqOrder and are sent together as one body.
        return orderService.myorderlist(jsonBody(reqOrder))
    }

    /***
     * 确认收货
     */
    fun confirmdelivery(orderId: Long): Flowable<ApiResponse<Void?>> {
        // The response has a Void? payload, so success can only be read from the ApiResponse
        // wrapper itself.
        return orderService.confirmdelivery(orderId)
    }

    /***
    延长收货时间
     */
    fun delaydelivery(orderId: Long): Flowable<ApiResponse<Void?>> {
        return orderService.delaydelivery(orderId)
    }

    /***
     * 查看订单详情
     * status 订单状态：已取消，待支付，已支付，已发货，待收货，已关闭 或者是售后2.0中的 待退货，已退货，退货驳回，退货取消
     */
    fun lookorderdetails(
        orderId: Long,
        status: Int?
    ): Flowable<ApiResponse<OrderDetailEntity>> {
        // status is nullable and passed through as is, so a null is left for the service to
        // handle.
        return orderService.lookorderdetails(orderId, status)
    }

    /***
     * 下单物流
     */
    fun orderformload(reqLoadOrder: ReqLoadOrder): Flowable<ApiResponse<List<LoadOrderEntity>>> {
        return appService.orderformload(jsonBody(reqLoadOrder))
    }

    /***
     * 提交订单
     */
    fun submit(reqOrderSumbit: ReqOrderSumbit): Flowable<ApiResponse<SubmitEntity>> {
        // submit takes the same ReqOrderSumbit type as checkPromotion, so one request object can
        // be sent to checkPromotion first and then here. This class does not enforce that order.
        return orderService.submit(jsonBody(reqOrderSumbit))
    }

    /***
     * promotionOrderDTOList List    提交下单所必需要传的参数
     */
    fun checkPromotion(reqOrderSumbit: ReqOrderSumbit): Flowable<ApiResponse<Void?>> {
        return orderService.checkPromotion(jsonBody(reqOrderSumbit))
    }

    /***
     * 获取备件订单状态数量
     */
    fun statistics(): Flowable<ApiResponse<List<StatisticsEntity>>> {
        return orderService.statistics()
    }

    /***
    取消订单
     */
    fun cancelOrder(orderId: Long): Flowable<ApiResponse<Void?>> {
        // This is a separate call from cancelorder above: it takes the numeric order id and goes
        // through OrderService.
        return orderService.cancelOrder(orderId)
    }

    /***
     * 地址列表
     */
    fun list(): Flowable<ApiResponse<List<RecAddressEntity>>> {
        return appService.list()
    }

    /***
     * 获取发票类型
     */
    fun get(type: Int?): Flowable<ApiResponse<InvoiceEntity>> {
        // This get overload takes an argument and fetches the invoice type; get(null) also
        // resolves here. The no-argument get() below fetches company info instead.
        return appService.get(type)
    }

    /***
     * 获取招募公司信息
     */
    fun get(): Flowable<ApiResponse<CompanyInfoEntity>> {
        return appService.get()
    }

    /***
     * 添加联系方式（修改联系方式，微信，电话）
     */
    fun addcontact(reqContact: ReqContact): Flowable<ApiResponse<Void?>> {
        return appService.addcontact(jsonBody(reqContact))
    }


    /***         支付   ***/

    fun payhtmlindex(reqPayHtmlIndex: ReqPayHtmlIndex): Flowable<ApiResponse<PayHtmlIndexEntity>> {
        // This is the only payment call routed through PayService; the other payment methods in
        // this class use AppService.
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
        // This forwards to the service's h5payV2 method.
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
    /**
     * 0等待支付 1 支付成功 2 支付失败 3支付取消 4支付超时
     *
     */
    fun getpaystatus(code: String): Flowable<ApiResponse<Int>> {
        // Only the status code is returned, and its meaning follows the list above; for example, 4
        // means the payment timed out.
        return appService.getpaystatus(code)
    }

    /***
     * 修改是否需要换货
     */
    fun updatewhethertochange(@Query("orderIds") orderIds: Long): Flowable<ApiResponse<ChangeOrderEntity>> {
        // Despite the plural name, this method accepts a single Long id and forwards it.
        return orderService.updatewhethertochange(orderIds)
    }

    /***
     * 提交售后申请
     */
    fun apply(reqApplyAfter: ReqApplyAfter): Flowable<ApiResponse<CancelOrderEntity>> {
        // The result uses the same CancelOrderEntity type that cancelorder returns.
        return appService.apply(jsonBody(reqApplyAfter))
    }

    fun active(
        targetUserId: Long?,
        activeType: Int,
        referId: Long?,
        activeId: Long?
    ): Flowable<ApiResponse<Long>> {
        // The three ids may each be null and are forwarded in this order, while activeType is
        // required. The Long result is returned unchanged.
        return appService.active(
            targetUserId,
            activeType,
            referId,
            activeId
        )
    }


}
