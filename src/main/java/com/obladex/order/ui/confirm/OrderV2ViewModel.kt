/*
 * Backs an order confirmation screen. It loads the orders, works out each order's total from the
 * invoice choice, coupons, nailing and delivery, applies a capped deduction based on 智配金 data,
 * submits the order and then drives several payment requests. Every request goes through the
 * injected _model inside addSubscribe, and results reach the view through SingleLiveEvent and
 * Observable fields. getcontact, list, get and the orderformload(1) that getZpAmountInfo chains
 * each count atomicCount down once from 4, so the dialog closes when the last of them answers.
 * orderformload adds each order's count into price, and setAmountUser then turns price into the
 * displayed countPrice and countPriceDot. The payment calls that send settleCode depend on
 * payhtmlindex having stored it first.
 */
package com.obladex.order.ui.confirm

import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.google.gson.Gson
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.CompanyInfoEntity
import com.obladex.base.entity.CouponResult
import com.obladex.base.entity.FullGiveDescribesContent
import com.obladex.base.entity.InvoiceEntity
import com.obladex.base.entity.LoadOrderEntity
import com.obladex.base.entity.PayHtmlIndexEntity
import com.obladex.base.entity.PayQPayEntity
import com.obladex.base.entity.RecAddressEntity
import com.obladex.base.entity.ReqAccountPeriodPay
import com.obladex.base.entity.ReqContact
import com.obladex.base.entity.ReqH5Pay
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqPayConfirm
import com.obladex.base.entity.ReqPayHtmlIndex
import com.obladex.base.entity.ReqPayQPay
import com.obladex.base.entity.ReqPaySmsAgree
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.SelectPayEntity
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.entity.WXPayEntity
import com.obladex.base.entity.ZpAmountInfoEntity
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.HideDataUtil
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.order.data.model.OrderModel
import com.obladex.order.di.component.DaggerOrderComponent
import com.obladex.order.entity.ReqOrderSumbit
import com.obladex.order.entity.ReqOrderSumbitData
import com.obladex.order.entity.SubmitEntity
import com.obladex.order.ui.pay.PaySuccessActivity
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.concurrent.atomic.AtomicInteger
import java.util.Locale
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * Request methods read their inputs from public fields rather than from parameters, so those
 * fields must be filled before the call. Examples are reqLoadOrder, reqOrderSubmit, settleCode,
 * reqPayQPay and linePayVoucher.
 */
class OrderV2ViewModel(application: Application) :
    BaseInjectViewModel<OrderModel>(application) {

    var handleId : String ?= null
    var tractionType = -1
    var isZpZone = 0

    /**
     * Incremented in orderformload for every order whose invoiceType is 1 or 3; orderformload
     * never resets it.
     */
    var needInvoiceCount = 0
    /**
     * Request body that every orderformload call reuses; oneorderformload takes its own request as
     * a parameter instead.
     */
    var reqLoadOrder = ReqLoadOrder()
    var orderCodeGroup = ""
    /**
     * Filled by payhtmlindex from its response, or empty when the response has none. linepay,
     * createalipayurl and getpaystatus send it, so they need payhtmlindex to have succeeded first.
     */
    var settleCode = ""
    /**
     * Sent as it stands by qpay.
     */
    var reqPayQPay = ReqPayQPay()
    /**
     * createalipayurl sets this to 1 before its request, whether or not the request succeeds.
     */
    var status = 0
    var selectCoupon = false
    var rebate = 0.0
    var payHtmlIndexEntityEvent: SingleLiveEvent<PayHtmlIndexEntity> = SingleLiveEvent()
    var payConfirmEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    var qpayEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    var payStatusEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    var aliPayEvent: SingleLiveEvent<String> = SingleLiveEvent()
    var wxPayStatusEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var wxPayEvent: SingleLiveEvent<WXPayEntity> = SingleLiveEvent()
    /**
     * A value of 2 makes orderformload override each order's invoiceType from isNeedInvoice:
     * isNeedInvoice 1 forces invoiceType 1 and 0 forces 2. Other isNeedInvoice values leave the
     * server's invoiceType in place.
     */
    var sourceType = 1
    var isNeedInvoice = 1
    var qBankId = ""
    /**
     * Holds the thpinfo of the last qpay response, or empty when that response had none.
     */
    var thpinfo = ""
    /**
     * First code of the submit response. The tracking events and the PaySuccessActivity bundle
     * carry it.
     */
    var orderCode = ""
    /**
     * Count-down latch for the initial load. getcontact, list, get and orderformload(1) each
     * decrement it once, on success and on failure alike. Whichever call brings it to zero or
     * below dismisses the dialog, so with four such callers the dialog closes only after all four
     * have answered.
     */
    var atomicCount = AtomicInteger(4)
    var selectPayEntityEvent: SingleLiveEvent<SelectPayEntity> = SingleLiveEvent()
    /**
     * Must be 1 for setAmountUser to apply any deduction; any other value forces zpPrice to 0.
     */
    var checked = 1
    /**
     * orderformload turns this on for an order with invoiceType 1, or with invoiceType 3 and
     * lastIsOpenInvoice 1; nothing here turns it back off.
     */
    var showInvoiceView: ObservableBoolean = ObservableBoolean(false)
    var invoiceType: ObservableField<String> = ObservableField("填写发票信息")
    /**
     * Id of the chosen invoice. get() and the InvoiceEvent handler both copy it into
     * reqOrderSubmit.invoiceId.
     */
    var invoiceId: Long? = null
    var header: ObservableField<String> = ObservableField("选择发票类型")

    //最终提交的参数
    var reqOrderSubmit: ReqOrderSumbit = ReqOrderSumbit()

    //订单数据集合
    val orderDataList: MutableList<ReqOrderSumbitData> = mutableListOf()
    //金额相关
    var countPrice: ObservableField<String> = ObservableField("0")

    /**
     * Grand total across all loaded orders. orderformload adds each order's count (goods, nailing,
     * coupon and delivery) to it, and updateCountPrice swaps an old amount for a new one.
     * setAmountUser subtracts zpPrice from it to get resultPrice.
     */
    var price = 0.0

    /**
     * Fraction part with its dot, such as ".50". The countPrice field above holds the integer
     * part, and setAmountUser writes both.
     */
    var countPriceDot: ObservableField<String> = ObservableField(".00")
    /**
     * Deduction text written by setAmountUser.
     */
    var zpAmount: ObservableField<String> = ObservableField("")
    /**
     * getZpAmountInfo replaces this with the rate returned by the server.
     */
    var zpAmountInfoOb: ObservableField<String> = ObservableField("(智配金按商品金额的10%进行抵扣)")
    /**
     * Balance text built from myZpAmount, set only when the deduction applies.
     */
    var zpAmountAll: ObservableField<String> = ObservableField("")
    /**
     * Deduction actually applied after rounding down and capping at myZpAmount; it is 0.0 whenever
     * setAmountUser's conditions fail.
     */
    var zpPrice: Double = 0.0
    /**
     * price minus zpPrice; this is the value displayed through countPrice and countPriceDot.
     */
    var resultPrice = 0.0
    var submitEntityEvent: SingleLiveEvent<SubmitEntity> = SingleLiveEvent()

    //显示地址页面
    var detail: ObservableField<String> = ObservableField()
    var name: ObservableField<String> = ObservableField()
    var phone: ObservableField<String> = ObservableField()
    /**
     * True when the shown address is flagged isDefault 1, false when list() fell back to the first
     * address.
     */
    var isNormal: ObservableBoolean = ObservableBoolean(false)
    /**
     * list() and the AddressEvent handler always set this and isShowAddressView as an opposite
     * pair.
     */
    var isShowAddAddressView: ObservableBoolean = ObservableBoolean(false)


    /**
     * Set true when the untaxed coupon chosen for an order has type 0; nothing here resets it.
     */
    var showCoupon: ObservableBoolean = ObservableBoolean(false)
    var accountPayEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var isShowAddressView: ObservableBoolean = ObservableBoolean(false)
    /**
     * setAmountUser leaves this true exactly when isZpZone is 1, whether or not a deduction
     * applies.
     */
    var showAmount: ObservableBoolean = ObservableBoolean(false)
    //添加联系人
    var reqContact: ReqContact = ReqContact()
    var addContactEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    //订单数据
    var listEvent: SingleLiveEvent<List<LoadOrderEntity>> = SingleLiveEvent()
    /**
     * Carries failure text from orderformload, and from submit for codes that are not routed to
     * checkPromotionEvent.
     */
    var submitEvent: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Set true when accountperiodpay, createalipayurl or h5pay fails with code 530002.
     */
    var payErrorEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var onClickToAddressCommand: BindingCommand<Any> = BindingCommand(OrderV2AddressCommand())
    var linePayEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    //转账凭证
    @Volatile
    var linePayVoucher = ""
    /**
     * Posted from the upload callback only after linePayVoucher has been written, so observers
     * find the voucher already in place.
     */
    var upImgEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    /**
     * Receives either a plain message or the form "code&msg", from checkPromotion and from submit.
     */
    var checkPromotionEvent: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * checkPromotion reports these codes, and also 500001, as "code&msg" rather than as the bare
     * message.
     */
    var errorCode = intArrayOf(
        900010, 900020, 900040, 900041, 900050, 900051, 900060,
        555555
    )

    //智配金信息
    var zpAmountInfoEvent = SingleLiveEvent<ZpAmountInfoEntity>()

    /**
     * Result of getcontact2: true when the returned company info has a name.
     */
    var companyEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    init{
        // Injection runs at construction, before any request method here calls _model.
        DaggerOrderComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Fetches the 智配金 info, then starts orderformload(1) on success and on failure alike, so the
     * order load always follows. On success, setAmountUser sees zpAmountInfoEvent.value already
     * filled. On failure that value keeps its previous content, null if never loaded, and
     * setAmountUser then applies no deduction.
     */
    fun getZpAmountInfo(){
        addSubscribe(_model.getZpAmountInfo().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ZpAmountInfoEntity>() {
                override fun onResult(t: ZpAmountInfoEntity?, msg: String?) {
                    zpAmountInfoEvent.value = t
                    zpAmountInfoOb.set("(智配金按商品金额的${t?.zpAmountUserRate?.priceFormat()}%进行抵扣)")
                    orderformload(1)
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    orderformload(1)
                }
            }))
    }

    /**
     * Sends linePayVoucher for settleCode under the dialog. Neither value is checked here, so
     * empty strings go out as they are when payhtmlindex or uploadImg did not succeed.
     */
    fun linepay() {
        addSubscribe(_model.linepay(settleCode, linePayVoucher).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    "提交成功，等待卖家审核".toast()
                    linePayEvent.value = true
                    // UpProgressEvent with success set is broadcast on the bus only on this
                    // success path.
                    Event.UpProgressEvent().apply {
                        success = true
                    }._post()
                    // Tracking passes the constant 6 for this method, with 1 and no message here;
                    // onFailure passes 0 and the server message.
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity("立即支付", orderCode,
                            countPrice.get(),6,1,null)
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    linePayEvent.value = false
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity("立即支付", orderCode,
                            countPrice.get(),6,0,msg)
                    )
                }
            }))
    }

    /**
     * Shows the dialog; nothing in this method or its callback dismisses it.
     */
    fun uploadImg(filePath: String) {
        showDialog()
        UploadFileUtils.getInstance()
            .uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
                override fun onProgress(current_size: Long, total_size: Long) {

                }

                // Stores the returned path with a leading slash, so "img/a.png" becomes
                // "/img/a.png". postValue may be called from any thread.
                override fun onSuccess(filePath: String?) {
                    linePayVoucher = "/$filePath"
                    upImgEvent.postValue(true)
                }

                // A failed upload clears any earlier voucher, so a later linepay would send an
                // empty string.
                override fun onFailure() {
                    linePayVoucher = ""
                    upImgEvent.postValue(false)
                }
            })
    }


    /**
     * On success, hasCompanyInfo is set to true without fetching the company info again.
     */
    fun addcontact() {
        addSubscribe(_model.addcontact(reqContact).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    "新增采购联系人成功".toast()
                    addContactEvent.value = true
                    hasCompanyInfo = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    hasCompanyInfo = false
                }
            }))
    }

    /**
     * Set by getcontact, getcontact2 and addcontact. As a property it can be used by addcontact
     * above its declaration.
     */
    var hasCompanyInfo = false
    /**
     * One of the four initial-load calls counted by atomicCount. hasCompanyInfo becomes true only
     * when a name comes back, and any failure sets it false.
     */
    fun getcontact() {
        addSubscribe(_model.get().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CompanyInfoEntity>() {
                override fun onResult(t: CompanyInfoEntity?, msg: String?) {
                    hasCompanyInfo = t?.name != null
                    if (atomicCount.decrementAndGet() <= 0) {
                        dismissDialog()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (atomicCount.decrementAndGet() <= 0) {
                        dismissDialog()
                    }
                    hasCompanyInfo = false
                }
            }))
    }

    /**
     * Standalone variant of getcontact that reports through companyEvent and does not touch
     * atomicCount. On failure, hasCompanyInfo keeps its previous value.
     */
    fun getcontact2() {
        addSubscribe(_model.get().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CompanyInfoEntity>() {
                override fun onResult(t: CompanyInfoEntity?, msg: String?) {
                    companyEvent.value = t?.name != null
                    hasCompanyInfo = t?.name != null
                }

                override fun onFailure(code: Int?, msg: String?) {
                    companyEvent.value = false
                }
            }))
    }

    var shareInfoEntityEvent = SingleLiveEvent<ShareInfoEntity>()
    /**
     * Fetches share info under the dialog and emits it through shareInfoEntityEvent; a failure
     * only shows a toast.
     */
    fun info(reqShareInfo: ReqShareInfo) {
        addSubscribe(_model.info(reqShareInfo).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<ShareInfoEntity>() {
                override fun onResult(t: ShareInfoEntity?, msg: String?) {
                    shareInfoEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }))
    }

    var oneloadEvent = SingleLiveEvent<LoadOrderEntity>()
    /**
     * Loads orders with the given request and computes each order's total much like orderformload.
     * It leaves price, showInvoiceView, needInvoiceCount and isZpZone untouched and emits only the
     * first entity, through oneloadEvent. Inside onResult, countPrice and price are locals that
     * shadow the fields of the same names.
     */
    fun oneorderformload(reqLoadOrder: ReqLoadOrder){
        addSubscribe(_model.orderformload(reqLoadOrder).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<LoadOrderEntity>>() {
                override fun onResult(t: List<LoadOrderEntity>?, msg: String?) {
                    t?.forEach {
                        // Per-order sums. countPrice is the untaxed goods total including nailing
                        // prices, and countTaxPrice is the same total with tax-inclusive prices.
                        var countPrice = 0.0
                        var countYhPrice = 0.0//优惠的金额
                        var countNum = 0
                        var countTaxPrice = 0.0//含税总金额
                        var countTaxYhPrice = 0.0//含税优惠的金额

                        it.productDetailsList?.apply {
                            forEach { productDetails ->
                                productDetails.isNeed = false
                                // Prefers sellerProductPrice and falls back to the tax price, so
                                // at least one of the two must be non-null. For taxType 2 the tax
                                // price is overwritten with the plain price, so both sums use the
                                // same figure.
                                var price = productDetails.sellerProductPrice ?: productDetails.sellerTaxChangeProductPrice!!
                                if (productDetails.taxType == 2) {
                                    productDetails.sellerTaxChangeProductPrice = productDetails.sellerProductPrice
                                    price = productDetails.sellerProductPrice ?: 0.0
                                }
                                countPrice = BigDecimal(countPrice.toString()).add(
                                    BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0").multiply(
                                        BigDecimal(price.toString())
                                    ).add(
                                        BigDecimal(productDetails.productNailingPrice?.toString() ?: "0.0")
                                    )
                                ).toDouble()
                                countYhPrice = BigDecimal(countPrice.toString()).subtract(
                                    BigDecimal(productDetails.productNailingPrice?.toString() ?: "0.0")
                                ).toDouble()

                                countNum += productDetails.sellerProductNum ?: 0

                                countTaxPrice = BigDecimal(countTaxPrice.toString()).add(
                                    BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0").multiply(
                                        BigDecimal(
                                            productDetails.sellerTaxChangeProductPrice?.toString() ?: "0"
                                        )
                                    ).add(
                                        BigDecimal(productDetails.productNailingPrice?.toString() ?: "0.0")
                                    )
                                ).toDouble()
                                countTaxYhPrice =
                                    BigDecimal(countTaxPrice.toString()).subtract(
                                        BigDecimal(
                                            productDetails.productNailingPrice?.toString() ?: "0.0"
                                        )
                                    )
                                        .toDouble()
                            }
                        }

                        // fullGiveDescribes entries are turned into one coupon that is put at the
                        // head of couponResults; orderformload repeats the same steps.
                        val couponList = mutableListOf<CouponResult>()
                        // True when the order has two or more fullGiveDescribes entries.
                        it.isAllMz = (it.fullGiveDescribes?.size ?: 0) > 1
                        it.fullGiveDescribes?.apply {
                            if (this.isNotEmpty()) {
                                var content = it.fullGiveDescribes?.filter {sit ->
                                    sit.type == 1
                                }?.toMutableList()

                                var zpdk:FullGiveDescribesContent ?= null

                                // All type-1 entries are folded into the first one. For example,
                                // amounts 5.0 and 3.0 leave that entry with mzDiscountPrice 5.0
                                // and couponAmount 8.0, and the tax amounts are merged the same
                                // way. filter keeps the same objects, so the entry inside
                                // fullGiveDescribes itself is changed.
                                if (!content.isNullOrEmpty()) {
                                    //智配金合并
                                    var b = 0.0
                                    var without = 0.0
                                    content?.forEach { item ->
                                        b = BigDecimal(b.toString()).add(
                                            BigDecimal(
                                                item.couponAmount?.toString() ?: "0"
                                            )
                                        ).toDouble()
                                        without = BigDecimal(without.toString()).add(
                                            BigDecimal(
                                                item.couponTaxAmount?.toString() ?: "0"
                                            )
                                        ).toDouble()
                                    }
                                    zpdk = content?.get(0)?.apply {
                                        mzDiscountPrice = couponAmount
                                        mzDiscountTaxPrice = couponTaxAmount
                                        couponAmount = b
                                        couponTaxAmount = without
                                    }
                                } else {
                                    // With no type-1 entry, the first entry is used unchanged and
                                    // its mz fields stay as they came.
                                    zpdk = it.fullGiveDescribes?.get(0)
                                }

                                if (zpdk != null){
                                    // Built from the entry's id, name, amounts and mz amounts,
                                    // with a null type defaulting to 1.
                                    couponList.add(
                                        CouponResult(
                                            zpdk.giftId,
                                            zpdk.couponName,
                                            null,
                                            100,
                                            zpdk.couponAmount,
                                            null,
                                            null,
                                            zpdk.couponAmount,
                                            zpdk.couponTaxAmount,
                                            zpdk.mzDiscountPrice,
                                            zpdk.mzDiscountTaxPrice,
                                            false,
                                            1,
                                            zpdk.type ?: 1
                                        )
                                    )
                                }

                                // With several entries, the head coupon gets a sub-list of the
                                // others. Any entry whose couponName equals the head's is left
                                // out, the head itself included.
                                if (it.isAllMz) {
                                    val list = mutableListOf<CouponResult>()
                                    this@apply.forEach { sit ->
                                        val item = CouponResult(
                                            sit.giftId,
                                            sit.couponName,
                                            null,
                                            100,
                                            sit.couponAmount,
                                            null,
                                            null,
                                            sit.couponAmount,
                                            sit.couponTaxAmount,
                                            null,
                                            null,
                                            false,
                                            1,
                                            sit.type ?: 1
                                        )
                                        if (sit.couponName != zpdk?.couponName) {
                                            list.add(
                                                item
                                            )
                                        }
                                    }
                                    couponList[0].list = list
                                }


                                // Creates the list if it is missing, then inserts the built coupon
                                // at index 0, ahead of the server's coupons. The pick rule below
                                // depends on that position whenever the head has type 1.
                                if (it.couponResults.isNullOrEmpty()){
                                    it.couponResults = mutableListOf()
                                }
                                it.couponResults?.addAll(0,couponList)
                            }
                        }

                        // Builds two candidate lists: taxList is checked against the tax-inclusive
                        // total and list against the untaxed one. Type-1 coupons enter both lists
                        // unconditionally. Any other coupon needs a non-null couponMinUseAmount no
                        // greater than the matching total, and must also be flagged
                        // notTaxIsSupportUsed 1 to enter list.
                        if (!it.couponResults.isNullOrEmpty()) {
                            val list = mutableListOf<CouponResult>()
                            val taxList = mutableListOf<CouponResult>()
                            it.couponResults?.forEach { couponResult ->
                                if (couponResult.type == 1) {
                                    taxList.add(couponResult)
                                } else {
                                    LogUtils.e(
                                        "coupon", "couponMinUseAmount = ${couponResult.couponMinUseAmount}",
                                        "countTaxYhPrice = $countTaxYhPrice"
                                    )
                                    // A copy is added, so setting discountTaxPrice on it leaves
                                    // the server's coupon object unchanged.
                                    if (couponResult.couponMinUseAmount!! <= countTaxYhPrice) {
                                        val item = couponResult.copy()
                                        if (couponResult.couponType == 1) {
                                            item.discountTaxPrice = couponResult.discountPrice
                                        } else if (couponResult.couponType == 2) {
                                            item.discountTaxPrice = couponResult.discountPrice
                                        }
                                        taxList.add(item)
                                    }
                                }

                                LogUtils.e(
                                    "coupon", "type = ${couponResult.type}",
                                    "it.notTaxIsSupportUsed = ${couponResult.notTaxIsSupportUsed}",
                                    "it.couponMinUseAmount = ${couponResult.couponMinUseAmount}",
                                    "countYhPrice = $countYhPrice"
                                )
                                if (couponResult.type == 1) {
                                    list.add(couponResult)
                                } else if (couponResult.notTaxIsSupportUsed == 1) {
                                    val item = couponResult.copy()
                                    if (couponResult.couponMinUseAmount!! <= countYhPrice) {
                                        if (couponResult.couponType == 1) {
                                            item.discountTaxPrice = couponResult.discountPrice
                                        } else if (couponResult.couponType == 2) {
                                            item.discountTaxPrice = couponResult.discountPrice
                                        }
                                        list.add(item)
                                    }
                                }
                            }
                            // Pick rule: when the first candidate has type 1 it wins outright.
                            // Otherwise the coupon with the largest discountPrice wins, the first
                            // one on ties. For example, discounts of 10.0 and 15.0 pick 15.0, and
                            // countPrice drops by 15.0.
                            if (list.isNotEmpty() && list.size >= 1) {
                                val couponResult = if (list[0].type == 1) {
                                    list[0]
                                } else {
                                    list.maxByOrNull { item -> item.discountPrice ?: 0.0 }
                                }
                                // The chosen object is flagged selected and stored in both
                                // couponResult and uCouponResult; tempCouponResults keeps every
                                // candidate.
                                couponResult?.selected = true
                                it.couponResult = couponResult
                                it.uCouponResult = couponResult
                                countPrice = BigDecimal(countPrice.toString()).subtract(
                                    BigDecimal(couponResult?.discountPrice?.toString() ?: "0.0")
                                ).toDouble()
                                it.isUseCoupon = true
                                it.tempCouponResults = list
                                if (couponResult?.type == 0) {
                                    showCoupon.set(true)
                                }
                            }
                            LogUtils.e(
                                "coupon", "taxList = ${taxList.isNotEmpty()}",
                                "list = ${list.size}"
                            )
                            // The same pick rule is applied to taxList, ranked by
                            // discountTaxPrice; no total is reduced by the taxed pick.
                            if (taxList.isNotEmpty() && taxList.size >= 1) {
                                val couponResult = if (taxList[0].type == 1) {
                                    taxList[0]
                                } else {
                                    taxList.maxByOrNull { item -> item.discountTaxPrice ?: 0.0 }
                                }
                                couponResult?.selected = true
                                it.taxCouponResult = couponResult
                                it.uTaxCouponResult = couponResult
                                it.isTaxUseCoupon = true
                                it.tempTaxCouponResults = taxList
                            }
                        }
                        // Delivery is added after the coupon, so count = goods plus nailing, minus
                        // the coupon, plus delivery.
                        countPrice = BigDecimal(countPrice.toString()).add(
                            BigDecimal(it.deliveryAmount?.toString() ?: "0.0")
                        ).toDouble()
                        it.count = countPrice
                        LogUtils.dTag("test22", it.count.toString())
                        it.countNum = countNum
                    }
                    // Only the first entity is emitted; an empty or null response emits nothing.
                    t?.apply {
                        if (isNotEmpty()) {
                            oneloadEvent.value = this[0]
                        }
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }))
    }


    /**
     * Loads all orders with reqLoadOrder and prepares each one: its invoice choice, per-order
     * totals, coupon preselection and delivery. Each order's count is then added to price.
     * loadType 0 shows and hides the dialog itself, while loadType 1 leaves the dialog to the
     * atomicCount countdown.
     */
    fun orderformload(loadType: Int = 0) {
        addSubscribe(_model.orderformload(reqLoadOrder).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                if (loadType == 0) {
                    showDialog()
                }
            }
            .doFinally {
                if (loadType == 0) {
                    dismissDialog()
                }
            }
            .subscribeWith(object : ApiSubscriber<List<LoadOrderEntity>>() {
                override fun onResult(t: List<LoadOrderEntity>?, msg: String?) {
                    t?.forEach {
                        it.isAllMz = (it.fullGiveDescribes?.size ?: 0) > 1
                        // One order supporting 智配金 is enough to turn isZpZone on; nothing here
                        // sets it back to 0.
                        if (it.isSupportZpCoin == 1 && isZpZone == 0) {
                            isZpZone = 1
                        }

                        if (sourceType == 2) {
                            if (isNeedInvoice == 1) {
                                it.invoiceType = 1
                            }
                            if (isNeedInvoice == 0) {
                                it.invoiceType = 2
                            }
                        }

                        // Locals that shadow the fields of the same names. countPrice holds goods
                        // only. countDPrice adds nailing, coupon and delivery and becomes the
                        // order's count. countTaxPrice is the tax-inclusive goods total used as
                        // the threshold for the taxed coupon list.
                        var countPrice = 0.0
                        var countDPrice = 0.0//抵扣
                        var countTaxPrice = 0.0//含税总金额
                        var countNum = 0

                        //默认选中的
                        if (it.invoiceType == 1) {
                            // invoiceType 1 means an invoice is required, so the order and its
                            // products are selected and tax-inclusive prices are used.
                            needInvoiceCount++
                            it.selected = true
                            if (!showInvoiceView.get()) {
                                showInvoiceView.set(true)
                            }

                            it.productDetailsList?.forEach { productDetails ->
                                productDetails.isNeed = true
                                productDetails.selected = true
                                countPrice = BigDecimal(countPrice.toString()).add(
                                    BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0").multiply(
                                        BigDecimal(productDetails.sellerTaxChangeProductPrice?.toString() ?: "0.0")
                                    )
                                ).toDouble()
                                LogUtils.e("setAmountUser#aa","countPrice = $countPrice")
                                countDPrice = BigDecimal(countDPrice.toString()).add(
                                    BigDecimal(productDetails.productNailingPrice?.toString() ?: "0.0")
                                ).toDouble()
                                LogUtils.e("setAmountUser#aa","countPrice = $countPrice","countDPrice = $countDPrice","productNailingPrice = ${BigDecimal(productDetails.productNailingPrice?.toString() ?: "0.0")}")
                                countNum += productDetails.sellerProductNum ?: 0
                            }
                            // Worked example for type 1: products 2 × 50.0 and 1 × 30.0, with
                            // nailing prices 3.0 and 0.0, give countPrice 130.0 and countDPrice
                            // 3.0 + 130.0 = 133.0.
                            countDPrice = BigDecimal(countDPrice.toString()).add(
                                BigDecimal(countPrice.toString())
                            ).toDouble()

                        } else if (it.invoiceType == 2) {
                            // invoiceType 2 prices goods with sellerProductPrice, falling back to
                            // the tax price; one of the two must be non-null.
                            it.selected = false

                            it.productDetailsList?.forEach { productDetails ->
                                productDetails.isNeed = false
                                val price = productDetails.sellerProductPrice ?: productDetails.sellerTaxChangeProductPrice!!
                                countPrice = BigDecimal(countPrice.toString()).add(
                                    BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0").multiply(
                                        BigDecimal(price.toString())
                                    )
                                ).toDouble()
                                LogUtils.e("setAmountUser#aa","countDPrice = $countDPrice","productNailingPrice = ${productDetails.productNailingPrice}")
                                countDPrice = BigDecimal(countDPrice.toString()).add(
                                    BigDecimal(productDetails.productNailingPrice?.toString() ?: "0.0")
                                ).toDouble()
                                countNum += productDetails.sellerProductNum ?: 0
                            }
                            countDPrice = BigDecimal(countDPrice.toString()).add(
                                BigDecimal(countPrice.toString())
                            ).toDouble()

                        } else if (it.invoiceType == 3) {
                            // invoiceType 3 is preselected only when lastIsOpenInvoice is 1, and
                            // that choice decides which price each product contributes.
                            needInvoiceCount++
                            it.selected = it.lastIsOpenInvoice == 1
                            if (it.selected && !showInvoiceView.get()) {
                                showInvoiceView.set(true)
                            }

                            var countTaxYhPrice = 0.0//含税优惠的金额

                            it.productDetailsList?.forEach { productDetails ->
                                productDetails.isNeed = it.selected
                                // Price choice: taxType 2 first copies the plain price over the
                                // tax price and uses it. Otherwise a selected order uses the tax
                                // price and an unselected one the plain price, with null counting
                                // as 0.0.
                                val price: Double = when {
                                    productDetails.taxType == 2 -> {
                                        productDetails.sellerTaxChangeProductPrice = productDetails.sellerProductPrice
                                        productDetails.sellerProductPrice ?: 0.0
                                    }
                                    it.selected -> {
                                        productDetails.sellerTaxChangeProductPrice ?: 0.0
                                    }
                                    else -> {
                                        productDetails.sellerProductPrice ?: 0.0
                                    }
                                }
                                countPrice = BigDecimal(countPrice.toString()).add(
                                    BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0").multiply(
                                        BigDecimal(price.toString())
                                    )
                                ).toDouble()
                                LogUtils.e("setAmountUser#aa","countDPrice = $countDPrice","productNailingPrice = ${productDetails.productNailingPrice}")
                                countDPrice = BigDecimal(countDPrice.toString()).add(
                                    BigDecimal(productDetails.productNailingPrice?.toString() ?: "0.0")
                                ).toDouble()
                                // The tax-inclusive total is built for every type-3 order,
                                // selected or not, and needs sellerTaxChangeProductPrice to be
                                // non-null.
                                countTaxPrice = BigDecimal(countTaxPrice.toString()).add(BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0").multiply(
                                    BigDecimal(productDetails.sellerTaxChangeProductPrice?.toString())))
                                    .toDouble()
                                countTaxYhPrice = BigDecimal(countTaxPrice.toString()).add(
                                    BigDecimal(productDetails.productNailingPrice?.toString() ?: "0.0")
                                ).toDouble()
                                countNum += productDetails.sellerProductNum ?: 0
                            }
                            countDPrice = BigDecimal(countDPrice.toString()).add(
                                BigDecimal(countPrice.toString())
                            ).toDouble()

                        }

                        // Uses the same fullGiveDescribes merge as oneorderformload; when no entry
                        // has type 1, this[0] is the first element.
                        val couponList = mutableListOf<CouponResult>()
                        it.fullGiveDescribes?.apply {
                            if (this.isNotEmpty()) {
                                var content = it.fullGiveDescribes?.filter {sit ->
                                    sit.type == 1
                                }?.toMutableList()

                                var zpdk:FullGiveDescribesContent ?= null

                                if (!content.isNullOrEmpty()) {
                                    //智配金合并
                                    var b = 0.0
                                    var without = 0.0
                                    content?.forEach { item ->
                                        b = BigDecimal(b.toString()).add(
                                            BigDecimal(item.couponAmount?.toString() ?: "0")
                                        ).toDouble()
                                        without = BigDecimal(without.toString()).add(
                                            BigDecimal(item.couponTaxAmount?.toString() ?: "0")
                                        ).toDouble()
                                    }
                                    zpdk = content?.get(0)?.apply {
                                        mzDiscountPrice = couponAmount
                                        mzDiscountTaxPrice = couponTaxAmount
                                        couponAmount = b
                                        couponTaxAmount = without
                                    }
                                } else {
                                    zpdk = this[0]
                                }
                                if(zpdk != null){
                                    couponList.add(
                                        CouponResult(
                                            zpdk.giftId,
                                            zpdk.couponName,
                                            null,
                                            100,
                                            zpdk.couponAmount,
                                            null,
                                            null,
                                            zpdk.couponAmount,
                                            zpdk.couponTaxAmount,
                                            zpdk.mzDiscountPrice,
                                            zpdk.mzDiscountTaxPrice,
                                            false,
                                            1,
                                            zpdk.type ?: 1
                                        )
                                    )
                                }
                                if (it.isAllMz) {
                                    val list = mutableListOf<CouponResult>()
                                    this@apply.forEach { sit ->
                                        val item = CouponResult(
                                            sit.giftId,
                                            sit.couponName,
                                            null,
                                            100,
                                            sit.couponAmount,
                                            null,
                                            null,
                                            sit.couponAmount,
                                            sit.couponTaxAmount,
                                            null,
                                            null,
                                            false,
                                            1,
                                            sit.type ?: 1
                                        )
                                        if (sit.couponName != zpdk?.couponName) {
                                            list.add(
                                                item
                                            )
                                        }
                                    }
                                    couponList[0].list = list
                                }


                                if (it.couponResults.isNullOrEmpty()){
                                    it.couponResults = mutableListOf()
                                }
                                it.couponResults?.addAll(0,couponList)
                            }
                        }

                        // Types 1 and 2 fill only list: type-1 coupons go in, and so does any
                        // other coupon whose non-null couponMinUseAmount is at most countPrice,
                        // with no notTaxIsSupportUsed check. Type 3 fills both lists in the same
                        // way as oneorderformload.
                        if (!it.couponResults.isNullOrEmpty()){
                            val list = mutableListOf<CouponResult>()
                            val taxList = mutableListOf<CouponResult>()
                            if (it.invoiceType == 1) {
                                it.couponResults?.forEach { couponResult ->
                                    if (couponResult.type == 1) {
                                        list.add(couponResult)
                                    } else if (couponResult.couponMinUseAmount!! <= countPrice) {
                                        list.add(couponResult)
                                    }
                                }
                                // Uses the same pick rule as oneorderformload. Unlike types 2 and
                                // 3, a type-1 order never sets showCoupon.
                                if (list.isNotEmpty() && list.size >= 1) {
                                    val couponResult = if (list[0].type == 1) {
                                        list[0]
                                    } else {
                                        list.maxByOrNull { item -> item.discountPrice ?: 0.0 }
                                    }
                                    couponResult?.selected = true
                                    it.couponResult = couponResult
                                    it.uCouponResult = couponResult
                                    it.isUseCoupon = true
                                    // Both the goods total and countDPrice drop by the chosen
                                    // discount; for example, 133.0 with a 10.0 coupon becomes
                                    // 123.0.
                                    countPrice = BigDecimal(countPrice.toString()).subtract(
                                        BigDecimal(couponResult?.discountPrice?.toString() ?: "0.0")
                                    ).toDouble()
                                    countDPrice = BigDecimal(countDPrice.toString()).subtract(
                                        BigDecimal(couponResult?.discountPrice?.toString() ?: "0.0")
                                    ).toDouble()
                                    it.tempCouponResults = list
                                }

                            } else if (it.invoiceType == 2) {
                                it.couponResults?.forEach { couponResult ->
                                    if (couponResult.type == 1) {
                                        list.add(couponResult)
                                    } else if (couponResult.couponMinUseAmount!! <= countPrice) {
                                        list.add(couponResult)
                                    }
                                }
                                if (list.isNotEmpty() && list.size >= 1) {
                                    val couponResult = if (list[0].type == 1) {
                                        list[0]
                                    } else {
                                        list.maxByOrNull { item -> item.discountPrice ?: 0.0 }
                                    }
                                    couponResult?.selected = true
                                    it.couponResult = couponResult
                                    it.uCouponResult = couponResult
                                    it.isUseCoupon = true
                                    countPrice = BigDecimal(countPrice.toString()).subtract(
                                        BigDecimal(couponResult?.discountPrice?.toString() ?: "0.0")
                                    ).toDouble()
                                    countDPrice = BigDecimal(countDPrice.toString()).subtract(
                                        BigDecimal(couponResult?.discountPrice?.toString() ?: "0.0")
                                    ).toDouble()
                                    it.tempCouponResults = list
                                    if (couponResult?.type == 0) {
                                        showCoupon.set(true)
                                    }
                                }
                            } else if (it.invoiceType == 3) {
                                LogUtils.e(
                                    "OrderLog", "couponResults size = ${it.couponResults?.size}",
                                    "loadOrderEntity?.couponResults = ${it.couponResults}"
                                )
                                it.couponResults?.forEach { couponResult ->
                                    if (couponResult.type == 1) {
                                        taxList.add(couponResult)
                                    }else if ( couponResult.couponMinUseAmount!! <= countTaxPrice){
                                        val item = couponResult.copy()
                                        if (couponResult.couponType == 1) {
                                            item.discountTaxPrice = couponResult.discountPrice
                                        } else if (couponResult.couponType == 2) {
                                            item.discountTaxPrice = couponResult.discountPrice
                                        }
                                        taxList.add(item)
                                    }

                                    if (couponResult.type == 1) {
                                        list.add(couponResult)
                                    } else if (couponResult.notTaxIsSupportUsed == 1) {
                                        val item = couponResult.copy()
                                        if ( couponResult.couponMinUseAmount!! <= countPrice){
                                            if (couponResult.couponType == 1) {
                                                item.discountTaxPrice = couponResult.discountPrice
                                            } else if (couponResult.couponType == 2) {
                                                item.discountTaxPrice = couponResult.discountPrice
                                            }
                                            list.add(item)
                                        }
                                    }
                                }
                                if (list.isNotEmpty() && list.size >= 1) {
                                    val couponResult = if (list[0].type == 1) {
                                        list[0]
                                    } else {
                                        list.maxByOrNull { item -> item.discountPrice ?: 0.0 }
                                    }
                                    couponResult?.selected = true
                                    it.couponResult = couponResult
                                    it.uCouponResult = couponResult
                                    countPrice = BigDecimal(countPrice.toString()).subtract(
                                        BigDecimal(couponResult?.discountPrice?.toString() ?: "0.0")
                                    ).toDouble()
                                    countDPrice = BigDecimal(countDPrice.toString()).subtract(
                                        BigDecimal(couponResult?.discountPrice?.toString() ?: "0.0")
                                    ).toDouble()
                                    it.isUseCoupon = true
                                    it.tempCouponResults = list
                                    if (couponResult?.type == 0) {
                                        showCoupon.set(true)
                                    }
                                }
                                // countDPrice is reduced only by the untaxed pick, whatever
                                // it.selected is; the taxed pick is only recorded.
                                if (taxList.isNotEmpty() && taxList.size >= 1) {
                                    val couponResult = if (taxList[0].type == 1) {
                                        taxList[0]
                                    } else {
                                        taxList.maxByOrNull { item -> item.discountTaxPrice ?: 0.0 }
                                    }
                                    couponResult?.selected = true
                                    it.taxCouponResult = couponResult
                                    it.uTaxCouponResult = couponResult
                                    it.isTaxUseCoupon = true
                                    it.tempTaxCouponResults = taxList
                                }
                            }
                        }

                        // Delivery is added last. For example, 123.0 plus 8.0 gives a count of
                        // 131.0, which is then added to price.
                        countDPrice = BigDecimal(countDPrice.toString()).add(
                            BigDecimal(it.deliveryAmount?.toString() ?: "0.0")
                        ).toDouble()
                        LogUtils.e("setAmountUser","countDPrice = $countDPrice","deliveryAmount = ${it.deliveryAmount}")

                        it.count = countDPrice
                        LogUtils.dTag("test789","需要抵扣：$countDPrice")

                        it.countNum = countNum
                        LogUtils.e("setAmountUser", "price = $price", "countDPrice = $countDPrice")
                        // price here is the field, not a local, so each order's count is added to
                        // the running total.
                        price = BigDecimal(price.toString()).add(
                            BigDecimal(countDPrice.toString())
                        ).toDouble()
                        LogUtils.e("setAmountUser", "price = $price")
                    }
                    LogUtils.e("setAmountUser", "resultPrice = orderformload")

                    // With 0.0 for both amounts, price stays as accumulated; the call only runs
                    // setAmountUser over all the orders.
                    updateCountPrice(0.0, 0.0, t ?: mutableListOf())
                    Log.e("Order", "listSize = ${t?.size ?: 0}")
                    // listEvent fires after the totals and the deduction are set, so observers see
                    // the final counts.
                    listEvent.value = t
                    if (loadType == 1) {
                        if (atomicCount.decrementAndGet() <= 0) {
                            dismissDialog()
                        }
                    }
                }

                // A failed load still counts atomicCount down for loadType 1, and the message goes
                // out through submitEvent.
                override fun onFailure(code: Int?, msg: String?) {
                    if (loadType == 1) {
                        if (atomicCount.decrementAndGet() <= 0) {
                            dismissDialog()
                        }
                    }
                    submitEvent.value = msg
                }
            }))
    }

    /**
     * Works out the 智配金 deduction and the displayed total. d sums the goods price after coupon
     * (without delivery or nailing) over orders with isSupportZpCoin 1. The deduction is d × rate
     * / 100, rounded down to cents and capped at myZpAmount. resultPrice is price minus that
     * deduction.
     */
    fun setAmountUser(list: List<LoadOrderEntity>){
        var d = 0.0
        list.filter {
            it.isSupportZpCoin == 1
        }.forEach {
            var p = 0.0
            LogUtils.e("setAmountUser","it.invoiceType = ${it.invoiceType}")
            when (it.invoiceType) {
                1 -> {
                    it.productDetailsList?.forEach { productDetails ->
                        p = BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0")
                            .multiply(
                                BigDecimal(productDetails.sellerTaxChangeProductPrice?.toString() ?: "0.0")
                            )
                            .add(BigDecimal(p.toString())).toDouble()
                    }
                    // Types 1 and 2 subtract the chosen coupon's couponAmount, which must be
                    // non-null whenever isUseCoupon is set.
                    if (it.isUseCoupon) {
                        p = BigDecimal(p.toString()).subtract(
                            BigDecimal(it.couponResult?.couponAmount?.toString())
                        ).toDouble()
                    }
                }
                2 -> {
                    it.productDetailsList?.forEach { productDetails ->
                        p = BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0")
                            .multiply(
                                BigDecimal(
                                    (productDetails.sellerProductPrice
                                        ?: productDetails.sellerTaxChangeProductPrice!!).toString()
                                )
                            )
                            .add(BigDecimal(p.toString())).toDouble()
                    }
                    if (it.isUseCoupon) {
                        p = BigDecimal(p.toString()).subtract(
                            BigDecimal(it.couponResult?.couponAmount?.toString())
                        ).toDouble()
                    }
                }
                3 -> {
                    it.productDetailsList?.forEach { productDetails ->
                        var price = when {
                            // An unselected type-3 order uses the plain price unless it is null or
                            // 0.0, in which case it takes the tax price. taxType 2 always takes
                            // the plain price, with null as 0.0. A selected order ignores this and
                            // uses the tax price.
                            productDetails.sellerProductPrice != null && productDetails.sellerProductPrice != 0.0 -> {
                                productDetails.sellerProductPrice ?: 0.0
                            }
                            else -> {
                                productDetails.sellerTaxChangeProductPrice ?: 0.0
                            }
                        }
                        if (productDetails.taxType == 2) {
                            price = productDetails.sellerProductPrice ?: 0.0
                        }
                        if (it.selected) {
                            p = BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0")
                                .multiply(
                                    BigDecimal(productDetails.sellerTaxChangeProductPrice?.toString())
                                )
                                .add(BigDecimal(p.toString())).toDouble()
                        } else {
                            p = BigDecimal(productDetails.sellerProductNum?.toString() ?: "0.0")
                                .multiply(
                                    BigDecimal(price.toString())
                                )
                                .add(BigDecimal(p.toString())).toDouble()
                        }
                    }
                    // A selected type-3 order subtracts the taxed pick's discountTaxPrice, and an
                    // unselected one the untaxed pick's discountPrice, each only if that coupon is
                    // in use.
                    if (it.selected) {
                        if (it.isTaxUseCoupon) {
                            p = BigDecimal(p.toString()).subtract(
                                BigDecimal((it.taxCouponResult?.discountTaxPrice ?: 0f).toString())
                            ).toDouble()
                        }
                        LogUtils.dTag("test789", "需要抵扣：${it.isTaxUseCoupon}")
                    } else {
                        if (it.isUseCoupon) {
                            LogUtils.e("OrderV2ViewModel", "countPrice = $p")
                            LogUtils.e("OrderV2ViewModel", "discountPrice = ${it.couponResult?.discountPrice ?: 0f}")
                            p = BigDecimal(p.toString()).subtract(
                                BigDecimal(it.couponResult?.discountPrice?.toString() ?: "0")
                            ).toDouble()
                        }
                        LogUtils.dTag("test789", "需要抵扣：${it.isUseCoupon} ${it.couponResult?.couponAmount} ")
                    }
                }
                else -> {
                }
            }
            // Orders with any other invoice type add a p of 0.0.
            d = BigDecimal(p.toString()).add(BigDecimal(d.toString() ?: "0.0")).toDouble()
        }
        LogUtils.dTag("test789", "需要抵扣：$d")

        // The deduction applies only when the 智配金 info is loaded, myZpAmount is non-null and
        // non-zero, isZpZone is 1 and checked is 1.
        if (zpAmountInfoEvent.value != null && zpAmountInfoEvent.value?.myZpAmount != null && zpAmountInfoEvent.value?.myZpAmount != 0.0 && isZpZone == 1
            && checked == 1) {
            // A null rate falls back to 1.0.
            val count = if (zpAmountInfoEvent.value != null) {
                zpAmountInfoEvent.value?.zpAmountUserRate ?: 1.0
            } else {
                1.0
            }
            // Worked example: d 93.37 at rate 10.0 gives 9.337, which rounds down to 9.33.
            // Dividing by 100 always ends in a finite decimal, so divide without a scale cannot
            // throw here.
            zpPrice = BigDecimal(d.toString())
                .multiply(
                    BigDecimal(count.toString())
                )
                .divide(BigDecimal("100")).setScale(2, RoundingMode.DOWN)
                .toDouble()

            zpAmountAll.set(String.format("智配金：¥%.2f",zpAmountInfoEvent.value?.myZpAmount))

            // Capped at the balance: with myZpAmount 5.0, the 9.33 above becomes 5.0.
            if (zpPrice >= (zpAmountInfoEvent.value?.myZpAmount ?: 0.0)){
                zpPrice = zpAmountInfoEvent.value?.myZpAmount ?: 0.0
            }
            
            // price covers every order while d covers only the supporting ones. For example, price
            // 131.0 minus 5.0 gives resultPrice 126.0.
            resultPrice = BigDecimal(this.price.toString()).subtract(
                BigDecimal(zpPrice.toString())
            ).toDouble()
            showAmount.set(true)
            LogUtils.e("setAmountUser", "resultPrice = $resultPrice")
        } else {
            // With no deduction the full price is shown, and showAmount still follows isZpZone.
            zpPrice = 0.0
            resultPrice = this.price
            if (isZpZone == 1) {
                showAmount.set(true)
            } else {
                showAmount.set(false)
            }
            LogUtils.e("setAmountUser", "resultPrice = $resultPrice")
        }

        // 116.5 formats as "116.50" and splits into "116" and ".50", whatever the default locale.
        val s = String.format(Locale.US, "%.2f", resultPrice)
        val list2 = s.split(".")
        countPrice.set(list2[0])
        countPriceDot.set(".${list2[1]}")

        // Shows nothing when zpPrice is exactly 0.0; otherwise it shows the deduction with a
        // leading minus, such as "-5.00".
        if (zpPrice == 0.0) {
            zpAmount.set("")

        } else {
            zpAmount.set(String.format("-%.2f",zpPrice))
        }
    }

    /**
     * Replaces oldPrice by newPrice in the running total, then recomputes the deduction and the
     * display through setAmountUser. For example, price 200.0 with oldPrice 131.0 and newPrice
     * 126.0 becomes 195.0.
     */
    fun updateCountPrice(oldPrice: Double, newPrice: Double, list: List<LoadOrderEntity>) {
        //更新总金额
        LogUtils.e("setAmountUser", "price#updateCountPrice = $price")
        price = BigDecimal(price.toString()).subtract(
            BigDecimal(oldPrice.toString())
        ).add(
            BigDecimal(newPrice.toString())
        ).toDouble()
        LogUtils.e("setAmountUser", "price#updateCountPrice = $price")

        setAmountUser(list)
    }

    /**
     * Loads the delivery addresses and copies the default one, or else the first one, into the
     * display fields and reqOrderSubmit.orderAddressId; it is one of the atomicCount callers. An
     * empty or null list shows the add-address view and leaves orderAddressId untouched.
     */
    fun list() {
        addSubscribe(_model.list().compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<RecAddressEntity>>() {
                override fun onResult(t: List<RecAddressEntity>?, msg: String?) {
                    if (t != null && t.isNotEmpty()) {
                        isShowAddAddressView.set(false)
                        isShowAddressView.set(true)
                        var ifF = true

                        for (item in t) {
                            if (item.isDefault == 1) {
                                ifF = false
                                isNormal.set(true)
                                name.set(item.userName)
                                // The phone number passes through HideDataUtil.hidePhoneNo before
                                // it is displayed.
                                phone.set(HideDataUtil.hidePhoneNo(item.phone))
                                detail.set("${item.provinceName}${item.cityName}${item.areaName}${item.address}")
                                reqOrderSubmit.orderAddressId = item.id
                                // break keeps the first default address when several are flagged.
                                break
                            }
                        }
                        if (ifF) {
                            isNormal.set(false)
                            val sit = t[0]
                            reqOrderSubmit.orderAddressId = sit.id
                            name.set(sit.userName)
                            phone.set(HideDataUtil.hidePhoneNo(sit.phone))
                            detail.set("${sit.provinceName}${sit.cityName}${sit.areaName}${sit.address}")
                        }
                    } else {
                        isShowAddAddressView.set(true)
                        isShowAddressView.set(false)
                    }
                    // This also runs for reloads from UpdateOrderAddressEvent. Once the count is
                    // at or below zero, each of those calls dismisses the dialog again.
                    if (atomicCount.decrementAndGet() <= 0) {
                        dismissDialog()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (atomicCount.decrementAndGet() <= 0) {
                        dismissDialog()
                    }
                    msg?.toast()
                }
            }))
    }



    /**
     * Checks reqOrderSubmit with the server and, on success, goes straight on to submit. The
     * dialog shown here is dismissed in onFailure or in submit's onFailure; nothing on the success
     * path dismisses it.
     */
    fun checkPromotion(){
        addSubscribe(_model.checkPromotion(reqOrderSubmit).compose(RxUtils.schedulersTransformer())
            .doOnSubscribe{showDialog()}
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    submit()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    dismissDialog()
                    // Failure routing: the four listed codes give the prefixed message, codes in
                    // errorCode or 500001 give "code&msg", and any other code gives the bare
                    // message. A null code is looked up as 0.
                    when (code) {
                        410000,
                        420000,
                        430000,
                        450000 ->{
                            checkPromotionEvent.value = "促销失败${msg ?: ""}"
                        }
                        else -> {
                            if (errorCode.contains(code?:0)) {
                                checkPromotionEvent.value = "${code}&${msg}"
                            }else{
                                if (code == 500001){
                                    checkPromotionEvent.value = "${code}&${msg}"
                                }else {
                                    checkPromotionEvent.value = "$msg"
                                }
                            }
                        }
                    }
                }
            }))
    }

    /**
     * Sends reqOrderSubmit. On success it keeps orderCodeGroup and the first order code and
     * broadcasts RefreshAllEvent. Tracking is sent on both the success and failure paths.
     */
    fun submit(){
        addSubscribe(_model.submit(reqOrderSubmit).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<SubmitEntity>() {
                override fun onResult(t: SubmitEntity?, msg: String?) {
                    t?.apply {
                        this@OrderV2ViewModel.orderCodeGroup = this.orderCodeGroup ?: ""
                        // A null code list leaves orderCode empty; otherwise orderCode takes the
                        // list's first element.
                        this@OrderV2ViewModel.orderCode = this.code?.get(0) ?: ""
                        submitEntityEvent.value = this
                        Event.RefreshAllEvent().apply {
                            success = true
                        }._post()
                    }
                    SensorsDataAPI.getInstance().orderSubmit(
                        "提交订单",orderCode,
                        Gson().toJson(orderDataList),
                        if (countPrice.get()?.contains("¥") == true){
                            countPrice.get()?.substring(1)
                        }else{
                            countPrice.get()
                        },
                        1,
                        null
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    dismissDialog()
                    // 500001 and 688688 go to checkPromotionEvent as "code&msg", the same channel
                    // checkPromotion uses; every other failure goes to submitEvent.
                    when (code) {
                        500001,
                        688688 -> {
                            checkPromotionEvent.value = "${code}&${msg}"
                        }
                        else -> {
                            submitEvent.value = msg
                        }
                    }

                    SensorsDataAPI.getInstance().orderSubmit(
                        "提交订单",orderCode,
                        Gson().toJson(orderDataList),
                        if (countPrice.get()?.contains("¥") == true){
                            countPrice.get()?.substring(1)
                        }else{
                            countPrice.get()
                        },
                        0,
                        msg
                    )
                }
            }))
    }

    /**
     * Loads the saved invoice. Only a response with a non-null id updates the header, the type
     * label and reqOrderSubmit.invoiceId: type 1 gets the first label and any other type the
     * second. It is one of the atomicCount callers.
     */
    fun get() {
        addSubscribe(_model.get(null).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<InvoiceEntity>() {
                override fun onResult(t: InvoiceEntity?, msg: String?) {
                    t?.apply {
                        if (this.id != null) {
                            this@OrderV2ViewModel.header.set(this.header)
                            when (this.type) {
                                1 -> {
                                    invoiceType.set("增值税普通发票")
                                }
                                else -> {
                                    invoiceType.set("增值税专用发票")
                                }
                            }
                            invoiceId = this.id
                            reqOrderSubmit.invoiceId = invoiceId
                        }
                    }
                    if (atomicCount.decrementAndGet() <= 0) {
                        dismissDialog()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (atomicCount.decrementAndGet() <= 0) {
                        dismissDialog()
                    }
                    msg?.toast()
                }
            }))
    }

    /**
     * Starts payment and stores settleCode, or empty when the response has none, for linepay,
     * createalipayurl and getpaystatus to send. It dismisses a dialog that it does not show.
     */
    fun payhtmlindex(reqPayHtmlIndex: ReqPayHtmlIndex){
        addSubscribe(_model.payhtmlindex(reqPayHtmlIndex).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<PayHtmlIndexEntity>() {
                override fun onResult(t: PayHtmlIndexEntity?, msg: String?) {
                    dismissDialog()
                    payHtmlIndexEntityEvent.value = t
                    settleCode = t?.settleCode ?: ""
                }
                override fun onFailure(code: Int?, msg: String?) {
                    dismissDialog()
                    msg?.toast()
                }
            }))
    }

    /**
     * Pays on account under the dialog. On success it posts a start request for PaySuccessActivity
     * with orderCode under the key "code", calls finish() and then tracks the payment.
     */
    fun accountperiodpay(reqAccountPeriodPay: ReqAccountPeriodPay) {
        addSubscribe(_model.accountperiodpay(reqAccountPeriodPay)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    accountPayEvent.value = true
                    val bundle = Bundle().apply {
                        putString("code",orderCode)
                    }
                    val params = mutableMapOf<String, Any>()
                    params["CLASS"] = PaySuccessActivity::class.java
                    params["BUNDLE"] = bundle
                    // The start request goes through mUC.startActivityEvent as a map under the
                    // keys CLASS and BUNDLE.
                    mUC.startActivityEvent.postValue(params)
                    finish()
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity("立即支付", orderCode,
                            countPrice.get(),5,1,null)
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    accountPayEvent.value = false
                    // Code 530002 also raises payErrorEvent, as it does in createalipayurl and
                    // h5pay.
                    if (code == 530002) {
                        payErrorEvent.value = true
                    }
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity("立即支付", orderCode,
                            countPrice.get(),5,0,msg)
                    )
                }
            }))
    }

    /**
     * Requests a payment string for settleCode and passes a non-null result to aliPayEvent; only
     * failures are tracked here.
     */
    fun createalipayurl() {
        status = 1
        addSubscribe(_model.createalipayurl(settleCode).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<String>() {
                override fun onResult(t: String?, msg: String?) {
                    t?.apply {
                        aliPayEvent.value = this
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    if (code == 530002) {
                        payErrorEvent.value = true
                    }
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity("立即支付", orderCode,
                            countPrice.get(),3,0,msg)
                    )
                }
            }))
    }

    /**
     * Sends reqPayQPay and reacts to bcode. "1999" is the only value that emits qpayEvent, with
     * 1999; "0000" and "2000" only show a toast, and any other value is ignored. thpinfo is kept
     * whatever bcode is.
     */
    fun qpay(){
        addSubscribe(_model.qpay(reqPayQPay).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<PayQPayEntity>() {
                override fun onResult(t: PayQPayEntity?, msg: String?) {
                    t?.apply {
                        when (bcode) {
                            "0000" -> "交易已成功".toast()
                            "1999" -> {
                                "短信验证码已发送".toast()
                                qpayEvent.value = 1999
                            }
                            "2000" -> "交易处理中".toast()
                            else -> {}
                        }
                        this@OrderV2ViewModel.thpinfo = this.thpinfo ?: ""
                    }
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }))
    }

    /**
     * Confirms the payment. payConfirmEvent gets 200 on success and the server code, possibly
     * null, on failure.
     */
    fun qppayconfirmay(confirm:ReqPayConfirm) {
        addSubscribe(_model.payconfirm(confirm).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    payConfirmEvent.value = 200
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity("立即支付", orderCode,
                            countPrice.get(),1,1,null)
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    payConfirmEvent.value = code
                    msg?.toast()
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity("立即支付", orderCode,
                            countPrice.get(),1,0,msg)
                    )
                }
            }))
    }

    /**
     * Uses the same payConfirmEvent values as qppayconfirmay, so an observer cannot tell the two
     * calls apart from the event alone.
     */
    fun paysmsagree(reqPaySmsAgree:ReqPaySmsAgree) {
        addSubscribe(_model.paysmsagree(reqPaySmsAgree).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    payConfirmEvent.value = 200
                }

                override fun onFailure(code: Int?, msg: String?) {
                    payConfirmEvent.value = code
                }
            }))
    }

    /**
     * Emits non-null payment parameters through wxPayEvent. wxPayStatusEvent is set false here on
     * failure and is also written by the WXPayEvent handler in registerRxBus.
     */
    fun h5pay(reqH5Pay:ReqH5Pay) {
        addSubscribe(_model.h5pay(reqH5Pay).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<WXPayEntity>() {
                override fun onResult(t: WXPayEntity?, msg: String?) {
                    t?.apply {
                        wxPayEvent.value = this
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    wxPayStatusEvent.value = false
                    if (code == 530002) {
                        payErrorEvent.value = true
                    }
                    SensorsDataAPI.getInstance().orderBuy(
                        TrackPayEntity("立即支付", orderCode,
                            countPrice.get(),4,0,msg)
                    )
                }
            }))
    }

    /**
     * Asks for the status of settleCode and forwards the raw integer through payStatusEvent; a
     * failure only shows a toast.
     */
    fun getpaystatus(){
        addSubscribe(_model.getpaystatus(settleCode).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    payStatusEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }))
    }


    /**
     * Each bus subscription is registered through addSubscribe, as the requests are.
     */
    override fun registerRxBus() {
        addSubscribe(_bus().toObservable<Event.AddressEvent>(Event.AddressEvent::class.java)
            .subscribe {
                // A picked address replaces the current one in both the display fields and
                // reqOrderSubmit, and switches to the address view.
                reqOrderSubmit.orderAddressId = it.id
                name.set(it.name)
                phone.set(HideDataUtil.hidePhoneNo(it.phone))
                detail.set(it.detail)
                isNormal.set(it.isDefault)
                isShowAddAddressView.set(false)
                isShowAddressView.set(true)
            })

        // Mirrors get(): type 1 gets the first label and any other type the second, and the id
        // goes into reqOrderSubmit.
        addSubscribe(_bus().toObservable(Event.InvoiceEvent::class.java)
            .subscribe {
                header.set(it.header)
                when (it.type) {
                    1 -> {
                        invoiceType.set("增值税普通发票")
                    }
                    else -> {
                        invoiceType.set("增值税专用发票")
                    }
                }
                invoiceId = it.id
                reqOrderSubmit.invoiceId = invoiceId
            })


        addSubscribe(_bus().toObservable(Event.UpdateOrderAddressEvent::class.java)
            .subscribe {
                // Reloads the addresses through list(), which also counts atomicCount down.
                list()
            })

        addSubscribe(_bus().toObservable(Event.WXPayEvent::class.java)
            .subscribe {
                wxPayStatusEvent.value = it.result
            })

        // A newly added bank card is offered as an enabled payment choice with type 100 and
        // balance -1.0, through selectPayEntityEvent.
        addSubscribe(_bus().toObservable(Event.NewBankCardEvent::class.java).subscribe {
            val selectPayEntity = SelectPayEntity()
            selectPayEntity.type = 100
            selectPayEntity.balance = -1.0
            selectPayEntity.id = it.id
            selectPayEntity.title = it.title
            selectPayEntity.enable = true
            selectPayEntityEvent.value = selectPayEntity
        })
    }
}
