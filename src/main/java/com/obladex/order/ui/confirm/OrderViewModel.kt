/*
 * Drives the order confirmation and payment screens: it loads settlement data, addresses, the
 * default invoice and the purchasing contact, computes per-store totals with gift coupons and
 * coupons, validates promotions, submits the order, and then runs one of several payment flows.
 * Every request goes through _model, passes through RxUtils.schedulersTransformer and is
 * registered with addSubscribe, and results reach the screen through SingleLiveEvent and
 * Observable fields. Four loading replies (getcontact, list, get and the orderformload(1) that
 * getZpAmountInfo chains) share atomicCount, so the dialog closes after the last of them arrives.
 * The order path is checkPromotion, then submit, which stores orderCode; payhtmlindex then stores
 * settleCode, which the later payment, status and voucher calls send. Shared state such as
 * reqOrderSubmit, price and settleCode is written both by network callbacks and by the RxBus
 * subscribers set up in registerRxBus.
 */
package com.obladex.order.ui.confirm

import android.app.Application
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.Utils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.CompanyInfoEntity
import com.obladex.base.entity.CouponResult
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
import com.obladex.base.utils.upload.UploadFileCallback
import com.obladex.base.utils.upload.UploadFileUtils
import com.obladex.order.data.model.OrderModel
import com.obladex.order.di.component.DaggerOrderComponent
import com.obladex.order.entity.ReqOrderSumbit
import com.obladex.order.entity.SubmitEntity
import com.obladex.order.ui.pay.PaySuccessActivity
import java.math.BigDecimal
import java.util.concurrent.atomic.AtomicInteger
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackPayEntity

/**
 * Holds all screen state as public mutable fields that the screen, data binding and RxBus handlers
 * read and write directly. Callbacks assign LiveData .value directly, and LiveData accepts that
 * only on the main thread, so they rely on the scheduler transformer delivering results there.
 */
class OrderViewModel(application: Application) : BaseInjectViewModel<OrderModel>(application) {

    init {
        // Builds the order component on top of the application component and injects this view
        // model. It runs in the init block, so injection has finished before any request method
        // can be called on the instance.
        val orderComponent = DaggerOrderComponent.builder()
            .appComponent(appComponent())
            .build()
        orderComponent.inject(this)
    }


    /**
     * 上传图片
     */
    fun uploadImg(filePath: String) {
        showDialog()
        // Uploads the local file at filePath through the shared upload helper with the application
        // context. The anonymous callback reports success, progress and failure back into this
        // view model.
        UploadFileUtils.getInstance()
            .uploadImg(Utils.getApp(), filePath, object : UploadFileCallback {
                // Stores the returned path with a leading slash as the offline-payment voucher,
                // which linepay later sends together with settleCode, and then signals the screen.
                override fun onSuccess(fileUrl: String?) {
                    linePayVoucher = "/$fileUrl"
                    upImgEvent.postValue(true)
                }

                // Progress is ignored, so the screen gets no intermediate updates.
                override fun onProgress(currentSize: Long, totalSize: Long) {
                }

                // Posts true just as success does, so upImgEvent only tells the screen that the
                // upload finished. A failed upload leaves linePayVoucher at its previous value,
                // which is empty unless an earlier upload succeeded.
                override fun onFailure() {
                    upImgEvent.postValue(true)
                }
            })
    }

    /**
     * 线下支付提交凭证
     */
    fun linepay() {
        // Sends the settlement code obtained by payhtmlindex together with the uploaded voucher
        // path; if either step has not run, the empty-string defaults are sent. The dialog is
        // shown on subscribe and dismissed in doFinally, so it closes on both outcomes.
        _model.linepay(settleCode, linePayVoucher)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Void>() {

                override fun onResult(t: Void?, msg: String?) {
                    // On success the user is told the submission awaits seller review, the screen
                    // receives true, and an UpProgressEvent with success set is broadcast on the
                    // RxBus for other listeners.
                    toast("提交成功，等待卖家审核")
                    linePayEvent.value = true
                    _post(Event.UpProgressEvent().apply { success = true })
                }

                // Failure toasts the server message when there is one and posts false, so
                // linePayEvent observers can tell the two outcomes apart.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                    linePayEvent.value = false
                }
            }).apply {
                addSubscribe(this)
            }
    }


    /**
     * 建联
     */
    fun addcontact() {
        // Posts the reqContact the screen filled in. Unlike most requests here it shows no dialog.
        _model.addcontact(reqContact)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {

                override fun onResult(t: Void?, msg: String?) {
                    // Confirms the new purchasing contact to the user and notifies addContactEvent
                    // observers.
                    toast("新增采购联系人成功")
                    addContactEvent.value = true
                    // hasCompanyInfo records whether a purchasing contact exists. It is set
                    // true after adding and false on failure.
                    hasCompanyInfo = true
                }

                // No event is posted on failure, so addContactEvent observers only ever see true.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                    hasCompanyInfo = false
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * 获取联系人
     */
    fun getcontact() {
        // This is one of the four replies counted by atomicCount. Success and failure both
        // decrement the counter, and whichever reply brings it to zero or below closes the dialog.
        _model.get()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CompanyInfoEntity>() {

                override fun onResult(t: CompanyInfoEntity?, msg: String?) {
                    // A company counts as present only when the returned entity has a non-null
                    // name; a null entity also yields false.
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
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * 分享信息
     */
    fun info(reqShareInfo: ReqShareInfo) {
        // Fetches share info for reqShareInfo with its own dialog. Success posts the entity, which
        // may be null, to shareInfoEntityEvent, and failure only toasts.
        _model.info(reqShareInfo)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<ShareInfoEntity>() {

                override fun onResult(t: ShareInfoEntity?, msg: String?) {
                    shareInfoEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * Receives only the first entity from oneorderformload; a null or empty list posts nothing.
     */
    var oneloadEvent = SingleLiveEvent<LoadOrderEntity>()

    /**
     * 结算初始化
     */
    fun oneorderformload(reqLoadOrder: ReqLoadOrder) {
        // Computes item totals and both coupon selections for every entity in much the same way as
        // orderformload's invoice-type-3 branch. It marks every product as not needed, and it
        // never touches price, countPrice, needInvoiceCount or listEvent.
        _model.orderformload(reqLoadOrder)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<LoadOrderEntity>>() {

                override fun onResult(t: List<LoadOrderEntity>?, msg: String?) {
                    t?.forEach { item ->
                        item.apply {
                            // These are per-entity accumulators. priceSum is the running payable
                            // amount, priceNoTax is priceSum less the latest product's nailing
                            // price, priceTax sums quantity × sellerTaxChangeProductPrice, and
                            // count totals the units.
                            var priceSum = 0.0
                            var priceNoTax = 0.0
                            var priceTax = 0.0
                            var count = 0

                            productDetailsList?.forEach {
                                it.isNeed = false
                                // Uses sellerProductPrice and falls back to
                                // sellerTaxChangeProductPrice; the !! throws a
                                // NullPointerException when both are null.
                                var price = it.sellerProductPrice ?: it.sellerTaxChangeProductPrice!!

                                // For taxType 2 the tax-change price is overwritten with
                                // sellerProductPrice, so priceTax below uses the same unit price
                                // as priceSum. A null sellerProductPrice then prices the line at
                                // 0.0.
                                if (it.taxType != null && it.taxType == 2) {
                                    it.sellerTaxChangeProductPrice = it.sellerProductPrice
                                    price = it.sellerProductPrice ?: 0.0
                                }

                                // Adds quantity × unit price + nailing price to the running sum.
                                // Each Double goes through its string form so BigDecimal adds
                                // exact decimals. For example, 3 × 10.5 + 2 adds 33.5, and a
                                // second line of 1 × 4 + 0 brings priceSum to 37.5.
                                priceSum = BigDecimal("${it.sellerProductNum ?: "0.0"}")
                                    .multiply(BigDecimal("$price"))
                                    .add(BigDecimal("${it.productNailingPrice ?: "0.0"}"))
                                    .run {
                                        BigDecimal(priceSum.toString()).add(this)
                                    }.toDouble()

                                // Recomputed from the whole running sum each time. In the example,
                                // after the first line it is 33.5 − 2 = 31.5, and after the second
                                // it is 37.5 − 0 = 37.5.
                                priceNoTax = BigDecimal(priceSum.toString())
                                    .subtract(BigDecimal("${it.productNailingPrice ?: "0.0"}")).toDouble()

                                // A null quantity counts as zero units.
                                count += it.sellerProductNum ?: 0

                                // Accumulates quantity × sellerTaxChangeProductPrice, with a null
                                // price taken as 0.0. This total is the threshold that
                                // couponMinUseAmount is checked against for the tax-side coupon
                                // list.
                                priceTax = BigDecimal("${(it.sellerTaxChangeProductPrice ?: 0.0)}")
                                    .multiply(BigDecimal("${it.sellerProductNum?:"0.0"}"))
                                    .run { BigDecimal(priceTax.toString()).add(this) }
                                    .toDouble()
                            }

                            // Collects the single gift coupon synthesized from fullGiveDescribes.
                            // It is inserted at the front of couponResults below, so the
                            // auto-selection further down sees it first.
                            val couponResultsZhijiang = arrayListOf<CouponResult>()
                            val size = this?.fullGiveDescribes?.size ?: 0
                            // isAllMz marks entities with more than one gift description; only
                            // then are the other descriptions attached as a sub-list.
                            isAllMz = size > 1
                            if (fullGiveDescribes != null && !fullGiveDescribes.isNullOrEmpty()) {

                                var discountPrice = 0.0
                                var discountTaxPrice = 0.0

                                // Only descriptions of type 1 are merged, but a description of
                                // another type can still serve as the fallback below.
                                val fullGiveDescribesContent =
                                    fullGiveDescribes?.filter { it.type == 1 }?.toMutableList()

                                if (fullGiveDescribesContent?.isNotEmpty() == true) {
                                    // Sums couponAmount and couponTaxAmount over all type-1
                                    // descriptions, with null amounts taken as 0.0.
                                    fullGiveDescribesContent.forEach {
                                        discountPrice =
                                            BigDecimal(discountPrice.toString()).add(
                                                BigDecimal(
                                                    it.couponAmount?.toString() ?: "0.0"
                                                )
                                            )
                                                .toDouble()
                                        discountTaxPrice =
                                            BigDecimal(discountTaxPrice.toString()).add(
                                                BigDecimal(
                                                    "${it.couponTaxAmount ?: "0.0"}"
                                                )
                                            )
                                                .toDouble()
                                    }
                                    // Before being overwritten, the first type-1 entry saves its
                                    // own amounts in mzDiscountPrice and mzDiscountTaxPrice and
                                    // then takes the totals. For example, type-1 amounts of 5.0
                                    // and 3.0 leave it with couponAmount 8.0 and mzDiscountPrice
                                    // 5.0. This changes the loaded description list in place.
                                    fullGiveDescribesContent[0].mzDiscountPrice =
                                        fullGiveDescribesContent[0].couponAmount
                                    fullGiveDescribesContent[0].mzDiscountTaxPrice =
                                        fullGiveDescribesContent[0].couponTaxAmount

                                    fullGiveDescribesContent[0].couponAmount = discountPrice
                                    fullGiveDescribesContent[0].couponTaxAmount = discountTaxPrice
                                }

                                // Picks the merged type-1 entry when there is one; otherwise it
                                // picks the first description of any type.
                                val fullGiveDescribesContent1 =
                                    if (fullGiveDescribesContent?.isNotEmpty() == true) fullGiveDescribesContent[0] else fullGiveDescribes?.get(0)
                                if (fullGiveDescribesContent1 != null) {
                                        // Builds an unselected CouponResult from the chosen entry.
                                        // It passes couponAmount in two positions, adds the saved
                                        // mz amounts, and uses the description's type, or 1 when
                                        // that is null, as the last argument.
                                        CouponResult(
                                            fullGiveDescribesContent1.giftId,
                                            fullGiveDescribesContent1.couponName,
                                            null,
                                            100,
                                            fullGiveDescribesContent1.couponAmount,
                                            null,
                                            null,
                                            fullGiveDescribesContent1.couponAmount,
                                            fullGiveDescribesContent1.couponTaxAmount,
                                            fullGiveDescribesContent1.mzDiscountPrice,
                                            fullGiveDescribesContent1.mzDiscountTaxPrice,
                                            false,
                                            1,
                                            fullGiveDescribesContent1.type ?: 1
                                        ).apply { couponResultsZhijiang.add(this) }
                                }


                                // Every description whose couponName differs from the chosen
                                // entry's becomes a CouponResult in a sub-list on the synthesized
                                // coupon. Descriptions sharing that name are left out, including
                                // the chosen entry itself.
                                if (isAllMz) {
                                    val arrayList = arrayListOf<CouponResult>()
                                    this.fullGiveDescribes?.forEach {
                                        val couponResult = CouponResult(
                                            it.giftId,
                                            it.couponName,
                                            null,
                                            100,
                                            it.couponAmount,
                                            null,
                                            null,
                                            it.couponAmount,
                                            it.couponTaxAmount,
                                            null,
                                            null,
                                            false,
                                            1,
                                            it.type ?: 1
                                        )
                                        if (it.couponName != fullGiveDescribesContent1?.couponName)
                                            arrayList.add(couponResult)
                                    }
                                    couponResultsZhijiang[0].list = arrayList
                                }

                                // A null or empty couponResults is replaced with a new list, so
                                // that the synthesized coupon can be inserted at index 0.
                                if (this.couponResults?.isNotEmpty() != true) {
                                    this.couponResults = arrayListOf()
                                }
                                this.couponResults?.addAll(0, couponResultsZhijiang)
                            }

                            //优惠卷过滤
                            if (this.couponResults != null
                                && this.couponResults!!.isNotEmpty()
                            ) {
                                // Builds two candidate lists from the same coupons.
                                // couponResultsNotTax is checked against priceTax. couponResults
                                // is checked against priceNoTax and only admits coupons whose
                                // notTaxIsSupportUsed is 1. Type-1 entries go into both lists
                                // unchanged.
                                val couponResultsNotTax = arrayListOf<CouponResult>()
                                val couponResults = arrayListOf<CouponResult>()

                                this.couponResults?.forEach {
                                    if (it.type == 1) {
                                        couponResultsNotTax.add(it)
                                    } else {
                                        // For coupons other than type 1, couponMinUseAmount must
                                        // be non-null or the !! throws. Qualifying coupons are
                                        // copied with copy(), so setting discountTaxPrice leaves
                                        // the entity's original coupon unchanged.
                                        if (it.couponMinUseAmount!! <= priceTax) {
                                            val couponResult = it.copy()
                                            // For couponType 1 and 2 alike, the copy's
                                            // discountTaxPrice is set to discountPrice; any other
                                            // couponType keeps its own discountTaxPrice.
                                            if (it.couponType == 1) {
                                                couponResult.discountTaxPrice = it.discountPrice
                                            } else if (it.couponType == 2) {
                                                couponResult.discountTaxPrice = it.discountPrice
                                            }
                                            couponResultsNotTax.add(couponResult)
                                        }
                                    }

                                    if (it.type == 1) {
                                        couponResults.add(it)
                                    } else {
                                        if (it.notTaxIsSupportUsed == 1) {
                                            val couponResult = it.copy()
                                            // The copy is made before the threshold check and is
                                            // dropped when priceNoTax is below couponMinUseAmount.
                                            if (it.couponMinUseAmount!! <= priceNoTax) {
                                                if (it.couponType == 1) {
                                                    couponResult.discountTaxPrice =
                                                        it.discountPrice
                                                } else if (it.couponType == 2) {
                                                    couponResult.discountTaxPrice =
                                                        it.discountPrice
                                                }
                                                couponResults.add(couponResult)
                                            }
                                        }
                                    }
                                }


                                // Auto-selects a coupon: the front entry when its type is 1,
                                // otherwise the entry with the largest discountPrice, with null
                                // counted as 0.0. Its discountPrice is then subtracted from
                                // priceSum; for example, priceSum 37.5 with a 5.0 coupon leaves
                                // 32.5.
                                if (couponResults.isNotEmpty() && couponResults.size >= 1) {
                                    var couponResult =
                                        if (couponResults[0].type == 1) couponResults[0] else couponResults.maxBy { it.discountPrice ?: 0.0 }
                                    couponResult?.selected = true
                                    this.couponResult = couponResult
                                    this.uCouponResult = couponResult
                                    priceSum = BigDecimal(priceSum.toString()).subtract(
                                        BigDecimal(
                                            couponResult?.discountPrice?.toString() ?: "0.0"
                                        )
                                    ).toDouble()
                                    this.isUseCoupon = true
                                    this.tempCouponResults = couponResults

                                    // The coupon row is shown only when the chosen coupon has type
                                    // 0; otherwise showCoupon keeps its previous value.
                                    if (couponResult?.type == 0)
                                        showCoupon.set(true)
                                }

                                // The tax-side selection marks a coupon selected, records it as
                                // taxCouponResult and uTaxCouponResult, and stores
                                // couponResultsNotTax as the tax candidates. priceSum is not
                                // reduced for this selection.
                                if (couponResultsNotTax.isNotEmpty() && couponResults.size >= 1) {
                                    var couponResult =
                                        if (couponResults[0].type == 1) couponResults[0] else couponResults.maxBy { it.discountTaxPrice ?: 0.0 }
                                    couponResult?.selected = true
                                    this.taxCouponResult = couponResult
                                    this.uTaxCouponResult = couponResult
                                    this.isTaxUseCoupon = true
                                    this.tempTaxCouponResults = couponResultsNotTax
                                }
                            }
                            // Delivery is added after the coupon discount, with null taken as 0.0.
                            // For example, 32.5 + 8.0 stores count 40.5. countNum holds the unit
                            // total.
                            priceSum = BigDecimal(priceSum.toString())
                                .add(BigDecimal(deliveryAmount?.toString() ?: "0.0")).toDouble()
                            this.count = priceSum
                            this.countNum = count
                        }
                    }
                    // Only the first entity is published, although every entity in the list was
                    // processed above.
                    t?.apply {
                        if (this.isNotEmpty()) this@OrderViewModel.oneloadEvent.value = this[0]
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(msg) }
                }
            }).apply {
                addSubscribe(this)
            }
    }




    /**
     * 结算初始化
     */
    fun orderformload(type: Int = 0) {
        // Loads settlement data with the shared reqLoadOrder. With type 0 it shows and dismisses
        // its own dialog. With type 1, the path getZpAmountInfo uses, it leaves the dialog to the
        // atomicCount countdown.
        _model.orderformload(reqLoadOrder)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                if (type == 0)
                    showDialog()
            }.doFinally {
                if (type == 0)
                    dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<List<LoadOrderEntity>>() {

                override fun onResult(t: List<LoadOrderEntity>?, msg: String?) {
                    // Resets the grand total before the loop. Each entity's final priceSum is
                    // added to price below, and updateCountPrice(0.0, 0.0) then formats the
                    // result.
                    price = 0.0
                    t?.forEach { item ->
                        item.apply {
                            var priceSum = 0.0
                            var count = 0

                            var priceNoTax = 0.0
                            var priceTax = 0.0

                            val size = this?.fullGiveDescribes?.size ?: 0
                            isAllMz = size > 1

                            // isZpZone is set to 1 whenever isSupportZpCoin is 1.
                            if (isSupportZpCoin == 1 && isZpZone == 0) {
                                isZpZone = 1
                            }

                            // For sourceType 2 the invoice type is derived from isNeedInvoice: 1
                            // maps to invoice type 1 and 0 maps to type 2. Any other value keeps
                            // the loaded invoiceType.
                            if (sourceType == 2) {
                                if (isNeedInvoice == 1) {
                                    invoiceType = 1
                                }
                                if (isNeedInvoice == 0) {
                                    invoiceType = 2
                                }
                            }

                            // invoiceType selects the pricing. Type 1 prices each product at
                            // sellerTaxChangeProductPrice and marks it needed and selected. Type 2
                            // uses sellerProductPrice with the tax-change price as fallback. Type
                            // 3 prefers sellerProductPrice and also totals priceTax. Any other
                            // value, including null, adds no products, so priceSum ends up as
                            // delivery only.
                            when (invoiceType) {
                                1 -> {
                                    // needInvoiceCount is incremented for types 1 and 3 and is not
                                    // reset in this class, so it keeps growing across repeated
                                    // loads.
                                    needInvoiceCount++
                                    this.selected = true
                                    // The invoice section becomes visible when a type-1 entity is
                                    // processed, and a type-3 entity hides it, so the last such
                                    // entity in the list decides its state.
                                    if (!showInvoiceView.get())
                                        showInvoiceView.set(true)
                                    productDetailsList?.forEach {
                                        it.isNeed = true
                                        it.selected = true
                                        priceSum =
                                            BigDecimal("${it.sellerProductNum?.toString() ?: "0.0"}")
                                                .multiply(BigDecimal("${it.sellerTaxChangeProductPrice?.toString() ?: "0.0"}"))
                                                .add(BigDecimal("${it.productNailingPrice?.toString() ?: "0.0"}"))
                                                .run {
                                                    BigDecimal(priceSum.toString()).add(this)
                                                }.toDouble()
                                        priceNoTax = BigDecimal(priceSum.toString())
                                            .subtract(BigDecimal("${it.productNailingPrice?.toString() ?: "0.0"}")).toDouble()

                                        count += it.sellerProductNum ?: 0
                                    }
                                }
                                2 -> {
                                    this.selected = false
                                    productDetailsList?.forEach {
                                        it.isNeed = false
                                        // The !! throws when both prices are null.
                                        val price = it.sellerProductPrice ?: it.sellerTaxChangeProductPrice!!
                                        priceSum =
                                            BigDecimal("${it.sellerProductNum?.toString() ?: "0.0"}")
                                                .multiply(BigDecimal("$price"))
                                                .add(BigDecimal("${it.productNailingPrice?.toString() ?: "0.0"}"))
                                                .run {
                                                    BigDecimal(priceSum.toString()).add(this)
                                                }.toDouble()
                                        priceNoTax = BigDecimal(priceSum.toString())
                                            .subtract(BigDecimal("${it.productNailingPrice?.toString() ?: "0.0"}")).toDouble()
                                        count += it.sellerProductNum ?: 0
                                    }
                                }
                                3 -> {
                                    needInvoiceCount++
                                    this.selected = false
                                    showInvoiceView.set(false)
                                    productDetailsList?.forEach {
                                        it.isNeed = false
                                        // A null or 0.0 sellerProductPrice falls back to
                                        // sellerTaxChangeProductPrice and then to 0.0. For
                                        // example, sellerProductPrice 0.0 with a tax-change price
                                        // of 11.3 prices the line at 11.3.
                                        var price =
                                            if (it.sellerProductPrice == null || it.sellerProductPrice == 0.0) it.sellerTaxChangeProductPrice
                                                ?: 0.0 else it.sellerProductPrice ?: 0.0

                                        // As in oneorderformload, taxType 2 copies
                                        // sellerProductPrice into the tax-change price and uses it
                                        // as the unit price.
                                        if (it.taxType != null && it.taxType == 2) {
                                            it.sellerTaxChangeProductPrice = it.sellerProductPrice
                                            price = it.sellerProductPrice ?: 0.0
                                        }
                                        priceSum =
                                            BigDecimal("${it.sellerProductNum?.toString() ?: "0.0"}")
                                                .multiply(BigDecimal("$price"))
                                                .add(BigDecimal("${it.productNailingPrice?.toString() ?: "0.0"}"))
                                                .run {
                                                    BigDecimal(priceSum.toString()).add(this)
                                                }.toDouble()
                                        priceNoTax = BigDecimal(priceSum.toString())
                                            .subtract(BigDecimal("${it.productNailingPrice?.toString() ?: "0.0"}")).toDouble()
                                        count += it.sellerProductNum ?: 0

                                        // Only type 3 totals priceTax, so for the other types it
                                        // stays 0.0.
                                        priceTax = BigDecimal("${(it.sellerTaxChangeProductPrice ?: 0.0)}")
                                            .multiply(BigDecimal("${it.sellerProductNum?.toString()?:"0.0"}"))
                                            .run { BigDecimal(priceTax.toString()).add(this) }
                                            .toDouble()
                                    }
                                }
                            }

                            // Synthesizes the gift coupon exactly as oneorderformload does. Type-1
                            // descriptions are merged into the first one, a CouponResult built
                            // from it is put at the front of couponResults, and differently named
                            // descriptions are attached when isAllMz is set.
                            val couponResultsZhijiang = arrayListOf<CouponResult>()
                            if (fullGiveDescribes != null && !fullGiveDescribes.isNullOrEmpty()) {

                                var discountPrice = 0.0
                                var discountTaxPrice = 0.0

                                val fullGiveDescribesContent =
                                    fullGiveDescribes?.filter { it.type == 1 }?.toMutableList()

                                // The merge overwrites couponAmount on the description objects of
                                // this reply, so the summed value is what the synthesized coupon
                                // carries.
                                if (fullGiveDescribesContent?.isNotEmpty() == true) {
                                    fullGiveDescribesContent.forEach {
                                        discountPrice =
                                            BigDecimal(discountPrice.toString()).add(
                                                BigDecimal(
                                                    it.couponAmount?.toString() ?: "0.0"
                                                )
                                            )
                                                .toDouble()
                                        discountTaxPrice =
                                            BigDecimal(discountTaxPrice.toString()).add(
                                                BigDecimal(
                                                    "${it.couponTaxAmount ?: "0.0"}"
                                                )
                                            )
                                                .toDouble()
                                    }
                                    fullGiveDescribesContent[0].mzDiscountPrice =
                                        fullGiveDescribesContent[0].couponAmount
                                    fullGiveDescribesContent[0].mzDiscountTaxPrice =
                                        fullGiveDescribesContent[0].couponTaxAmount

                                    fullGiveDescribesContent[0].couponAmount = discountPrice
                                    fullGiveDescribesContent[0].couponTaxAmount = discountTaxPrice
                                }

                                val fullGiveDescribesContent1 =
                                    if (fullGiveDescribesContent?.isNotEmpty() == true) fullGiveDescribesContent[0] else fullGiveDescribes?.get(0)
                                if (fullGiveDescribesContent1 != null) {
                                        CouponResult(
                                            fullGiveDescribesContent1.giftId,
                                            fullGiveDescribesContent1.couponName,
                                            null,
                                            100,
                                            fullGiveDescribesContent1.couponAmount,
                                            null,
                                            null,
                                            fullGiveDescribesContent1.couponAmount,
                                            fullGiveDescribesContent1.couponTaxAmount,
                                            fullGiveDescribesContent1.mzDiscountPrice,
                                            fullGiveDescribesContent1.mzDiscountTaxPrice,
                                            false,
                                            1,
                                            fullGiveDescribesContent1.type ?: 1
                                        ).apply { couponResultsZhijiang.add(this) }
                                }


                                // The sub-list is built from every description, of any type, whose
                                // name differs from the chosen one.
                                if (isAllMz) {
                                    val arrayList = arrayListOf<CouponResult>()
                                    this.fullGiveDescribes?.forEach {
                                        val couponResult = CouponResult(
                                            it.giftId,
                                            it.couponName,
                                            null,
                                            100,
                                            it.couponAmount,
                                            null,
                                            null,
                                            it.couponAmount,
                                            it.couponTaxAmount,
                                            null,
                                            null,
                                            false,
                                            1,
                                            it.type ?: 1
                                        )
                                        if (it.couponName != fullGiveDescribesContent1?.couponName)
                                            arrayList.add(couponResult)
                                    }
                                    couponResultsZhijiang[0].list = arrayList
                                }

                                // Guarantees a list exists for the insertion at index 0.
                                if (this.couponResults?.isNotEmpty() != true) {
                                    this.couponResults = arrayListOf()
                                }
                                this.couponResults?.addAll(0, couponResultsZhijiang)
                            }

                            //优惠卷过滤
                            if (this.couponResults != null && this.couponResults!!.isNotEmpty()) {
                                val couponResultsNotTax = arrayListOf<CouponResult>()
                                val couponResults = arrayListOf<CouponResult>()
                                // Filtering depends on the invoice type. Types 1 and 2 use one
                                // list checked against priceNoTax, and type 3 builds the same two
                                // lists as oneorderformload. For any other invoiceType no coupon
                                // is selected.
                                when (invoiceType) {
                                    1 -> {
                                        this.couponResults?.forEach {
                                            // Type-1 entries are always eligible; other coupons
                                            // need couponMinUseAmount ≤ priceNoTax, and a null
                                            // minimum throws at the !!.
                                            if (it.type == 1)
                                                couponResults.add(it)
                                            else if (it.couponMinUseAmount!! <= priceNoTax)
                                                couponResults.add(it)
                                        }
                                        if (couponResults.isNotEmpty() && couponResults.size >= 1) {
                                            var couponResult =
                                                if (couponResults[0].type == 1) couponResults[0] else couponResults.maxBy { it.discountPrice ?: 0.0 }
                                            couponResult?.selected = true
                                            this.couponResult = couponResult
                                            this.uCouponResult = couponResult
                                            this.isUseCoupon = true
                                            // Type 1 subtracts the chosen coupon's
                                            // discountTaxPrice rather than its discountPrice and
                                            // leaves showCoupon alone; a null amount subtracts
                                            // 0.0.
                                            priceSum = BigDecimal(priceSum.toString()).subtract(
                                                BigDecimal(
                                                    couponResult?.discountTaxPrice?.toString()
                                                        ?: "0.0"
                                                )
                                            ).toDouble()
                                            this.tempCouponResults = couponResults
                                        }
                                    }
                                    2 -> {
                                        this.couponResults?.forEach {
                                            if (it.type == 1)
                                                couponResults.add(it)
                                            else if (it.couponMinUseAmount!! <= priceNoTax)
                                                couponResults.add(it)
                                        }
                                        if (couponResults.isNotEmpty() && couponResults.size >= 1) {
                                            var couponResult =
                                                if (couponResults[0].type == 1) couponResults[0] else couponResults.maxBy { it.discountPrice ?: 0.0 }
                                            couponResult?.selected = true
                                            this.couponResult = couponResult
                                            this.uCouponResult = couponResult
                                            this.isUseCoupon = true
                                            // Type 2 subtracts discountPrice. For example, with
                                            // priceSum 50.0 and candidates worth 3.0 and 6.0, the
                                            // 6.0 coupon is chosen unless the front entry has type
                                            // 1, leaving 44.0.
                                            priceSum = BigDecimal(priceSum.toString()).subtract(
                                                BigDecimal(
                                                    couponResult?.discountPrice?.toString()
                                                        ?: "0.0"
                                                )
                                            ).toDouble()
                                            this.tempCouponResults = couponResults
                                            if (couponResult?.type == 0)
                                                showCoupon.set(true)
                                        }
                                    }
                                    // Type 3 fills both lists. Non-type-1 coupons are copied
                                    // before their discountTaxPrice is changed, so the originals
                                    // in couponResults stay as loaded.
                                    3 -> {
                                        this.couponResults?.forEach {

                                            if (it.type == 1)
                                                couponResultsNotTax.add(it)
                                            else {
                                                if (it.couponMinUseAmount!! <= priceTax) {
                                                    val couponResult = it.copy()
                                                    if (it.couponType == 1) {
                                                        couponResult.discountTaxPrice = it.discountPrice
                                                    } else if (it.couponType == 2) {
                                                        couponResult.discountTaxPrice = it.discountPrice
                                                    }
                                                    couponResultsNotTax.add(couponResult)
                                                }
                                            }

                                            if (it.type == 1)
                                                couponResults.add(it)
                                            else {
                                                if (it.notTaxIsSupportUsed == 1) {
                                                    val couponResult = it.copy()
                                                    if (it.couponMinUseAmount!! <= priceNoTax) {
                                                        if (it.couponType == 1) {
                                                            couponResult.discountTaxPrice = it.discountPrice
                                                        } else if (it.couponType == 2) {
                                                            couponResult.discountTaxPrice = it.discountPrice
                                                        }
                                                        couponResults.add(couponResult)
                                                    }
                                                }
                                            }
                                        }
                                        // Same auto-selection and discountPrice subtraction as
                                        // type 2, applied to the notTaxIsSupportUsed list.
                                        if (couponResults.isNotEmpty() && couponResults.size >= 1) {
                                            var couponResult =
                                                if (couponResults[0].type == 1) couponResults[0] else couponResults.maxBy { it.discountPrice ?: 0.0 }
                                            couponResult?.selected = true
                                            this.couponResult = couponResult
                                            this.uCouponResult = couponResult
                                            this.isUseCoupon = true
                                            priceSum = BigDecimal(priceSum.toString()).subtract(
                                                BigDecimal(
                                                    couponResult?.discountPrice?.toString()
                                                        ?: "0.0"
                                                )
                                            ).toDouble()
                                            this.tempCouponResults = couponResults
                                            if (couponResult?.type == 0)
                                                showCoupon.set(true)
                                        }

                                        // The tax-side coupon is recorded and marked selected
                                        // without changing priceSum, and couponResultsNotTax is
                                        // stored as its candidate list.
                                        if (couponResultsNotTax.isNotEmpty() && couponResults.size >= 1) {
                                            var couponResult =
                                                if (couponResults[0].type == 1) couponResults[0] else couponResults.maxBy { it.discountTaxPrice ?: 0.0 }
                                            couponResult?.selected = true
                                            this.taxCouponResult = couponResult
                                            this.uTaxCouponResult = couponResult
                                            this.isTaxUseCoupon = true
                                            this.tempTaxCouponResults = couponResultsNotTax
                                        }
                                    }
                                }
                            }

                            // Delivery is added last. price then accumulates each entity's final
                            // total; for example, entities of 40.5 and 20.0 give 60.5.
                            priceSum = BigDecimal(priceSum.toString())
                                .add(BigDecimal(deliveryAmount?.toString() ?: "0.0")).toDouble()

                            this.count = priceSum
                            this.countNum = count

                            price += priceSum
                        }
                    }
                    // Passing zeros leaves price unchanged and only refreshes countPrice, so the
                    // label shows the sum gathered in the loop.
                    updateCountPrice(0.0, 0.0)

                    // listEvent receives the same entity objects changed above, including
                    // selections, isNeed flags, coupon choices and count fields.
                    listEvent.value = t

                    // Only type-1 loads take part in the atomicCount countdown, on both success
                    // and failure.
                    if (type == 1) {
                        if (atomicCount.decrementAndGet() <= 0) {
                            dismissDialog()
                        }
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (type == 1) {
                        if (atomicCount.decrementAndGet() <= 0) {
                            dismissDialog()
                        }
                    }
                    // Failure posts the message, possibly null, on submitEvent, the same event
                    // that submit uses for its failures.
                    submitEvent.value = msg
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * Adjusts the grand total by swapping one amount for another: price − oldPrice + newPrice,
     * computed with BigDecimal. For example, price 60.5 with old 5.0 and new 8.0 gives 63.5, shown
     * as ¥63.50; %.2f rounds to two decimal places.
     */
    fun updateCountPrice(oldPrice: Double, newPrice: Double) {
        price = (BigDecimal(price.toString()).subtract(
            BigDecimal(oldPrice.toString())
        )).add(BigDecimal(newPrice.toString())).toDouble()
        countPrice.set(String.format("¥%.2f", price))
    }

    /**
     * Grand total across entities. orderformload resets it, updateCountPrice adjusts it, and
     * qppayconfirmay sends it as text to tracking.
     */
    var price = 0.0

    /**
     * 获取地址
     */
    fun list() {
        // Loads the saved addresses without a dialog of its own. Success and failure are both
        // counted in atomicCount.
        _model.list()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<RecAddressEntity>>() {

                override fun onResult(t: List<RecAddressEntity>?, msg: String?) {
                    // A non-empty list shows the address card and fills it in. A null or empty
                    // list shows the add-address prompt and leaves orderAddressId unchanged.
                    if (t != null && t.isNotEmpty()) {
                        isShowAddAddressView.set(false)
                        isShowAddressView.set(true)
                        // 优先使用默认地址，没有默认地址时使用第一个
                        val defaultAddress = t.firstOrNull { it.isDefault == 1 }
                        if (defaultAddress != null) {
                            // isNormal reflects whether the displayed address is the default one,
                            // and reqOrderSubmit.orderAddressId always follows the displayed
                            // address so that submit sends it.
                            isNormal.set(true)
                            name.set(defaultAddress.userName)
                            phone.set(defaultAddress.phone)
                            detail.set("${defaultAddress.provinceName}${defaultAddress.cityName}${defaultAddress.areaName}${defaultAddress.address}")
                            reqOrderSubmit.orderAddressId = defaultAddress.id
                        } else {
                            isNormal.set(false)
                            val firstAddress = t[0]
                            reqOrderSubmit.orderAddressId = firstAddress.id
                            name.set(firstAddress.userName)
                            phone.set(firstAddress.phone)
                            detail.set("${firstAddress.provinceName}${firstAddress.cityName}${firstAddress.areaName}${firstAddress.address}")
                        }
                    } else {
                        isShowAddAddressView.set(true)
                        isShowAddressView.set(false)
                    }


                    if (atomicCount.decrementAndGet() <= 0) {
                        dismissDialog()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (atomicCount.decrementAndGet() <= 0) {
                        dismissDialog()
                    }
                    msg?.apply { toast(this) }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * 获取智配金信息
     */
    fun getZpAmountInfo() {
        // Loads the coin-balance info and then always chains orderformload(1), on success and on
        // failure. The order load therefore counts toward atomicCount either way, and on success
        // it starts after zpAmountInfoEvent is set.
        _model.getZpAmountInfo()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ZpAmountInfoEntity>() {

                override fun onResult(t: ZpAmountInfoEntity?, msg: String?) {
                    zpAmountInfoEvent.value = t
                    // Replaces the default rate text with the rate from the server, formatted by
                    // priceFormat.
                    zpAmountInfoOb.set("(智配金按商品金额的${t?.zpAmountUserRate?.priceFormat()}%进行抵扣)")

                    orderformload(1)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                    orderformload(1)
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * Returns 0.0 in every case. When zpAmountInfoEvent holds a non-zero myZpAmount, isZpZone is 1
     * and checked is 1, it also marks every product of invoice-type-1 entities in list as needed
     * and selected.
     */
    fun getZpCoin(list: List<LoadOrderEntity>): Double {
        if (zpAmountInfoEvent.value != null && zpAmountInfoEvent.value?.myZpAmount != null && zpAmountInfoEvent.value?.myZpAmount != 0.0 && isZpZone == 1 && checked == 1) {
            list.forEach { loadOrderEntity ->
                if (loadOrderEntity.invoiceType != null && loadOrderEntity.invoiceType == 1) {
                    loadOrderEntity.productDetailsList?.apply {
                        this.forEach {
                            it.isNeed = true
                            it.selected = true
                            BigDecimal(it.sellerProductNum?.toString() ?: "0.0")
                                .multiply(BigDecimal(it.sellerTaxChangeProductPrice?.toString() ?: "0.0"))
                                .add(BigDecimal(it.productNailingPrice?.toString() ?: "0.0"))
                        }
                    }
                }
            }
        }
        return 0.0
    }

    /**
     * 商品活动校验
     */
    fun checkPromotion() {
        // Validates promotions for reqOrderSubmit before submitting. The dialog shown here stays
        // open into submit, and only the failure paths dismiss it.
        _model.checkPromotion(reqOrderSubmit)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .subscribeWith(object : ApiSubscriber<Void>() {

                // Success chains straight into submit without dismissing the dialog.
                override fun onResult(t: Void?, msg: String?) {
                    submit()
                }
                override fun onFailure(code: Int?, msg: String?) {
                    dismissDialog()
                    // The four listed codes produce the message with a promotion-failed prefix.
                    // Codes found in errorCode, and 500001, produce "code&msg" so the observer can
                    // split the code from the text at '&'. Any other code posts just the message.
                    // A null code is checked as 0, which matches no list entry.
                    if (code == 410000 || code == 420000 || code == 430000 || code == 450000) {
                        checkPromotionEvent.value = "促销失败${msg ?: ""}"
                    } else {
                        if (errorCode.contains(code ?: 0))
                            checkPromotionEvent.value = "$code&$msg"
                        else {
                            if (code == 500001) {
                                checkPromotionEvent.value = "$code&$msg"
                            } else {
                                checkPromotionEvent.value = "${msg}"
                            }
                        }
                    }
                }
            }).apply {
                addSubscribe(this)
            }
    }


    /**
     * 提交订单
     */
    fun submit() {
        // Submits reqOrderSubmit, into which list, get and the RxBus handlers have written the
        // address and invoice ids.
        _model.submit(reqOrderSubmit)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<SubmitEntity>() {

                override fun onResult(t: SubmitEntity?, msg: String?) {
                    t?.apply {
                        // Keeps the group code and the first order code, using an empty string
                        // when the code list is null. accountperiodpay puts this first code into
                        // the success-screen bundle.
                        this@OrderViewModel.orderCodeGroup = this.orderCodeGroup ?: ""
                        orderCode = this.code?.get(0) ?: ""
                        submitEntityEvent.value = this
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    dismissDialog()
                    // 500001 and 688688 use the same "code&msg" form as checkPromotion, so one
                    // observer handles both; other failures post the message on submitEvent.
                    if (code == 500001 || code == 688688) {
                        checkPromotionEvent.value = "$code&$msg"
                    } else {
                        submitEvent.value = msg
                    }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * 获取发票信息
     */
    fun get() {
        // Loads the default invoice. Success and failure are both counted in atomicCount.
        _model.get(null)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<InvoiceEntity>() {

                override fun onResult(t: InvoiceEntity?, msg: String?) {
                    t?.apply {
                        // Only an invoice that has an id updates the labels and
                        // reqOrderSubmit.invoiceId. Type 1 shows the general VAT label and any
                        // other type the special VAT label, the same mapping the InvoiceEvent
                        // handler uses.
                        if (this.id != null) {
                            this@OrderViewModel.header.set(this.header)
                            if (this.type == 1) {
                                invoiceType.set("增值税普通发票")
                            } else {
                                invoiceType.set("增值税专用发票")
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
                    msg?.apply { toast(msg) }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * 获取支付页面
     */
    fun payhtmlindex(reqPayHtmlIndex: ReqPayHtmlIndex) {
        // Shows no dialog of its own but dismisses the dialog on both outcomes, closing whatever
        // dialog is still open.
        _model.payhtmlindex(reqPayHtmlIndex)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<PayHtmlIndexEntity>() {

                override fun onResult(t: PayHtmlIndexEntity?, msg: String?) {
                    dismissDialog()
                    payHtmlIndexEntityEvent.value = t
                    // The settleCode from this reply is what linepay, createalipayurl,
                    // getpaystatus and the tracking calls send; until it arrives they send an
                    // empty string.
                    settleCode = t?.settleCode ?: ""
                }

                override fun onFailure(code: Int?, msg: String?) {
                    dismissDialog()
                    msg?.apply { toast(this) }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * payHtmlIndexEntityEvent carries the pay-page entity from payhtmlindex, and accountPayEvent
     * carries true or false from accountperiodpay.
     */
    var payHtmlIndexEntityEvent = SingleLiveEvent<PayHtmlIndexEntity>()
    var accountPayEvent = SingleLiveEvent<Boolean>()

    /**
     * 账期支付
     */
    fun accountperiodpay(reqAccountPeriodPay: ReqAccountPeriodPay) {
        // Pays on account with its own dialog, which is shown on subscribe and dismissed in
        // doFinally.
        _model.accountperiodpay(reqAccountPeriodPay)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<Void>() {

                // Success posts true, opens the payment-success screen through the base
                // startActivityEvent with orderCode under the key "code", and then finishes this
                // screen.
                override fun onResult(t: Void?, msg: String?) {
                    accountPayEvent.value = true
                    val bundle = Bundle().apply {
                        putString("code", orderCode)
                    }
                    // The LinkedHashMap with CLASS and BUNDLE keys is the form startActivityEvent
                    // receives.
                    val params: MutableMap<String, Any> = LinkedHashMap()
                    params["CLASS"] = PaySuccessActivity::class.java
                    params["BUNDLE"] = bundle
                    mUC.startActivityEvent.postValue(params)
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                    accountPayEvent.value = false
                    // Code 530002 also raises payErrorEvent, as it does in createalipayurl and
                    // h5pay.
                    if (code == 530002) {
                        payErrorEvent.value = true
                    }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    var tractionType: Int = -1
    /**
     * orderCode is set by submit and read when the payment-success bundle is built.
     */
    var orderCode: String = ""
    var orderCodeGroup: String = ""
    /**
     * settleCode is set by payhtmlindex and sent by the voucher, payment-URL, status and tracking
     * calls.
     */
    var settleCode: String = ""
    /**
     * Carries 200 on success or the failure code, which may be null, from both qppayconfirmay and
     * paysmsagree.
     */
    var payConfirmEvent = SingleLiveEvent<Int>()
    /**
     * Set to 1 by createalipayurl; this class does not read it.
     */
    var status: Int = 0
    /**
     * Receives 1999 when a qpay reply reports that the SMS code was sent.
     */
    var qpayEvent = SingleLiveEvent<Int>()
    var payStatusEvent = SingleLiveEvent<Int>()
    var qBankId: String = ""

    /**
     * 支付页面 支付宝
     */
    fun createalipayurl() {
        // status is set before the request is made, so it is 1 even when the request fails.
        status = 1
        _model.createalipayurl(settleCode)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<String>() {

                override fun onResult(t: String?, msg: String?) {
                    // A null URL posts nothing.
                    t?.apply { aliPayEvent.value = this }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                    if (code == 530002) {
                        payErrorEvent.value = true
                    }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    var wxPayEvent = SingleLiveEvent<WXPayEntity>()
    /**
     * Fed both by h5pay failures, which post false, and by the result carried in the RxBus
     * WXPayEvent.
     */
    var wxPayStatusEvent = SingleLiveEvent<Boolean>()
    var aliPayEvent = SingleLiveEvent<String>()

    /**
     * 支付页面 Q付获取支付验证码
     */
    var reqPayQPay: ReqPayQPay = ReqPayQPay()
    /**
     * Holds the value from the latest qpay reply, or an empty string when the reply has none;
     * every reply overwrites it whatever its bcode.
     */
    var thpinfo: String = ""
    /**
     * Requests an SMS verification code for the quick payment described by reqPayQPay.
     */
    fun qpay() {
        _model.qpay(reqPayQPay)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<PayQPayEntity>() {

                override fun onResult(t: PayQPayEntity?, msg: String?) {
                    t?.apply {
                        // bcode "0000" and "2000" only show a toast; "1999" toasts that the SMS
                        // was sent and posts 1999; any other code is silent.
                        when (bcode) {
                            "0000" -> {
                                toast("交易已成功")
                            }
                            "1999" -> {
                                toast("短信验证码已发送")
                                qpayEvent.value = 1999
                            }
                            "2000" -> {
                                toast("交易处理中")
                            }
                            else -> {
                            }
                        }
                        this@OrderViewModel.thpinfo = this.thpinfo ?: ""
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                }
            }).apply {
                addSubscribe(this)
            }
    }


    /**
     * 支付页面 Q付确认支付
     */
    fun qppayconfirmay(confirm: ReqPayConfirm) {
        // Confirms the quick payment. Success posts 200, and failure posts the server code, which
        // may be null.
        _model.payconfirm(confirm)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {

                override fun onResult(t: Void?, msg: String?) {
                    payConfirmEvent.value = 200

                    // Both outcomes log a tracking event with settleCode and price as text; the
                    // failure event also carries the message.
                    SensorsDataAPI.getInstance().orderBuy(TrackPayEntity("立即支付",
                        settleCode, price.toString(),1,1,""))
                }

                override fun onFailure(code: Int?, msg: String?) {
                    payConfirmEvent.value = code
                    msg?.apply { toast(this) }
                    SensorsDataAPI.getInstance().orderBuy(TrackPayEntity(
                        "立即支付", settleCode, price.toString(),1,0,msg))
                }
            }).apply {
                addSubscribe(this)
            }
    }


    /**
     * 支付短信签约
     */
    fun paysmsagree(reqPaySmsAgree: ReqPaySmsAgree) {
        // SMS signing reports through payConfirmEvent with the same values as qppayconfirmay, so
        // the observer cannot tell which call replied.
        _model.paysmsagree(reqPaySmsAgree)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {

                override fun onResult(t: Void?, msg: String?) {
                    payConfirmEvent.value = 200
                }

                override fun onFailure(code: Int?, msg: String?) {
                    payConfirmEvent.value = code
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * 下单成功H5支付
     */
    fun h5pay(reqH5Pay: ReqH5Pay) {
        _model.h5pay(reqH5Pay)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<WXPayEntity>() {

                // Success posts a non-null pay entity to wxPayEvent; a null entity posts nothing.
                override fun onResult(t: WXPayEntity?, msg: String?) {
                    t?.apply { wxPayEvent.value = this }
                }

                // Failure posts false to wxPayStatusEvent without a toast.
                override fun onFailure(code: Int?, msg: String?) {
                    wxPayStatusEvent.value = false
                    if (code == 530002) {
                        payErrorEvent.value = true
                    }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * 支付页面 H5支付获取支付结果
     */
    fun getpaystatus() {
        // Fetches the payment status for settleCode and posts the raw integer unchanged; failure
        // only toasts.
        _model.getpaystatus(settleCode)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {

                override fun onResult(t: Int?, msg: String?) {
                    payStatusEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply { toast(this) }
                }
            }).apply {
                addSubscribe(this)
            }
    }


    fun getPrice_2() {
    }

    /**
     * Set from get() or from an InvoiceEvent, and copied into reqOrderSubmit.invoiceId in both
     * places.
     */
    var invoiceId: Long? = null
    var handleId: String? = null
    var rebate: Double = 0.0

    /**
     * 是否智配专区
     */
    var isZpZone: Int = 0
    var selectCoupon: Boolean = false
    var sourceType: Int = 1
    var isNeedInvoice: Int = 1

    /**
     * Counts down the four replies of getcontact, list, get and orderformload(1), and whichever
     * brings it to zero or below dismisses the dialog. Nothing in this class resets it, so after
     * four decrements every later counted reply dismisses at once, for example a list() started by
     * UpdateOrderAddressEvent.
     */
    var atomicCount: AtomicInteger = AtomicInteger(4)

    /**
     * Shown when a type-1 entity is loaded and hidden by a type-3 one.
     */
    var showInvoiceView: ObservableBoolean = ObservableBoolean(false)
    /**
     * The default prompt text is replaced by the invoice label from get() or from an InvoiceEvent.
     */
    var invoiceType: ObservableField<String> = ObservableField("填写发票信息")
    var header: ObservableField<String> = ObservableField("选择发票类型")

    /**
     * Request body for checkPromotion and submit. list, get and the RxBus handlers write the
     * address and invoice ids into it.
     */
    var reqOrderSubmit: ReqOrderSumbit = ReqOrderSumbit()

    /**
     * Placeholder text until updateCountPrice formats price.
     */
    var countPrice: ObservableField<String> = ObservableField("¥00.00")

    var selectPayEntityEvent = SingleLiveEvent<SelectPayEntity>()

    var submitEntityEvent = SingleLiveEvent<SubmitEntity>()

    var detail: ObservableField<String> = ObservableField()
    var name: ObservableField<String> = ObservableField()
    var phone: ObservableField<String> = ObservableField()
    var isNormal: ObservableBoolean = ObservableBoolean(false)
    var isShowAddAddressView: ObservableBoolean = ObservableBoolean(false)
    var isShowAddressView: ObservableBoolean = ObservableBoolean(false)
    var showCoupon: ObservableBoolean = ObservableBoolean(false)
    var needInvoiceCount = 0


    /**
     * Request used by orderformload; oneorderformload takes its own argument instead.
     */
    var reqLoadOrder: ReqLoadOrder = ReqLoadOrder()


    var listEvent = SingleLiveEvent<List<LoadOrderEntity>>()
    /**
     * Shared by orderformload and submit failures and carries the server message.
     */
    var submitEvent = SingleLiveEvent<String>()

    /**
     * 建联
     */
    var hasCompanyInfo: Boolean = false

    /**
     * Request body sent by addcontact.
     */
    var reqContact: ReqContact = ReqContact()

    var addContactEvent = SingleLiveEvent<Boolean>()


    /**
     * Raised when a payment call fails with code 530002.
     */
    var payErrorEvent = SingleLiveEvent<Boolean>()


    /**
     * Bound to the address row; the command's action is OrderAddressCommand.
     */
    var onClickToAddressCommand: BindingCommand<Any> =
        BindingCommand(OrderAddressCommand())

    /**
     * 线下支付
     */
    var linePayEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    @Volatile
    var linePayVoucher: String = ""

    /**
     * 上传
     */
    var upImgEvent = SingleLiveEvent<Boolean>()

    var showAmount = ObservableBoolean(false)
    /**
     * Carries a prefixed message, a plain message, or "code&msg" from checkPromotion and submit.
     */
    var checkPromotionEvent = SingleLiveEvent<String>()

    /**
     * Codes that checkPromotion reports in "code&msg" form.
     */
    var errorCode = intArrayOf(900010, 900020, 900040, 900041, 900050, 900051, 900060, 555555)


    var zpAmount = ObservableField("")
    /**
     * Default text shown until getZpAmountInfo replaces it with the server rate.
     */
    var zpAmountInfoOb = ObservableField("(智配金按商品金额的10%进行抵扣)")
    var zpAmountAll = ObservableField("")
    /**
     * One of the conditions getZpCoin checks; it is 1 by default.
     */
    var checked = 1

    var shareInfoEntityEvent = SingleLiveEvent<ShareInfoEntity>()

    /**
     * Holds the latest coin-balance info; getZpCoin reads its myZpAmount.
     */
    var zpAmountInfoEvent: SingleLiveEvent<ZpAmountInfoEntity> = SingleLiveEvent()



    /**
     * 注册RxBus
     */
    override fun registerRxBus() {
        //添加订阅者... 收到地址的返回结果
        val addressEventSubsriber = _bus().toObservable(Event.AddressEvent::class.java)
            .subscribe { event ->
                reqOrderSubmit.orderAddressId = event.id
                // The address chosen elsewhere replaces the one shown, becomes
                // reqOrderSubmit.orderAddressId, and hides the add-address prompt.
                name.set(event.name)
                phone.set(event.phone)
                detail.set(event.detail)
                isNormal.set(event.isDefault)
                isShowAddAddressView.set(false)
                isShowAddressView.set(true)
            }
        //将订阅者加入管理站
        addSubscribe(addressEventSubsriber)


        //添加订阅者... 收到发票的返回结果
        val invoiceEventSubsriber = _bus().toObservable(Event.InvoiceEvent::class.java)
            .subscribe { event ->
                header.set(event.header)
                // Uses the same label mapping as get(); the event's id also becomes the invoice id
                // sent with submit.
                if (event.type == 1) {
                    invoiceType.set("增值税普通发票")
                } else {
                    invoiceType.set("增值税专用发票")
                }
                invoiceId = event.id
                reqOrderSubmit.invoiceId = invoiceId
            }
        //将订阅者加入管理站
        addSubscribe(invoiceEventSubsriber)


        //添加订阅者... 订单相关操作 更新地址
        val updateOrderAddressEventSubscriber = _bus().toObservable(Event.UpdateOrderAddressEvent::class.java)
            .subscribe { event ->
                list()
            }
        //将订阅者加入管理站
        addSubscribe(updateOrderAddressEventSubscriber)

        //添加订阅者... 微信支付结果
        val wxPayEventSubscriber = _bus().toObservable(Event.WXPayEvent::class.java)
            .subscribe { event ->
                wxPayStatusEvent.value = event.result
            }
        //将订阅者加入管理站
        addSubscribe(wxPayEventSubscriber)


        //添加订阅者... 新增银行卡
        val newBankCardEventSubscriber = _bus().toObservable(Event.NewBankCardEvent::class.java)
            .subscribe { event ->
                selectPayEntityEvent.value = SelectPayEntity().apply {
                    // Offers the newly added bank card as the selected payment entry, enabled,
                    // with the card's id and title taken from the event.
                    type = 100
                    balance = -1.0
                    id = event.id
                    title = event.title
                    enable = true
                }
            }
        //将订阅者加入管理站
        addSubscribe(newBankCardEventSubscriber)
    }
}
