/*
 * Backs a store screen for a full-gift activity: it loads the activity, searches its products with
 * category, brand and car filters, adds items to the cart, refreshes the cart count, checks
 * discounts and stock, and validates settlement. Every request goes through _model, runs on
 * RxUtils.schedulersTransformer and is registered with addSubscribe. Results reach the UI through
 * SingleLiveEvent fields and Observable fields rather than return values. fullgivedetail fills
 * sellerId and reqStoreCenter.sellerUserId, which later searches then send. reqStoreCenter, the at
 * counter and the addCart flag are shared state: searches read and write the first, add feeds the
 * second, and add and count hand the flag between them.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.google.gson.Gson
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.DiscountInfoEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqDiscountInfo
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.entity.CarName
import com.obladex.item.entity.CategoryName
import com.obladex.item.entity.FullgiveDetailEntity
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.entity.StoreCenterEntity

import java.util.concurrent.atomic.AtomicInteger

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

/**
 * Each method starts one request on the injected StoreModel (_model) and writes its outcome into
 * the fields below, so observers must subscribe before calling.
 */
class GetSupportCouponViewModel(application: Application) :
    BaseInjectViewModel<StoreModel>(application) {
    /**
     * Set true by appUserSearch when a first-page result has neither a brand list nor a category
     * list.
     */
    var showRightError = ObservableBoolean(false)
    var showBottom = ObservableBoolean(true)
    var categoryName: String? = null
    var count = ObservableField("0")
    var brandName: String? = null
    var carName: String? = null
    var category = ObservableField("0")
    var price = ObservableField("¥00")
    var priceDot = ObservableField(".00")
    var info = ObservableField<String>()
    var infoPrice = ObservableField<String>()
    /**
     * The shared search request. It is created in init with productDataEnum 4 and searchType 1,
     * gets sellerUserId from fullgivedetail, and gets its filter names from appUserSearch. Its
     * currentPage decides whether filter lists are rebuilt.
     */
    var reqStoreCenter: ReqStoreCenter
    var key = ObservableField<String>()
    /**
     * When 1, getDiscountInfo also reports its outcome through submitEvent.
     */
    var infoType: Int = 0
    var img: String? = null
    var addType: Int = 0
    var listText: String? = null
    var cartAnimalListener: CartAnimatorListener? = null
    var carListEvent: SingleLiveEvent<List<CarName>> = SingleLiveEvent<List<CarName>>()
    var categoryListEvent: SingleLiveEvent<List<CategoryName>> = SingleLiveEvent<List<CategoryName>>()
    var brandListEvent: SingleLiveEvent<List<BrandName>> = SingleLiveEvent<List<BrandName>>()
    var listEvent: SingleLiveEvent<List<ProductEsResult>> = SingleLiveEvent<List<ProductEsResult>>()//商品列表数据
    var reqAdd = ReqAdd()//加入购物车
    /**
     * Cleared after every search result or failure.
     */
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()
    var noticeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()//到货通知
    /**
     * Read once when the view model is built; while true, the discount banner stays hidden even
     * when a discount exists.
     */
    var hiddenPrice=ApplyStatusDialogUtil().hiddenPrice()
    var showDiscount = ObservableBoolean(false)
    var discount: DiscountInfoEntity? = null
    var discountEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()
    var discountType: Int? = 0
    var startTime: Long? = null
    var endTime: Long? = null
    var condition: Int = 0
    var type = 0
    /**
     * Set true after a successful add so that the following count() result also animates the cart
     * badge. count clears it when its stream completes or errors.
     */
    var addCart = false
    var reqLoadOrder = ReqLoadOrder()//结算
    var submitEvent = SingleLiveEvent<String>()
    /**
     * Passed to fullgivedetail; it must be set before that call, because the default is -1.
     */
    var id: Long = -1//满赠活动ID
    /**
     * Filled by fullgivedetail; it falls back to 1 when the detail or its status is null.
     */
    var status = 0
    var fullgiveEvent: SingleLiveEvent<FullgiveDetailEntity> = SingleLiveEvent<FullgiveDetailEntity>()
    var sellerId: Long = 0
    /**
     * The getter turns a stored 0 into null, so 0 and null both read as no activity: a stored 0L
     * reads null, and a stored 25L reads 25L.
     */
    var activeId: Long? = null
        get() {
            if (field == 0L) {
                return null
            } else {
                return field
            }
        }
    var msgTitle: String = ""//消息标题
    var msgContent: String = ""//消息内容
    var msgUrl: String = ""//消息链接

    /**
     * Serialized with Gson into the tracking record sent after an add.
     */
    var orderDataList = arrayListOf<ReqOrderSumbitData>()

    /**
     * Receives the quantity from getcheckiventorynum, or 0 when that request fails.
     */
    var updateNumEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()//获取下单数量

    /**
     * Builds the store component and injects this instance, then assigns reqStoreCenter. That
     * assignment must happen here because the non-null property has no initializer.
     */
    init {
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
        //请求参数
        val reqStoreCenter = ReqStoreCenter()
        //商品数据为4
        reqStoreCenter.productDataEnum = 4
        //搜索类型
        reqStoreCenter.searchType = 1
        this.reqStoreCenter = reqStoreCenter
    }

    /**
     * Only successful adds decrement it, and only the success that brings it exactly to 0 fires
     * addEvent. It must therefore be set to the number of pending adds beforehand: set to 3, the
     * third success fires, while starting from 0 a success goes to -1 and fires nothing.
     */
    var at = AtomicInteger()//待完成的加入购物车请求数，减到0时发出addEvent

    //加入购物车
    var addEvent: SingleLiveEvent<Boolean> = SingleLiveEvent<Boolean>()

    //购物车数量
    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent<Int>()

    /**
     * The observer always gets a value: the returned number on success, or 0 after a toast on
     * failure.
     */
    fun getcheckiventorynum(sellerProductId: Long, sellerPositionsId: Long, activeId: Long?) {
        addSubscribe(
            _model.getcheckiventorynum(sellerProductId, sellerPositionsId, activeId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(data: Int?, msg: String?) {
                        updateNumEvent.value = data
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        updateNumEvent.value = 0
                    }
                })
        )
    }

    /**
     * 查询满赠活动详情
     */
    fun fullgivedetail() {
        // Shows the loading dialog on subscribe and dismisses it in doFinally, whatever the
        // outcome.
        addSubscribe(
            _model.fullgivedetail(id)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<FullgiveDetailEntity>() {
                    override fun onResult(data: FullgiveDetailEntity?, msg: String?) {
                        // Copies the activity owner's id into both sellerId and the search
                        // request, so searches started afterwards carry it. A missing id becomes
                        // 0.
                        sellerId = data?.userId ?: 0
                        reqStoreCenter.sellerUserId = data?.userId ?: 0
                        status = data?.status ?: 1
                        fullgiveEvent.value = data
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A failed detail load emits finishTaskEvent before the toast.
                        finishTaskEvent.value = true
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Posts reqLoadOrder. Observers of submitEvent tell success from failure only by the text,
     * which is "成功" on success.
     */
    fun settlecheck() {
        addSubscribe(
            _model.settlecheck(reqLoadOrder)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(data: Void?, msg: String?) {
                        submitEvent.value = "成功"
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // The failure text depends on the code. 555333 gets the "满赠失败" prefix, and
                        // the five listed codes get "促销失败": code 430000 with message "X" gives
                        // "促销失败X". Any other code passes msg through toString, which gives "null"
                        // when msg is null.
                        when (code) {
                            555333 -> {
                                submitEvent.value = "满赠失败${msg}"
                            }
                            410000, 420000, 430000, 440000, 450000 -> {
                                submitEvent.value = "促销失败${msg}"
                            }
                            else -> {
                                submitEvent.value = msg.toString()
                            }
                        }
                    }
                })
        )
    }


    /**
     * Rebuilds the discount banner (showDiscount, info, infoPrice), stores the entity in discount
     * and always emits discountEvent 1 afterwards, on both success and failure. When infoType is
     * 1, it also reports through submitEvent.
     */
    fun getDiscountInfo(reqDiscountInfo: ReqDiscountInfo) {
        addSubscribe(
            _model.getDiscountInfo(reqDiscountInfo)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<DiscountInfoEntity>() {
                    override fun onResult(data: DiscountInfoEntity?, msg: String?) {
                        if (data == null) {
                            showDiscount.set(false)
                            discount = null
                        } else {
                            // With infoType 1, an unsatisfied result reports failure here. A
                            // satisfied one reports "成功" below; because isSatisfy differs, at most
                            // one of the two fires.
                            if (data.isSatisfy == 0 && infoType == 1) {
                                submitEvent.value = "满赠失败${data.content}"
                            }
                            // Without content text, the banner shows only for a non-zero amount:
                            // 12.5 gives "已优惠金额：" and "¥12.50". A null or 0 amount hides it.
                            if (data.content.isNullOrBlank()) {
                                if (data.discountAmount != null && data.discountAmount != 0.toDouble()) {
                                    showDiscount.set(!hiddenPrice)
                                    info.set("已优惠金额：")
                                    infoPrice.set(String.format("¥%.2f", data.discountAmount))
                                } else {
                                    showDiscount.set(false)
                                }
                            } else {
                                // With content text, the banner shows unless prices are hidden,
                                // even for a zero amount. Content "满100减10" with amount 12.5 gives
                                // "满100减10，优惠金额：" and "¥12.50"; with no amount, infoPrice is
                                // cleared.
                                showDiscount.set(!hiddenPrice)
                                if (data.discountAmount != null && data.discountAmount != 0.toDouble()) {
                                    info.set(data.content+"，优惠金额：")
                                    infoPrice.set(String.format("¥%.2f", data.discountAmount))
                                } else {
                                    info.set(data.content.toString())
                                    infoPrice.set("")
                                }
                            }
                            discount = data
                        }
                        // Emitted after the banner fields are set, including when data was null.
                        discountEvent.value = 1
                        if (data?.isSatisfy == 1&& infoType == 1) {
                            submitEvent.value = "成功"
                        }
                    }

                    // A failure clears the stored discount and hides the banner, but still emits
                    // discountEvent so waiting observers continue.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        showDiscount.set(false)
                        discount = null
                        discountEvent.value = 1
                        if (infoType == 1) {
                            submitEvent.value = msg.toString()
                        }

                    }
                })
        )
    }

    /**
     * On success it posts an UpdateInquiryEvent marked successful, then opens the inquiry detail
     * with the returned id.
     */
    fun saveinquirybysellerproductid(sellerProductId: Long) {
        addSubscribe(
            _model.saveinquirybysellerproductid(sellerProductId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(data: Long?, msg: String?) {
                        _post(Event.UpdateInquiryEvent().apply { success = true })
                        ArouterCenter.launchInquiryDetail(data!!, 2)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    //加入购物车
    fun add(reqAdd: ReqAdd) {
        // An empty button name means no tracking record is sent for this add.
        add(reqAdd, "")
    }

    //加入购物车
    fun add(reqAdd: ReqAdd, btnName: String) {
        // A success sends a tracking record with status 1 only when it is the last pending add and
        // a button name was given. A failure sends status 0 with the message, whenever a button
        // name was given, and leaves at untouched.
        addSubscribe(
            _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(data: Int?, msg: String?) {
                        if (at.decrementAndGet() == 0) {
                            if (btnName.length > 0)
                                SensorsDataAPI.getInstance()
                                    .addToCart(
                                        TrackAddCartEntity(
                                            btnName,
                                            Gson().toJson(orderDataList),
                                            1,
                                            ""
                                        )
                                    )
                            addEvent.value = true
                        }
                        // The flag must be set before count() runs, or the badge would not
                        // animate.
                        addCart = true
                        count()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        if (btnName.length > 0)
                            SensorsDataAPI.getInstance()
                                .addToCart(
                                    TrackAddCartEntity(
                                        btnName,
                                        Gson().toJson(orderDataList),
                                        0,
                                        msg
                                    )
                                )
                    }
                })
        )
    }


    //到货通知
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        // Uses the two-id add call on the model, not the cart add; success shows a toast and emits
        // noticeEvent.
        addSubscribe(
            _model.add(sellerProductId, sellerPositionsId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(data: Void?, msg: String?) {
                        "商品5天内到货，您将收到到货通知".toast()
                        noticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    //购物车数量
    fun count() {
        // Requests the cart count with argument 2. Clearing addCart when the stream ends means
        // only a count requested right after an add animates the badge.
        addSubscribe(
            _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .doOnComplete {
                    addCart = false
                }
                .doOnError {
                    addCart = false
                }
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(data: Int?, msg: String?) {
                        // A null count is published as 0.
                        countEvent.value = data ?: 0
                        if (addCart) {
                            cartAnimalListener?.drawCountText(data.toString())
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Flattens the brandNameList of every returned entity into one CarName list and marks the
     * entry equal to carName. On pages after the first, the list stays empty, so page 2 emits an
     * empty list.
     */
    fun storecarbrandsearch() {
        addSubscribe(
            _model.storecarbrandsearch(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<StoreCarBrandEntity>>() {
                    override fun onResult(data: List<StoreCarBrandEntity>?, msg: String?) {
                        val list = mutableListOf<CarName>()
                        if (reqStoreCenter.currentPage == 1) {
                            data?.forEach { res ->
                                res.brandNameList?.let {
                                    it.forEach {
                                        // A null carName never marks an entry, even one whose
                                        // brandName is null.
                                        if (it.brandName == carName && carName != null) {
                                            it.selected = true
                                        }
                                        list.add(CarName(it.brandName, it.selected))
                                    }
                                }
                            }
                        }
                        carListEvent.value = list
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Copies the three filter names into the request first, so the main search and the car-brand
     * search both send them. The car-brand search starts only for the first page and runs
     * alongside this one.
     */
    fun appUserSearch() {
        reqStoreCenter.categoryName = categoryName
        reqStoreCenter.brandName = brandName
        reqStoreCenter.carName = carName
        if (reqStoreCenter.currentPage == 1) {
            storecarbrandsearch()
        }
        addSubscribe(
            _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                    override fun onResult(data: StoreCenterEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        val list = data?.productEsResult
                        if (reqStoreCenter.currentPage == 1) {
                            // The labelled return stops at the first match, so at most one
                            // category is marked.
                            run loop@{
                                data?.categoryNameList?.forEach {
                                    if (it.categoryName == categoryName && categoryName != null) {
                                        it.selected = true
                                        return@loop
                                    }
                                }
                            }
                            // Brands are matched in three ways. With only an English name, it is
                            // compared with brandName. With only a Chinese name, that name is
                            // compared. With both, "Cn/En" is compared, so Cn "甲" and En "A" match
                            // brandName "甲/A". The first match ends the scan.
                            data?.brandNameList?.let {
                                it.forEach {
                                    if (it.brandNameCn.isNullOrBlank()) {
                                        if (it.brandNameEn == brandName && brandName != null) {
                                            it.selected = true
                                            return@let
                                        }
                                    } else {
                                        if (it.brandNameEn.isNullOrBlank()) {
                                            if (it.brandNameCn == brandName && brandName != null) {
                                                it.selected = true
                                                return@let
                                            }
                                        } else {
                                            if ("${it.brandNameCn}/${it.brandNameEn}" == brandName) {
                                                it.selected = true
                                                return@let
                                            }
                                        }
                                    }
                                }
                            }
                            brandListEvent.value = data?.brandNameList ?: arrayListOf()
                            categoryListEvent.value = data?.categoryNameList ?: arrayListOf()

                            // The right-hand error shows only when both filter lists are null or
                            // empty.
                            if (data?.brandNameList.isNullOrEmpty() && data?.categoryNameList.isNullOrEmpty()) {
                                showRightError.set(true)
                            } else {
                                showRightError.set(false)
                            }
                        }
                        finishTaskEvent.value = true
                        // A missing product list is published as empty, so the list observer
                        // always receives a value.
                        listEvent.value = list ?: arrayListOf()
                        refreshing = false
                    }

                    // A failure shows no toast; it publishes an empty list and ends the refresh.
                    override fun onFailure(code: Int?, msg: String?) {
                        finishTaskEvent.value = true
                        refreshing = false
                        listEvent.value = arrayListOf()
                    }
                })
        )
    }

}
