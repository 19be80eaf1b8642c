/*
 * Loads one store's page data and publishes each result to a SingleLiveEvent that the UI observes.
 * The store id comes from shared preferences. getproprietary fetches the store info first, then
 * fires the banner, coupon, car-series, home-section and product-list requests.
 * getproprietaryFromLovelyCar does the same but skips the car-series and banner requests. Requests
 * keyed by sellerUserId depend on that info call finishing first. A 3-second timer, held in its
 * own CompositeDisposable, reshuffles the new and hot product previews until onCleared.
 */
package com.obladex.home.ui.self

import android.app.Application

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.ReqBannerEntity
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.StoreCouponV2Entity
import com.obladex.base.entity.StoreSelfCarArrive
import com.obladex.base.entity.StoreSelfCarArriveBodyEntity
import com.obladex.base.entity.StoreSelfCouponEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.HomeTimePromotionEntity
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.home.entity.ProprietaryInfoEntity
import com.obladex.home.entity.ProprietaryProductEntity
import com.obladex.home.entity.ProprietaryProductListHomeEntity
import com.obladex.home.entity.SelfAssembleContent
import com.obladex.home.entity.TimeStoreCouponEntity

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

class SelfViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    var timeStoreCouponEntityEvent: SingleLiveEvent<TimeStoreCouponEntity> = SingleLiveEvent()

    /**
     * The getter reads "proprietary_id" from preferences on every access. A value passed to the
     * setter lands in the backing field, which the getter never reads, so every request uses the
     * stored preference.
     */
    var proprietaryId: Long = -1       //店铺id
        get() = sp().getLong("proprietary_id")
        set(value) {
            field = value
        }

    /**
     * Stays -1 until the store-info result arrives, and is reset to -1 when that result has no
     * mainUserId.
     */
    var sellerUserId: Long = -1     //商家id

    var baoYouAmount: Double? = null  //包邮门槛

    var storeName: String? = null

    var reqStoreCoupon: ReqStoreCoupon = ReqStoreCoupon()

    var item1: StoreCouponV2Entity? = null

    var item2: StoreCouponV2Entity? = null

    var storeCouponListEvent: SingleLiveEvent<List<StoreCouponV2Entity>> = SingleLiveEvent()

    /**
     * Holds the distinct coupon types from the last coupon response, sorted ascending; for
     * example, types 3, 1, 3 give [1, 3].
     */
    var shows = IntArray(0)

    /**
     * Asks for the car-series groups of the current store and shows only the first group.
     */
    fun carArrive() {
        _model.carArrive(proprietaryId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<StoreSelfCarArrive>() {
                override fun onResult(t: StoreSelfCarArrive?, msg: String?) {
                    super.onResult(t, msg)
                    LogUtils.e("carArrive", "returnData" + t!!)
                    // Name and items are posted only when at least one group exists, falling back
                    // to an empty list and a default title.
                    if (t.list!!.size != 0) {
                        carArriveListEvent.value = t.list!![0].pageResults ?: arrayListOf()
                        carArriveNameEvent.value = t.list!![0].name ?: "车系直达"
                    }
                    // Posted whether or not the list is empty, so the UI can hide the section when
                    // no group came back.
                    carArriveShowEvent.value = t.list!!.size != 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
            .let {
                addSubscribe(it)
            }
    }

    //车系直达
    var carArriveListEvent: SingleLiveEvent<List<StoreSelfCarArriveBodyEntity>> = SingleLiveEvent()
    var carArriveShowEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var carArriveNameEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * Read once when the view model is built, with 4 as the default; later preference changes are
     * not picked up. The banner, home-section and product-list requests all send this value.
     */
    var transactionTypeEnum = sp().getInt("transaction_type", 4)

    var searchProprietaryType: Int = 1

    /**
     * Fetches the first page of 20 coupons for sellerUserId, so it needs getproprietary to have
     * set that id.
     */
    fun storecoupon() {
        _model
            .proprietarylist(sellerUserId, null, 20, 1)
            .compose(RxUtils.schedulersTransformer())
            .let {
                it.subscribeWith(object : ApiSubscriber<StoreSelfCouponEntity>() {
                    override fun onResult(t: StoreSelfCouponEntity?, msg: String?) {
                        // Computes shows before posting the list, so observers of
                        // storeCouponListEvent can read the matching types.
                        shows = t?.list?.map {
                            it.couponType!!
                        }?.toSet()?.sorted()?.toIntArray() ?: IntArray(0)
                        storeCouponListEvent.value = t?.list ?: arrayListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                        // Posting an empty list on failure means the observer receives a value on
                        // both success and failure.
                        storeCouponListEvent.value = arrayListOf()
                    }
                })
            }.apply { addSubscribe(this) }
    }

    var provinceCode: String? = null

    var cityCode: String? = null

    var pageSize = 20

    var currentPage = 1

    var bannerData = SingleLiveEvent<List<BannerEntity>>()
    /**
     * Builds the request body from transactionTypeEnum plus fixed fields. A null result posts
     * nothing; a non-null one goes out through postValue.
     */
    fun homePageBanner() {
        _model.homePageBanner(
            ReqBannerEntity(
                transactionTypeEnum.toString(),
                "2",
                "10",
                null
            ).jsonBody()
        )
            .compose(RxUtils.schedulersTransformer())             //线程调度
            .subscribeWith(object : ApiSubscriber<List<BannerEntity>>() {
                override fun onResult(t: List<BannerEntity>?, msg: String?) {
                    if (t != null) {
                        bannerData.postValue(t)
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            }).apply {
                addSubscribe(this)
            }
    }

    var countEvent = SingleLiveEvent<Int>()

    fun count() {
        _model.count(2).compose(RxUtils.schedulersTransformer())
            .let {
                it.subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // A null count is posted as 0.
                        countEvent.value = t ?: 0
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                })
            }
            .apply { addSubscribe(this) }
    }

    var targetIdEvent = SingleLiveEvent<Long?>()

    fun active() {
        _model.active(sellerUserId, 0, null, null)
            .compose(RxUtils.schedulersTransformer())
            .let {
                it.subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        // Posts the result even when it is null, so observers must handle a
                        // missing id.
                        targetIdEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                })
            }
            .apply { addSubscribe(this) }

    }

    var type: Int = 0
    /**
     * Fetches store info and, on success, sets sellerUserId and baoYouAmount before starting the
     * dependent requests so they use the new id. The requests run concurrently, and their results
     * can arrive in any order.
     */
    fun getproprietary() {
        _model.getproprietaryinfo(proprietaryId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ProprietaryInfoEntity>() {
                override fun onResult(t: ProprietaryInfoEntity?, msg: String?) {
                    sellerUserId = t?.mainUserId ?: -1
                    baoYouAmount = t?.baoYouAmount
                    carArrive()
                    homePageBanner()
                    getListBySellerId()
                    storecoupon()
                    findProprietaryProductListHome()
                    // Resets paging and marks a refresh before asking for the first product page.
                    currentPage = 1
                    refreshing = true
                    findProprietaryProductList()
                    // Caches the whole info object as JSON along with the seller id, for other
                    // screens to read.
                    sp().put("PROPRIETARY", gson().toJson(t))
                    sp().put("PROPRIETARY_STORE_ID", sellerUserId)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            })
            .apply {
                addSubscribe(this)
            }
    }

    /**
     * Same sequence as getproprietary, but without the car-series and banner requests.
     */
    fun getproprietaryFromLovelyCar() {
        _model.getproprietaryinfo(proprietaryId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ProprietaryInfoEntity>() {
                override fun onResult(t: ProprietaryInfoEntity?, msg: String?) {
                    sellerUserId = t?.mainUserId ?: -1
                    baoYouAmount = t?.baoYouAmount
                    getListBySellerId()
                    storecoupon()
                    findProprietaryProductListHome()
                    currentPage = 1
                    refreshing = true
                    findProprietaryProductList()
                    sp().put("PROPRIETARY", gson().toJson(t))
                    sp().put("PROPRIETARY_STORE_ID", sellerUserId)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            })
            .apply {
                addSubscribe(this)
            }
    }


    /**
     * Replaced on each home-section result.
     */
    var timendPromotionProductList: MutableList<HomeTimePromotionEntity> = ArrayList()
    var assembleProductList: MutableList<SelfAssembleContent> = ArrayList()
    /**
     * Cleared and refilled in place rather than replaced, because the timer reads these same list
     * objects.
     */
    var newList: MutableList<ProductEsResultV2> = ArrayList()
    var hotstyleList: MutableList<ProductEsResultV2> = ArrayList()

    /**
     * Shows a loading dialog while the home-section request runs and dismisses it on success,
     * failure or disposal.
     */
    fun findProprietaryProductListHome() {
        _model.findProprietaryProductListHome(proprietaryId, transactionTypeEnum)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<ProprietaryProductListHomeEntity>() {
                override fun onResult(t: ProprietaryProductListHomeEntity?, msg: String?) {
                    LogUtils.e(
                        "SelfActivity#",
                        "timendPromotionProduct size = ${t?.timendPromotionProduct?.size}",
                        "timendPromotionProduct = ${GsonUtils.toJson(t?.timendPromotionProduct)}"
                    )
                    LogUtils.e("SelfActivity#", "assembleProduct = ${GsonUtils.toJson(t?.assembleProduct)}")
                    timendPromotionProductList = t?.timendPromotionProduct ?: arrayListOf()
                    assembleProductList = t?.assembleProduct ?: arrayListOf()
                    // Encodes which promotion blocks exist: 1 for both, 2 for time promotion only,
                    // 3 for group-buy only, 0 for neither. For example, 2 promotions and 0
                    // group-buys give 2.
                    if (timendPromotionProductList.isNotEmpty() && assembleProductList.isNotEmpty()) {
                        frame1.value = 1
                    } else if (timendPromotionProductList.isNotEmpty() && assembleProductList.isEmpty()) {
                        LogUtils.e("SelfActivity", "frame1 = 存在促销，不存在拼团")
                        frame1.value = 2
                    }
                    if (timendPromotionProductList.isEmpty() && assembleProductList.isNotEmpty()) {
                        frame1.value = 3
                    }
                    if (timendPromotionProductList.isEmpty() && assembleProductList.isEmpty()) {
                        frame1.value = 0
                    }

                    newList.clear()
                    hotstyleList.clear()
                    newList.addAll(t?.newProduct ?: arrayListOf())
                    hotstyleList.addAll(t?.hotstyleProduct ?: arrayListOf())


                    // Shows 4 random hot items when there are no new products, otherwise 2. With 0
                    // new and 7 hot items, the UI gets 4 of the 7.
                    hotstyleProductEvent.value = hotstyleList?.shuffled()?.take(if (newList.size == 0) 4 else 2)?.toMutableList()
                    newProductEvent.value = newList?.shuffled()?.take(2)?.toMutableList()
                    // Stops any earlier timer before starting one, so repeated refreshes leave
                    // only one timer reshuffling.
                    closeTimer()
                    openTimer()

                    sellingProductEvent.value = t?.sellingProduct ?: arrayListOf()
                }

                // Failure is silent, and frame1 and the lists keep their previous values.
                override fun onFailure(code: Int?, msg: String?) {
                }
            })
            .apply {
                addSubscribe(this)
            }
    }

    /**
     * Holds only the reshuffle timer. It is separate from the subscriptions registered through
     * addSubscribe.
     */
    private val mDisposable: CompositeDisposable by lazy { CompositeDisposable() }

    var subscribe: Disposable? = null

    /**
     * Clearing the container disposes the running timer, so it stops posting after the view model
     * is gone.
     */
    override fun onCleared() {
        super.onCleared()
        mDisposable.clear()
        subscribe = null
    }

    /**
     * In RxJava 2, removing a disposable from a CompositeDisposable also disposes it, which stops
     * the timer.
     */
    fun closeTimer() {
        subscribe?.let {
            mDisposable.remove(it)
            subscribe = null
        }
    }

    /**
     * The first tick comes 3 seconds after subscribing and then one every 3 seconds. Ticks are
     * produced on the io scheduler and handled on the main thread, where the events are set.
     */
    fun openTimer() {
        subscribe = Flowable.interval(3, 3, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Reshuffles only when there are more items than slots. With exactly 2 new items
                // the preview stays unchanged, since a reshuffle would show the same items.
                if (newList.size > 2) {
                    newProductEvent.value = newList?.shuffled()?.take(2)?.toMutableList()
                }

                // Uses the same slot rule as the first fill: 4 hot slots without new products, 2
                // with them.
                if (newList.size == 0) {
                    if (hotstyleList.size > 4) {
                        hotstyleProductEvent.value = hotstyleList?.shuffled()?.take(4)?.toMutableList()
                    }
                } else {
                    if (hotstyleList.size > 2) {
                        hotstyleProductEvent.value = hotstyleList?.shuffled()?.take(2)?.toMutableList()
                    }
                }
            }
        subscribe?.let {
            mDisposable.add(it)
        }
    }

    /**
     * Fetches timed store coupons for sellerUserId and posts the result even when it is null.
     */
    fun getListBySellerId() {
        _model.getListBySellerId(sellerUserId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<TimeStoreCouponEntity>() {
                override fun onResult(t: TimeStoreCouponEntity?, msg: String?) {
                    timeStoreCouponEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            })
            .apply {
                addSubscribe(this)
            }
    }

    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var listEvent = SingleLiveEvent<List<ProductEsResultV2>>()

    /**
     * True from a reset until a product page succeeds. A failed request leaves it true.
     */
    var refreshing: Boolean = true

    var frame1 = SingleLiveEvent<Int>()
    var hotstyleProductEvent = SingleLiveEvent<List<ProductEsResultV2>>()
    var newProductEvent = SingleLiveEvent<List<ProductEsResultV2>>()
    var sellingProductEvent = SingleLiveEvent<List<ProductEsResultV2>>()

    /**
     * Requests page currentPage of size pageSize, filtered by province and city when they are set.
     * Each success replaces listEvent and signals finishTaskEvent; a failure only shows a toast.
     */
    fun findProprietaryProductList() {
        _model.findProprietaryProductList(
            proprietaryId,
            transactionTypeEnum, 3, provinceCode, cityCode, pageSize, currentPage
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ProprietaryProductEntity>() {
                override fun onResult(t: ProprietaryProductEntity?, msg: String?) {
                    listEvent.value = t?.list ?: arrayListOf()
                    finishTaskEvent.value = true
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            })
            .apply {
                addSubscribe(this)
            }
    }

    /**
     * Injection runs at construction, so _model is usable only after this block.
     */
    init {
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent())
            .build().inject(this)
    }
}
