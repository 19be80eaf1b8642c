/*
 * Drives a store center screen: it loads the store's details by seller id and, only on success,
 * chains the timed-coupon and store-coupon requests, publishing results through observable fields
 * and single live events the view observes. Cart additions come in directly or through the Rx bus;
 * a successful add records analytics, sets addCart and calls count(), whose result updates the
 * cart badge and, while addCart is set, the cart animation text. reqStoreCenter.sellerUserId must
 * be filled before the loads run. The transaction type saved to preferences by the store-info load
 * is later read by add().
 */
package com.obladex.item.ui.store

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqSave
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandHash
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCenterInfoEntity
import com.obladex.item.entity.TimeStoreCouponEntity
import com.obladex.item.event.Event
import org.json.JSONObject
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType
import zp.com.sensors.track.entity.TrackAddCartEntity

/**
 * @function 店铺中心
 */



class StoreCenterV6ViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    /**
     * Set to false only when the store-info request fails, and back to true on a successful load.
     */
    var storeExist = ObservableBoolean(true)
    /**
     * Cleared when no tab is enabled or when the product tab is the only one; nothing in this
     * class sets it back to true.
     */
    var showTabView = ObservableBoolean(true)
    var showNoData = ObservableBoolean(false)
    var showError = ObservableBoolean(true)
    var isCollection = ObservableBoolean(false)
    var showCollection = ObservableBoolean(false)
    var storeBg = ObservableField<String>()
    var storeLogo = ObservableField<String>()
    var storeName = ObservableField<String>()
    var scope = ObservableField<String>()
    var countEvent = SingleLiveEvent<Int>()
    var countRefreshEvent = SingleLiveEvent<Boolean>()
    /**
     * Its sellerUserId is read by storecoupon, getListBySellerId, active and
     * findstorecenterinformation, so the view fills it before calling any of them.
     */
    var reqStoreCenter = ReqStoreCenter()
    var storeTypeEvent = SingleLiveEvent<Int>()
    /**
     * Posted unchanged by save(); the caller fills it before toggling the collection.
     */
    var reqSave = ReqSave()
    var targetIdEvent = SingleLiveEvent<Long>()
    var storeCenterEvent = SingleLiveEvent<StoreCenterInfoEntity>()
    var storeTabLayoutEvent = SingleLiveEvent<Map<String, Boolean>>()
    var positionEvent = SingleLiveEvent<Int>()
    var timeStoreCouponEntityEvent = SingleLiveEvent<TimeStoreCouponEntity>()

    //品牌列表
    var brandHashList = mutableListOf<BrandHash>()
    /**
     * Emits the store coupon list, or an empty list when the response is null or the request
     * fails.
     */
    var listEvent = SingleLiveEvent<List<StoreCouponEntity>>()
    var refreshing = true
    var couponId1 = -1L
    var couponId2 = -1L

    /**
     * Handed to trackPage when the store name arrives, so it should be assigned before
     * findstorecenterinformation runs.
     */
    var activity: Activity? = null;

    /**
     * Builds the store component and injects this view model, which supplies the model used by
     * every request below.
     */
    init {
        DaggerStoreComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var reqStoreCoupon = ReqStoreCoupon()
    /**
     * Sorted, distinct coupon types found in the last store-coupon response.
     */
    var shows = intArrayOf()
    var baoYouAmount = MediatorLiveData<Double?>()
    /**
     * Copies the current seller id into reqStoreCoupon before each request; it is started at the
     * end of a successful store-info load.
     */
    fun storecoupon() {
        addSubscribe(model.storecoupon(reqStoreCoupon.apply {
            sellerUserId = reqStoreCenter.sellerUserId
        })
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<StoreCouponEntity>?>() {
                    override fun onResult(t: List<StoreCouponEntity>?, msg: String?) {
                        // A set drops repeated types, so coupon types 2, 1, 2 become the array [1,
                        // 2] after sorting.
                        val shows = mutableSetOf<Int>()
                        t?.forEach {
                            shows.add(it.couponType!!)
                        }
                        // Qualified with the outer class because the local set of the same name
                        // shadows the property.
                        this@StoreCenterV6ViewModel.shows = shows.sorted().toIntArray()
                        listEvent.value = t ?: mutableListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        listEvent.value = mutableListOf()

                    }
                }))
    }

    /**
     * Claims a coupon by id and reports the outcome through linkSuccessEvent.
     */
    fun manualGet(couponId: Long) {
        addSubscribe(model.manualGet(couponId)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        "领取成功".toast()
                        linkSuccessEvent.value = 1
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        // Failure emits 0 for every code except 500004; for that code only the
                        // message is shown and no event is sent.
                        if (code != 500004) linkSuccessEvent.value = 0
                    }
                }))
    }

    var linkType = 1

    var linkSuccessEvent = SingleLiveEvent<Int>()

    var cartAnimatorListener: CartAnimatorListener? = null

    /**
     * Set by a successful add so that the next count() result also drives the cart animation; the
     * count stream clears it when it completes or errors.
     */
    var addCart =false

    /**
     * Fetches the cart count, publishes it with 0 used for a null result, and updates the
     * animation text only after an add.
     */
    fun count() {
        addSubscribe(model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .doOnComplete { addCart = false }
                .doOnError { addCart = false }
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onResult(t: Int?, msg: String?) {
                        countEvent.value = t ?: 0
                        if(addCart){
                            cartAnimatorListener?.drawCountText((t ?: 0).toString())
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }))
    }

    /**
     * Adds an item to the cart; when btnName is empty, no analytics event is recorded on either
     * success or failure.
     */
    fun add(reqAdd: ReqAdd, btnName: String, info: String) {
        addSubscribe(model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // Reads the transaction type stored by findstorecenterinformation, with -1
                        // when nothing was stored. A value of 1 shows the fixed proxy-cart message
                        // and tracks it with 0 and that text; any other value tracks 1 with an
                        // empty message.
                        if(sp().getInt("STORE_TRANSACTION_TYPE_ENUM",-1) == 1){
                            "已添加代理购物车，请登录PC端商城代理采购系统查看".toast()
                            if (btnName.isNotEmpty()){
                                SensorsDataAPI.getInstance().apply {
                                    addToCart(
                                            TrackAddCartEntity(
                                                    btnName, info, 0, "已添加代理购物车，请登录PC端商城代理采购系统查看"
                                            )
                                    )
                                }
                            }
                        }else{
                            if (btnName.isNotEmpty()) {
                                SensorsDataAPI.getInstance().apply {
                                    addToCart(
                                            TrackAddCartEntity(
                                                    btnName, info, 1, ""
                                            )
                                    )
                                }
                            }
                        }
                        // The flag must be set before count() so that its onResult also animates
                        // the new count.
                        addCart = true
                        count()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        if (btnName.isNotEmpty()){
                            SensorsDataAPI.getInstance().apply {
                                addToCart(
                                        TrackAddCartEntity(
                                                btnName, info, 0, msg
                                        )
                                )
                            }
                        }
                    }
                }))
    }

    /**
     * Passes empty button and info strings, which skips analytics tracking.
     */
    fun add(reqAdd: ReqAdd) {
        add(reqAdd ,"", "")
    }


    /**
     * Uses a non-null assertion, so sellerUserId must be set before this runs. It is called from
     * the store-info success path.
     */
    fun getListBySellerId() {
        addSubscribe(model.getListBySellerId(reqStoreCenter.sellerUserId!!)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<TimeStoreCouponEntity?>() {
                    override fun onResult(t: TimeStoreCouponEntity?, msg: String?) {
                        timeStoreCouponEntityEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                }))
    }

    /**
     * Sends the seller id with 0 and two nulls and publishes the returned id through
     * targetIdEvent.
     */
    fun active() {
        addSubscribe(model.active(
                reqStoreCenter.sellerUserId,
                0,
                null,
                null
        )
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long?>() {
                    override fun onResult(t: Long?, msg: String?) {
                        targetIdEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                }))
    }


    /**
     * 获取店铺信息
     */
    fun findstorecenterinformation() {
        // Falls back to seller id 0 when none is set.
        addSubscribe(model.findstorecenterinformation(reqStoreCenter.sellerUserId ?: 0)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<StoreCenterInfoEntity?>() {
                    override fun onResult(t: StoreCenterInfoEntity?, msg: String?) {
                        LogUtils.e("baoYouAmount", "baoYouAmount = ${t?.baoYouAmount}")
                        storeName.set(t?.shopName)
                        // Page tracking fires only when the response carries a non-null shop name.
                        storeName.get()?.let {
                            LogUtils.e("SensorsDataAPI", "数据采集")
                            trackPageEvent(it)
                        }
                        getListBySellerId()
                        storeLogo.set("http://static-assets.example${t?.shopLogo}")
                        baoYouAmount.value = t?.baoYouAmount
                        storeBg.set("http://static-assets.example${t?.appBannerImgurls}")
                        storeTypeEvent.value = t?.storeType
                        // Only 1 and 0 change the collection state; a null or any other value
                        // keeps the previous state.
                        if (t?.isCollection==1) {
                            isCollection.set(true)
                        }else if(t?.isCollection==0){
                            isCollection.set(false)
                        }
                        // Persists the store's transaction type, or -1 when absent, for add() to
                        // read later.
                        sp().put("STORE_TRANSACTION_TYPE_ENUM",t?.transactionTypeEnum ?: -1 )
                        // Each tab flag is true only when its field equals 1.
                        val map = mutableMapOf<String, Boolean>()
                        map["isRecommend"] = t?.isRecommend == 1
                        map["isPromotion"] = t?.isPromotion == 1
                        map["isAssemble"] = t?.isAssemble == 1
                        map["isProduct"] = t?.isProduct == 1
                        // only the enabled tabs decide whether the tab view is shown
                        val enabledMap = map.filter { it.value }
                        if (enabledMap.isEmpty()) {
                            showNoData.set(true)
                        }
                        // Here && binds tighter than ||. For example, with only isProduct equal to
                        // 1, enabledMap is {isProduct}: the tab view hides, and showNoData stays
                        // unchanged. With all four flags at 0, both the tab view hides and no-data
                        // shows.
                        if (enabledMap.isEmpty() || enabledMap.size == 1 && enabledMap.containsKey("isProduct")) {
                            showTabView.set(false)
                        }

                        // Emits the full map, disabled tabs included, so the view can build its
                        // tab layout.
                        storeTabLayoutEvent.value = map
                        storeExist.set(true)
                        storeCenterEvent.value = t
                        // The store-coupon load starts only after the store info has been applied.
                        storecoupon()
                    }

                    // Marks the store as missing and hides the no-data view.
                    override fun onFailure(code: Int?, msg: String?) {
                        storeExist.set(false)
                        showNoData.set(false)
                    }
                }))
    }


    /**
     * On success flips isCollection instead of reading it from the response, so reqSave must
     * describe the action that matches the current state.
     */
    fun save() {
        addSubscribe(model.save(reqSave)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        if (isCollection.get()) {
                            isCollection.set(false)
                        } else {
                            isCollection.set(true)
                        }
                    }

                }))
    }


    /**
     * Listens on the Rx bus for tab-position selection, add-to-cart requests and cart-count
     * refresh requests.
     */
    override fun registerRxBus() {
        addSubscribe(_bus()
                .toObservable(Event.SelectPositionEvent::class.java)
                .subscribe {
                    positionEvent.value = it.position
                })
        addSubscribe(_bus()
                .toObservable(Event.AddCartEvent::class.java)
                .subscribe {
                    val mAdd = it.mAdd
                    val btnName = it.btnName
                    val info = it.info
                    // Routes bus add-to-cart requests through the same add path, so they also
                    // track and refresh the count.
                    add(mAdd,btnName,info)
                })
        addSubscribe(_bus()
                .toObservable(Event.NotifyCartCountEvent::class.java)
                .subscribe {
                    count()
                })
    }





    /**
     * Records a browse page event titled with the shop name and stamped with the current time.
     */
    fun trackPageEvent(shopName:String){
        val jsonObject = JSONObject()
        jsonObject.put("page_title_desc", shopName)
        SensorsDataAPI.getInstance()?.trackPage(activity,
                EventType.TYPE_BROWSER, jsonObject, System.currentTimeMillis())
    }


}
