/*
 * Loads a two-level region filter (provinces, each with its cities) and a paged promotion list
 * through the injected model, and hands results to the screen through SingleLiveEvent fields. The
 * filter fields are shared state: the screen or the bus handlers set them, and
 * findtimendpromotionlist reads them all on every request. getProvince must finish successfully
 * before getCity can return anything, because getCity only reads the cityData cache that the
 * region request fills. registerRxBus subscribes to keyword and brand events; each event resets
 * paging to page 1 and reloads the list.
 */
package com.obladex.home.ui.self

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.PromotionEntity
import com.obladex.home.entity.TimendPromotionEntity
import com.obladex.home.event.Event

class NewAssembleStartViewModel constructor(application: Application) : BaseInjectViewModel<HomePageModel>(application = application) {
    // Always read from preferences; the setter only keeps the assigned value in the backing field
    var proprietaryId: Long? = null
        get() {
            return sp().getLong("proprietary_id")
        }

    // Always read from preferences, defaulting to 4
    var transactionTypeEnum: Int = 0
        get() {
            return sp().getInt("transaction_type", 4)
        }

    var timendPromotionType: Int = 2
    var sortType: Int = 1
    /**
     * A code of -1 matches the first province entry built in findtimendpromotionlistscreening.
     * findtimendpromotionlist replaces it with null before sending, and it stays null afterwards.
     */
    var provinceCode: Long? = -1
    var provinceName: String? = "全国"
    var cityCode: Long? = null

    var carBrandId: Long? = null
    var carBrandName: String? = null
    var keyword: String? = null

    var currentPage = 1

    var oldProvinceCode: Long? = -1
    var oldProvinceName: String = "全国"
    var oldCityCode: Long? = -1

    var currentPosition: Int = 0

    var firstEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var listProvinceEvent: SingleLiveEvent<List<AddressEntity?>> = SingleLiveEvent()
    var listCityEvent: SingleLiveEvent<List<AddressEntity?>> = SingleLiveEvent()
    /**
     * Set to true by the keyword and brand events and back to false only after a successful list
     * result. A failed request leaves it true.
     */
    var refreshing: Boolean = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var timendPromotionEntityEvent: SingleLiveEvent<TimendPromotionEntity?> = SingleLiveEvent()
    var carNameEvent: SingleLiveEvent<String?> = SingleLiveEvent()

    var provinceData = mutableListOf<AddressEntity?>()
    /**
     * Keyed by province code. Key -1 holds a single entry with code -1, so getCity(-1) still posts
     * a one-item list.
     */
    var cityData = mutableMapOf<Long?, MutableList<AddressEntity?>>()
    var inited: Int = 0


    var address: String = ""
        set(value) {
            field = value
        }

    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 获取地址筛选列表
     */
    private fun findtimendpromotionlistscreening() {
        // Both caches are emptied before the request. On failure they stay empty, so getCity finds
        // nothing until a later load succeeds.
        provinceData.clear()
        cityData.clear()
        _model.findtimendpromotionlistscreening(transactionTypeEnum, timendPromotionType, 1)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<PromotionEntity>>() {
                override fun onResult(t: List<PromotionEntity>?, msg: String?) {
                    val provinceList = mutableListOf<AddressEntity?>()
                    val addAllProvinceEntity = AddressEntity().apply {
                        this.name = "全国"
                        selected = true
                        this.code = -1
                    }
                    // The whole-country entry is at index 0 and starts selected. Entries built
                    // from the response have selected left unset.
                    provinceList.add(0, addAllProvinceEntity)

                    val addAllCityEntityList = mutableListOf<AddressEntity?>()
                    val addAllCityEntity = AddressEntity().apply {
                        this.name = "全国"
                        this.code = -1
                    }
                    addAllCityEntityList.add(addAllCityEntity)
                    cityData[-1] = addAllCityEntityList
                    // A null or empty response skips the loop. The posted province list then holds
                    // only the whole-country entry.
                    t?.takeIf { it.isNotEmpty() }?.onEachIndexed { index, element ->
                        currentPosition = 0

                        val addressEntity = AddressEntity().apply {
                            this.name = element?.name
                            this.code = element?.code
                        }
                        provinceList.add(addressEntity)

                        val addressEntityList = mutableListOf<AddressEntity?>()
                        element?.child?.onEach {
                            val cityEntity = AddressEntity().apply {
                                this.name = it?.name
                                this.code = it?.code
                            }
                            addressEntityList.add(cityEntity)
                        }
                        cityData[element?.code!!] = addressEntityList
                    }
                    // Fires on every successful load, not only the first one.
                    firstEvent.value = true
                    // The cached province list is replaced, not refilled.
                    provinceData = provinceList
                    listProvinceEvent.value = provinceList
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

            }).run { addSubscribe(this) }
    }

    /**
     * 获取列表数据
     */
    fun findtimendpromotionlist(

    ) {
        // These are -1 to null conversions. For example, provinceCode -1 and cityCode 310100 are
        // sent as null and 310100, so the request has no province filter.
        if (provinceCode == -1L) {
            provinceCode = null
        }
        if (cityCode == -1L) {
            cityCode = null
        }
        // Page size is fixed at 20. currentPage is only reset to 1 by the brand and keyword events, so callers
        // must set it for paging or refresh.
        _model.findtimendpromotionlist(
            transactionTypeEnum, timendPromotionType, sortType, provinceCode, cityCode,
            carBrandId, carBrandName, keyword, 20, currentPage, address, proprietaryId
        )
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                // The dialog is shown when the request is subscribed, and doFinally dismisses it
                // after success, failure or disposal.
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<TimendPromotionEntity>() {
                override fun onResult(t: TimendPromotionEntity?, msg: String?) {
                    // finishTaskEvent fires on both success and failure. The list event is posted
                    // only on success, and it may carry null.
                    finishTaskEvent.value = true
                    timendPromotionEntityEvent.value = t
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    finishTaskEvent.value = true
                }
            }).run { addSubscribe(this) }
    }

    fun getProvince() {
        findtimendpromotionlistscreening()
    }

    fun getCity(provinceCode: Long?) {
        // This is a linear scan, which behaves like a lookup by key. A null or unknown
        // provinceCode posts nothing.
        for (entry in cityData) {
            if (provinceCode == null || entry.key != provinceCode) {
                continue
            }
            // Clears the selected flag in place on the cached entries, so any earlier city
            // selection in that list is lost.
            entry.value.onEach { element ->
                element?.selected = false
            }
            listCityEvent.value = entry.value
            break
        }
    }

    var reqAdd = ReqAdd()
        set(value) {
            field = value
        }

    /**
     * Only posts the current reqAdd object on the bus inside a SelfAddCartEvent. No request is
     * made here.
     */
    fun add() {
        val selfAddCartEvent = Event.SelfAddCartEvent()
        selfAddCartEvent.mReqAdd = reqAdd
        _post(selfAddCartEvent)
    }

    override fun registerRxBus() {
        val loginSubscription = _bus().toObservable(Event.SelfPromotionKeyEvent::class.java)
            .subscribe { event ->
                keyword = if (event.key.isNullOrBlank()) {
                    null
                } else {
                    event.key
                }
                refreshing = true
                // A new keyword restarts paging from the first page.
                currentPage = 1
                findtimendpromotionlist()
            }
        addSubscribe(loginSubscription)
        val loginSubscription1 = _bus().toObservable(Event.SelfBrandEvent::class.java)
            .subscribe { event ->
                if (event.type == 1) {
                    // An id of -1 clears both brand fields so the request has no brand filter.
                    // carNameEvent still receives event.name in that case.
                    carBrandId = if (event.id == -1L) {
                        null
                    } else {
                        event.id
                    }
                    carBrandName = if (event.id == -1L) {
                        null
                    } else {
                        event.name
                    }
                    carNameEvent.value = event.name
                    refreshing = true
                    currentPage = 1
                    findtimendpromotionlist()
                }
            }
        addSubscribe(loginSubscription1)
    }


}
