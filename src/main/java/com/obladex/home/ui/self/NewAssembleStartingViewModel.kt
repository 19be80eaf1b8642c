/*
 * Loads a paged, filtered promotion list and a province/city filter tree, publishing results
 * through single-shot live events for the screen to observe. Filter values (keyword, brand,
 * region, sort, and a transaction type read from shared preferences) live in mutable fields that
 * findtimendpromotionlist sends with each request. Keyword and brand events from the bus update
 * those fields, reset paging and query again. getProvince fills provinceData and cityData once;
 * getCity then publishes the cities of one province from that cache.
 */
package com.obladex.home.ui.self

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.ext._bus
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.PromotionEntity
import com.obladex.home.entity.TimendPromotionEntity
import com.obladex.home.event.Event

class NewAssembleStartingViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    init {
        // Injection fills _model, so it must run before any request method is called.
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    /**
     * The getter reads "transaction_type" from preferences on every access, defaulting to 4, so
     * the value sent with requests comes from preferences.
     */
    var transactionTypeEnum: Int = 0
        get() = sp().getInt("transaction_type", 4)
        set(transactionTypeEnum) {
            field = transactionTypeEnum
        }

    //级别
    var timendPromotionType = 1
    var sortType = 1
    /**
     * The getter reads "proprietary_id" from preferences on every access.
     */
    var proprietaryId: Long? = null
        get() = sp().getLong("proprietary_id")
        set(proprietaryId) {
            field = proprietaryId
        }
    /**
     * -1 marks the nationwide choice; findtimendpromotionlist turns -1 into null before the
     * request.
     */
    var provinceCode: Long? = -1L
    var provinceName: String? = "全国"
    var carBrandId: Long? = null
    var carBrandName: String? = null
    var keyword: String? = null
    /**
     * Page number sent with a page size of 20; bus events reset it to 1.
     */
    var currentPage = 1
    var cityCode: Long? = null
    var oldProvinceCode: Long? = -1L
    var oldProvinceName: String = "全国"
    var oldCityCode: Long? = -1L
    var currentPosition = 0
    var firstEvent = SingleLiveEvent<Boolean>()
    var listProvinceEvent = SingleLiveEvent<MutableList<AddressEntity>>()
    var listCityEvent = SingleLiveEvent<MutableList<AddressEntity>>()
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var timendPromotionEntityEvent = SingleLiveEvent<TimendPromotionEntity>()
    var carNameEvent = SingleLiveEvent<String>()
    /**
     * Becomes true after the first list response or failure; only the first success may post
     * SelfNoStartingEvent for an empty list.
     */
    var init = false
    var inited: Int = 0
    var provinceData = mutableListOf<AddressEntity>()
    /**
     * Cities keyed by province code; key -1 holds a single nationwide entry matching the first
     * province entry.
     */
    var cityData = mutableMapOf<Long, MutableList<AddressEntity>>()
    var address = ""


    /**
     * 一次获取省市
     */
    private fun findtimendpromotionlistscreening() {
        // Both caches are emptied before the request, so they stay empty until the response
        // arrives.
        provinceData.clear()
        cityData.clear()
        _model.findtimendpromotionlistscreening(transactionTypeEnum, timendPromotionType, 1)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<PromotionEntity>>() {
                override fun onResult(t: List<PromotionEntity>?, msg: String?) {
                    val provinceList = mutableListOf<AddressEntity>()
                    // The nationwide entry is always first and preselected. For example, a
                    // response with two provinces yields three province entries and three cityData
                    // keys: -1 plus the two province codes.
                    provinceList.add(AddressEntity().apply {
                        this.name = "全国"
                        this.selected = true
                        this.code = -1
                    })
                    cityData[-1] = mutableListOf(AddressEntity().apply {
                        this.name = "全国"
                        this.code = -1
                    })
                    t?.run {
                        if (isNotEmpty()) {
                            forEach { province ->
                                currentPosition = 0
                                provinceList.add(AddressEntity().apply {
                                    this.name = province.name
                                    this.code = province.code
                                })
                                val cityDatum = mutableListOf<AddressEntity>()
                                province.child?.run {
                                    forEach {
                                        cityDatum.add(AddressEntity().apply {
                                            name = it.name
                                            code = it.code
                                        })
                                    }
                                }
                                // Each province needs a non-null code, since !! throws on null
                                // before the entry is stored.
                                cityData[province.code!!] = cityDatum
                            }
                        }
                    }
                    // firstEvent fires before the province list is stored and published.
                    firstEvent.value = true
                    provinceData = provinceList
                    listProvinceEvent.value = provinceList
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run {
                        toast(this)
                    }
                }
            }).also {
                addSubscribe(it)
            }
    }

    /**
     * 获取转配 按省市进行展示
     */
    fun findtimendpromotionlist() {
        // Writing null back to the fields means a later call also sends no region filter until new
        // codes are set.
        if (provinceCode == -1L) provinceCode = null
        if (cityCode == -1L) cityCode = null
        _model.findtimendpromotionlist(
            transactionTypeEnum,
            timendPromotionType,
            sortType,
            provinceCode,
            cityCode,
            carBrandId,
            carBrandName,
            keyword,
            20,
            currentPage,
            address,
            proprietaryId
        )
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                // The dialog opens on subscribe and closes in doFinally, so it closes after both
                // success and failure.
                showDialog()
            }.doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<TimendPromotionEntity>() {
                override fun onResult(t: TimendPromotionEntity?, msg: String?) {
                    // Signals the end of a load or refresh, whatever the result.
                    finishTaskEvent.value = true
                    timendPromotionEntityEvent.value = t
                    refreshing = false
                    if (!init) {
                        if (t?.list.isNullOrEmpty()) {
                            _post(Event.SelfNoStartingEvent().apply {
                                flag = true
                            })
                        }
                    }
                    init = true
                }

                // Unlike success, failure posts SelfNoStartingEvent every time, not only on the
                // first load.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(msg) }
                    finishTaskEvent.value = true
                    _post(Event.SelfNoStartingEvent().apply {
                        flag = true
                    })
                    init = true
                }
            })
            .also { addSubscribe(it) }
    }

    var reqAdd = ReqAdd()

    var addCart = false

    /**
     * Posts the current reqAdd object, so the receiver gets whatever fields have been set on it.
     */
    fun add() {
        _post(Event.SelfAddCartEvent().apply {
            mReqAdd = reqAdd
        })
    }


    fun getProvince() {
        findtimendpromotionlistscreening()
    }

    fun getCity(provinceCode: Long?) {
        // Matches the given province code against the cache keys; a null code matches no key and
        // emits nothing. Selection flags are cleared before publishing. return@forEach only ends
        // the current lambda call, so the scan continues over the remaining keys.
        cityData.forEach { entry ->
            if (entry.key == provinceCode) {
                entry.value.forEach {
                    it.selected = false
                }
                listCityEvent.value = entry.value
                return@forEach
            }
        }
    }


    override fun registerRxBus() {
        addSubscribe(
            _bus()
                .toObservable(Event.SelfPromotionKeyEvent::class.java)
                .subscribe {
                    // A blank or missing key clears the keyword filter instead of sending an empty
                    // string.
                    if (it.key?.isNotBlank() == true) keyword = it.key
                    else keyword = null
                    refreshing = true
                    // A new keyword restarts paging from page 1.
                    currentPage = 1
                    findtimendpromotionlist()
                }
        )

        addSubscribe(
            _bus()
                .toObservable(Event.SelfBrandEvent::class.java)
                .subscribe {
                    // Only type 0 events change the brand filter; id -1 clears both brand fields,
                    // while carNameEvent still receives the event's name.
                    if (it.type == 0) {
                        //品牌得列表更新了
                        if (it.id == -1L) {//所有
                            carBrandId = null
                            carBrandName = null
                        } else {
                            carBrandId = it.id
                            carBrandName = it.name
                        }
                        carNameEvent.value = it.name
                        refreshing = true
                        currentPage = 1
                        findtimendpromotionlist()
                    }

                }
        )
    }
}
