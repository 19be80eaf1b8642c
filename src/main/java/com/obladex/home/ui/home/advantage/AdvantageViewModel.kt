/*
 * Backs a product search and filter screen by holding one mutable ReqAdvantage, sending it through
 * HomePageModel, and publishing the result as SingleLiveEvents: filter lists for categories, car
 * brands and brand names, the product list, and a letter-indexed car-brand list. Search keys
 * arrive on the Rx bus in registerRxBus, which resets paging and filters on the shared request and
 * then calls advantage(). add() posts the shared reqAdd and then calls count(), which updates the
 * cart animation only while addCart is set. Inquiries and arrival notices are separate one-shot
 * requests. Each subscription is handed to addSubscribe.
 */
package com.obladex.home.ui.home.advantage

import android.app.Application
import android.util.Log

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandCarItem
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.AdvantageEntity
import com.obladex.home.entity.BrandNameContent
import com.obladex.home.entity.CarNameContent
import com.obladex.home.entity.CategoryNameContent
import com.obladex.home.entity.ProductEsV2Result
import com.obladex.home.entity.ReqAdvantage
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortItem

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import zp.com.sensors.track.entity.TrackSearchEntity

class AdvantageViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Set true only when a result has null or empty category, car-brand and brand-name lists
     * together.
     */
    var showRightError: ObservableBoolean = ObservableBoolean(false)
    var key: ObservableField<String> = ObservableField()
    var categoryListEvent: SingleLiveEvent<List<CategoryNameContent>> = SingleLiveEvent()
    var carListEvent: SingleLiveEvent<List<CarNameContent>> = SingleLiveEvent()
    var brandListEvent: SingleLiveEvent<List<BrandNameContent>> = SingleLiveEvent()
    /**
     * Failures push an empty list here, so observers clear stale products rather than keep them.
     */
    var listEvent: SingleLiveEvent<List<ProductEsV2Result>> = SingleLiveEvent()


    private val letters: List<String> = ArrayList()
    /**
     * Receives a SortItem whose sortBeans and map are built in the same pass as letterList, so
     * both stay in the same group order.
     */
    var itemsEvent: SingleLiveEvent<SortItem> = SingleLiveEvent()
    var letterList: SingleLiveEvent<List<String>> = SingleLiveEvent()


    /**
     * Reused across requests, and each search mutates it in place; transactionType is read from
     * shared preferences only once, when the view model is built.
     */
    lateinit var reqAdvantage: ReqAdvantage
    var type: Int = 0
    var refreshing: Boolean = false
    /**
     * The selections compared with response items to set their selected flags; they are separate
     * from the filter fields on reqAdvantage.
     */
    var brandName: String? = null
    var carName: String? = null
    var categoryName: String? = null


    lateinit var finishTaskEvent: SingleLiveEvent<Boolean>

    /**
     * Both values go to the search tracking call in advantage(); the bus handler resets trackScope
     * to 2 for keyword searches.
     */
    var trackScope: Int = 0
    var trackSearchType: Int = 0

    init {
        reqAdvantage = ReqAdvantage()
        reqAdvantage.transactionType = sp().getInt("transaction_type")
        type = 1
        refreshing = true
        finishTaskEvent = SingleLiveEvent()
        trackScope = 2
        // Injection runs last in init, after the request and events exist.
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build().inject(this)


    }


    override fun registerRxBus() {
        // Starts false; each key event sets it true so observers can drop selections left from the
        // previous search.
        clearAdapterSelected.value = false
        val edit = _bus().toObservable(Event.AdvantageKeyEvent::class.java)
            .subscribe {
                val key = it.key
                // Example: an empty key gives 0, a key "abc" with type 1 gives 1, and the same key
                // with any other type gives 2. A blank key such as " " is not empty, so it is
                // still tracked by type even though the keyword below becomes null.
                trackSearchType =
                    if (key.isEmpty())
                        0
                    else if (it.type == 1)
                        1
                    else
                        2
                trackScope = 2
                reqAdvantage.searchType = it.type
                reqAdvantage.keyword = if (it.key.isNullOrBlank()) null else it.key
                // A new key always restarts at page 1 and drops the car, brand and category
                // filters.
                reqAdvantage.page = 1
                reqAdvantage.aliasId = it.id
                reqAdvantage.carName = null
                reqAdvantage.brandName = null
                reqAdvantage.categoryName = null
                clearAdapterSelected.value = true
                this.key.set(it.key)
                this.refreshing = true
                this.advantage()
            }
        addSubscribe(edit)
    }

    /**
     * Creates an inquiry for the seller product and opens its detail page
     */
    fun saveinquirybysellerproductid(id: Long) {
        // On success the event is posted before navigation, and the returned id must be non-null
        // because it is asserted.
        val subscribe = _model.saveinquirybysellerproductid(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

                override fun onResult(t: Long?, msg: String?) {
                    val updateInquiryEvent = com.obladex.base.event.Event.UpdateInquiryEvent()
                    updateInquiryEvent.success = true
                    _post(updateInquiryEvent)
                    ArouterCenter.launchInquiryDetail(t!!, 2)
                }

            })
        addSubscribe(subscribe)
    }


    /**
     * Get the number of items in the shopping cart
     */
    var addCart: Boolean = false
    var cartAnimatorListener: CartAnimatorListener? = null
    var countEvent = SingleLiveEvent<Int>()
    fun count() {
        // addCart is cleared when the stream completes or errors, so the flag set by add() covers
        // only this request.
        val subscribe = _model.count(2)
            .compose(RxUtils.schedulersTransformer())
            .doOnComplete {
                addCart = false
            }
            .doOnError {
                addCart = false
            }
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

                override fun onResult(t: Int?, msg: String?) {
                    // A null count is published as 0 and, when animating, drawn as "0".
                    countEvent.value = t ?: 0
                    Log.e("JINJIN", "统计数量 = $t")
                    if (addCart) {
                        cartAnimatorListener?.drawCountText((t ?: 0).toString())
                    }
                }
            })
        addSubscribe(subscribe)
    }


    /**
     * Sends the current reqAdvantage. The dialog shows on subscribe, and doFinally dismisses it on
     * success and on failure alike.
     */
    fun advantage() {
        val subscribe = _model.advantage(reqAdvantage)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<AdvantageEntity>() {
                override fun onFailure(code: Int?, msg: String?) {
                    // Failure still signals the task finished and clears refreshing, so a
                    // pull-to-refresh does not hang.
                    finishTaskEvent.value = true
                    listEvent.value = arrayListOf()
                    refreshing = false
                    msg?.toast()
                }

                override fun onResult(t: AdvantageEntity?, msg: String?) {
                    // Only non-null filters enter the tracking map. The car filter is stored under
                    // the key "cardName".
                    val map = HashMap<String, String>()

                    reqAdvantage.keyword?.let {
                        map["keyWord"] = it
                    }

                    reqAdvantage.brandName?.let {
                        map["brandName"] = it
                    }

                    reqAdvantage.categoryName?.let {
                        map["categoryName"] = it
                    }

                    reqAdvantage.carName?.let {
                        map["cardName"] = it
                    }

                    // The tracked result count falls back to 0 when the entity is null.
                    SensorsDataAPI.getInstance()
                        .search(TrackSearchEntity(map, trackScope, trackSearchType, t?.total ?: 0))

                    finishTaskEvent.value = true
                    // Items whose name equals the stored selection are flagged. A null selection
                    // also matches items whose name is null.
                    t?.categoryNameList?.forEach { categoryItem ->
                        if (categoryItem.categoryName == categoryName) {
                            categoryItem.selected = true
                        }
                    }
                    t?.brandNameList?.forEach { brandItem ->
                        if (brandItem.brandName == brandName) {
                            brandItem.selected = true
                        }
                    }
                    t?.carBrandList?.forEach { carItem ->
                        if (carItem.carBrand == carName) {
                            carItem.selected = true
                        }
                    }

                    // Each list defaults to empty, so observers never receive null.
                    categoryListEvent.value = t?.categoryNameList ?: arrayListOf()
                    carListEvent.value = t?.carBrandList ?: arrayListOf()
                    brandListEvent.value = t?.brandNameList ?: arrayListOf()
                    listEvent.value = t?.productEsResult ?: arrayListOf()
                    showRightError.set(
                        t?.categoryNameList.isNullOrEmpty() && t?.carBrandList.isNullOrEmpty()
                                && t?.brandNameList.isNullOrEmpty()
                    )
                    refreshing = false
                    // This local list shadows the class field of the same name, and only the local
                    // one is published.
                    val letters = ArrayList<String>()
                    val values = SortItem()
                    values.sortBeans = ArrayList()
                    values.map = LinkedHashMap()

                    // The first index is read before ++ increments it. For groups A, B, C the map
                    // gets A→[0,1], B→[1,2], C→[2,3]. A null firstSpell adds "" to the letters but
                    // uses null as the map key.
                    var nowIndex = 0
                    t?.carBrandListGroup?.forEach {
                        letters.add(it.firstSpell ?: "")
                        val list = it.carBrand?.toMutableList() ?: arrayListOf()
                        // Each group becomes exactly one BrandCarItem marked isTop, carrying its
                        // letter and a mutable copy of its brands.
                        values.sortBeans?.add(BrandCarItem(list).run {
                            letter = it.firstSpell ?: ""
                            isTop = true
                            this
                        })
                        // Each letter maps to the range [index, index + 1] of its group
                        values.map!![it.firstSpell] = intArrayOf(nowIndex, ++nowIndex)
                    }
                    itemsEvent.value = values
                    letterList.value = letters
                }

            })

        addSubscribe(subscribe)
    }


    /**
     * Set false when bus subscriptions are registered, and true on every incoming search key.
     */
    var clearAdapterSelected: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 添加到购物车
     */

    var reqAdd: ReqAdd = ReqAdd()

    /**
     * Sends whatever reqAdd holds, so callers fill it first. Success sets addCart before count(),
     * which makes the refreshed count drive the cart animation. Tracking fires only for a
     * non-empty button name, with 1 on success and 0 plus the error message on failure.
     */
    fun add(btnName: String, info: String) {
        val subscribe = _model.add(reqAdd)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    addCart = true
                    count()
                    if (btnName.isNotEmpty())
                        SensorsDataAPI.getInstance()
                            .addToCart(TrackAddCartEntity(btnName, info, 1, ""))
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    if (btnName.isNotEmpty())
                        SensorsDataAPI.getInstance()
                            .addToCart(TrackAddCartEntity(btnName, info, 0, msg))
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Adds without tracking, because an empty button name skips both tracking calls.
     */
    fun add() {
        add("", "")
    }

    /**
     * Product arrival notification
     */
    var noticeEvent = SingleLiveEvent<Boolean>()
    /**
     * Uses the two-id add overload of the model. On success it shows a fixed message and emits
     * true on noticeEvent.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        val subscribe = _model.add(sellerProductId, sellerPositionsId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    "商品5天内到货，您将收到到货通知".toast()
                    noticeEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

            })
        addSubscribe(subscribe)
    }


}
