/*
 * Drives a store page: findstorecenterinformation loads store details for the seller id held in
 * reqStoreCenter, fills the observable fields used by data binding, and posts the tab flags and
 * the whole entity through one-shot events. Only when that load succeeds does it chain into
 * storecoupon, which sorts the coupon types into shows and posts the list. Other calls stand
 * alone: claiming a coupon, fetching a count, resolving a target id, and toggling the collection
 * state. Callers set reqStoreCenter.sellerUserId first, and set activity before the load so page
 * tracking has a context.
 */
package com.obladex.manufacture.ui.product

import android.app.Activity
import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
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
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.BrandHash
import com.obladex.manufacture.entity.ReqStoreCenter
import com.obladex.manufacture.entity.StoreCenterInfoEntity
import com.obladex.manufacture.event.Event

import org.json.JSONObject

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

/**
 * The init block reads the cached login and approval values and injects dependencies through a
 * component built on appComponent().
 */
class ShopViewModel(application: Application) : BaseInjectViewModel<ShopModel>(application) {


    /**
     * Set from the store response's baoYouAmount and may receive null.
     */
    var baoYouAmount = MediatorLiveData<Double>()


    var storeExist: ObservableBoolean = ObservableBoolean(true)
    var showTabView: ObservableBoolean = ObservableBoolean(true)
    var showNoData: ObservableBoolean = ObservableBoolean(false)
    /**
     * Starts true and is not changed anywhere in this class.
     */
    var showError: ObservableBoolean = ObservableBoolean(true)

    var followedEvent = SingleLiveEvent<Boolean>()
    var showCollection = ObservableBoolean(false)
    var isManufacture = ObservableBoolean(false)

    var storeBg = ObservableField<String>()
    var storeLogo = ObservableField<String>()
    var storeName = ObservableField<String>()

    var scope = ObservableField<String>()

    var countRefreshEvent = SingleLiveEvent<Boolean>()

    /**
     * Its sellerUserId is read by findstorecenterinformation, storecoupon and active, so it must
     * be set before any of them runs.
     */
    var reqStoreCenter: ReqStoreCenter = ReqStoreCenter()

    var reqSave: ReqSave = ReqSave()

    var targetIdEvent = SingleLiveEvent<Long>()

    var storeCenterEvent = SingleLiveEvent<StoreCenterInfoEntity>()
    var storeTabLayoutEvent = SingleLiveEvent<Map<String, Boolean>>()

    var positionEvent = SingleLiveEvent<Int>()

    var brandHashList: MutableList<BrandHash> = ArrayList()


    /**
     * Always receives a list; a null result or a failure posts an empty one.
     */
    var listEvent = SingleLiveEvent<List<StoreCouponEntity>>()

    var refreshing: Boolean = true
    var couponId1: Long = -1
    var couponId2: Long = -1

    var showIM = ObservableBoolean(false)

    var activity: Activity? = null

    init {
        // showIM is true only when the stored approve_status equals 4.
        val approveStatus = sp().getInt("approve_status")
        showIM.set(approveStatus == 4)
        showCollection.set( Constants.USER_TYPE.isDistributorPassed())
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun isLogin(): Boolean {
        return sp().getBoolean("is_login")
    }

    var finishTaskEvent=SingleLiveEvent<Boolean>()
    var reqStoreCoupon = ReqStoreCoupon()
    /**
     * Starts empty and is replaced on each successful coupon load.
     */
    var shows = IntArray(0)

    /**
     *获取店铺优惠券
     */
    fun storecoupon() {
        val subscriber = get_model()
                .storecoupon(reqStoreCoupon.apply {
                    // Copies the current seller id into the shared request on every call, so the
                    // coupons follow whichever store was last loaded.
                    sellerUserId = reqStoreCenter?.sellerUserId

                })
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<StoreCouponEntity>>() {
                    override fun onResult(t: List<StoreCouponEntity>?, msg: String?) {
                        // A set drops duplicate types before sorting; for example, types 3, 1, 3
                        // give shows = [1, 3].
                        val iTypes = mutableSetOf<Int>()
                        t?.forEach {
                            iTypes.add(it.couponType!!)
                        }
                        shows = iTypes.sorted().toIntArray()
                        listEvent.value = t ?: ArrayList()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        listEvent.value = ArrayList()
                    }
                })
        addSubscribe(subscriber)
    }

    var linkType = 1

    var linkSuccessEvent = SingleLiveEvent<Int>()


    fun manualGet(couponId: Long) {
        val subscriber = get_model()
                .manualGet(couponId)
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
                        // The message is toasted in every case. Code 500004 leaves
                        // linkSuccessEvent untouched, any other failure posts 0, and success posts
                        // 1.
                        if (code != 500004) {
                            linkSuccessEvent.value = 0
                        }
                    }
                })
        addSubscribe(subscriber)
    }

    fun findstorecenterinformation() {
        val subscriber = get_model()
                .findstorecenterinformation(reqStoreCenter.sellerUserId ?: 0)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<StoreCenterInfoEntity>() {
                    override fun onResult(t: StoreCenterInfoEntity?, msg: String?) {
                        LogUtils.e("baoYouAmount", "baoYouAmount = " + t?.baoYouAmount)
                        storeName.set(t?.shopName)
                        // Page tracking fires only when the response carries a non-null shop name.
                        storeName.get()?.let {
                            LogUtils.e("SensorsDataAPI", "数据采集")
                            trackPageEvent(it)
                        }
                        // Logo and banner come back as relative paths and are joined to a fixed
                        // host string; shopBg keeps the raw banner path.
                        storeLogo.set("http://oss.example" + t?.shopLogo)
                        baoYouAmount.value = t?.baoYouAmount
                        shopBg = t?.appBannerImgurls
                        storeBg.set("http://oss.example" + t?.appBannerImgurls)
                        // followedEvent is true only when isCollection equals 1.
                        followedEvent.value = t?.isCollection == 1
                        sp().put("STORE_TRANSACTION_TYPE_ENUM", t?.transactionTypeEnum
                                ?: -1)

                        // A LinkedHashMap keeps isRecommend ahead of isProduct, and observers
                        // receive the whole map, including false entries.
                        val map = LinkedHashMap<String, Boolean>()
                        map["isRecommend"] = t?.isRecommend == 1
                        map["isProduct"] = t?.isProduct == 1


                        // dest keeps only the true flags. Example: isRecommend = 0 and isProduct =
                        // 1 gives dest = {isProduct}, so the tab view is hidden but showNoData
                        // stays false. With both flags 0, the tabs are hidden and showNoData is
                        // set.
                        val dest = mutableMapOf<String, Boolean>()
                        map.filter {
                            it.run {
                                value
                            }
                        }.forEach {
                            dest[it.key] = it.value
                        }


                        if (dest.isEmpty()) {
                            showNoData.set(true)
                        }

                        if (dest.isEmpty() || (dest.size == 1 && dest.containsKey("isProduct"))) {
                            showTabView.set(false)
                        }

                        storeTabLayoutEvent.value = map
                        // Resets the flag on success, because an earlier failure sets it to false.
                        storeExist.set(true)
                        storeCenterEvent.value = t
                        // Coupons load only after store info succeeds, so a failed store load
                        // never fetches coupons.
                        storecoupon()

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // On failure the store is marked missing and the no-data view is cleared
                        // instead of shown.
                        storeExist.set(false)
                        showNoData.set(false)
                    }
                })
        addSubscribe(subscriber)
    }

    var countEvent = SingleLiveEvent<Int>()

    fun count() {
        val subscriber = get_model()
                .count(2)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        countEvent.value = t ?: 0
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        addSubscribe(subscriber)
    }

    fun active() {
        val subscriber = get_model()
                .active(reqStoreCenter?.sellerUserId, 0, null, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        t?.let { targetIdEvent.value = it }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        addSubscribe(subscriber)
    }

    fun collectionShop(userId: Long) {
        val map = HashMap<String, Any>()
        map["sellerUserId"] = userId
        val subscriber = get_model()
                .collectionShop(map)
                .compose(RxUtils.schedulersTransformer())
                .doOnRequest { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Any?>() {
                    override fun onResult(t: Any?, msg: String?) {
                        // Flips the local follow state without reading the server result; a null
                        // current value counts as not followed, so the first success posts true.
                        followedEvent.value = followedEvent.value != true
                    }
                })
        addSubscribe(subscriber)
    }

    override fun registerRxBus() {
        // Forwards position selections from the bus to positionEvent; the subscription is
        // registered with the others so it is disposed along with them.
        val subscribe = _bus().toObservable(Event.SelectPositionEvent::class.java)
                .subscribe { positionEvent.value = it.position }
        addSubscribe(subscribe)
    }

    var shopBg: String? = null


    fun trackPageEvent(shopName: String) {
        var jsObj = JSONObject()
        jsObj.put("page_title_desc", shopName)
        // Records a page view titled with the shop name, stamped with the current time in
        // milliseconds and tied to the activity field.
        SensorsDataAPI.getInstance().trackPage(activity, EventType.TYPE_BROWSER, jsObj, System.currentTimeMillis())
    }

    var item1: StoreCouponEntity?=null
    var item2: StoreCouponEntity?=null
}
