/*
 * Holds the filter state for a limited-time promotion list and loads both that list and its
 * province and city filter options. getProvince fetches the screening data and builds a province
 * list headed by a nationwide entry with code -1. It also builds a city map keyed by province
 * code, and getCity later reads that map. findtimendpromotionlist sends the current filters and
 * page, 20 items per page, and reports back through SingleLiveEvents. Keyword and brand events
 * from the bus reset the page to 1 and reload.
 */
package com.obladex.home.ui.promotion

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.AddressEntity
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

class StartingViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {


    /**
     * Stays false until the first list response arrives, whether it succeeds or fails; while it is
     * false, an empty result or a failure posts SelfNoStartingEvent once.
     */
    var init = false

    // The stored value is ignored; the getter always reads the saved preference
    var transactionTypeEnum: Int = 0
        get() = if (!ApplyStatusDialogUtil().hiddenPrice())
            /**
             * When hiddenPrice() returns true the value is fixed at 4 and the preference is not
             * read; otherwise the saved "transaction_type" is used, with 4 as the default.
             */
            sp().getInt("transaction_type", 4)
        else
            4

    var timendPromotionType = 1
    var sortType = 1

    var keyword: String? = null

    /**
     * -1 stands for the nationwide choice; findtimendpromotionlist turns it into null before
     * requesting, and it stays null until something assigns it again.
     */
    var provinceCode: Long? = -1
    var provinceName: String? = "全国"

    /**
     * The list request turns -1 into null here too, the same as provinceCode.
     */
    var cityCode: Long? = null

    var carBrandId: Long? = null//品牌id

    var carBrandName: String? = null//品牌名称

    /**
     * Sent as the page index along with a fixed page size of 20; both bus handlers reset it to 1
     * before reloading.
     */
    var currentPage: Int = 1


    //上次选择的省
    var oldProvinceCode: Long? = -1
    var oldProvinceName: String = "全国"

    //上次选择的市
    var oldCityCode: Long? = -1


    var currentPosition = 0

    var firstEvent = SingleLiveEvent<Boolean>()
    var listProvinceEvent = SingleLiveEvent<List<AddressEntity>>()
    var listCityEvent = SingleLiveEvent<List<AddressEntity>>()

    /**
     * The bus handlers set this to true before a reload, and any list response, success or
     * failure, sets it back to false.
     */
    var refreshing = true

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var timendPromotionEntityEvent = SingleLiveEvent<TimendPromotionEntity>()
    var carNameEvent = SingleLiveEvent<String?>()


    var inited: Int = 0

    var provinceData: MutableList<AddressEntity> = mutableListOf()
    /**
     * Keyed by province code; key -1 holds a single nationwide city, so getCity(-1) publishes that
     * one entry.
     */
    var cityData: MutableMap<Long, List<AddressEntity>> = mutableMapOf<Long, List<AddressEntity>>()


    var address: String = ""

    init {
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Both collections are cleared before the request, so while it runs, and after a failure,
     * getCity finds nothing.
     */
    private fun findtimendpromotionlistscreening() {
        provinceData.clear()
        cityData.clear()

        _model.findtimendpromotionlistscreening(
            transactionTypeEnum,
            timendPromotionType,
            1
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(
                object :
                    ApiSubscriber<List<PromotionEntity>>() {
                    override fun onResult(
                        t: List<PromotionEntity>?,
                        msg: String?
                    ) {
                        //全国
                        val provinces = mutableListOf<AddressEntity>()
                        // The nationwide entry always comes first in the province list and starts
                        // out selected.
                        val p1 = AddressEntity()
                        p1.name = "全国"
                        p1.selected = true
                        p1.code = -1
                        provinces.add(0, p1)

                        cityData[-1] = mutableListOf<AddressEntity>().let {
                            it.add(AddressEntity().apply {
                                name = "全国"
                                code = -1
                            })
                            it
                        }

                        if (t?.isNotEmpty() == true) {
                            t.forEach {
                                // This is reset on every province in the loop, so after any
                                // non-empty response it ends at 0.
                                currentPosition = 0

                                //省份的列表
                                val p = AddressEntity()
                                p.name = it.name
                                p.code = it.code

                                provinces.add(p)

                                //该省下的城市列表
                                val cities = mutableListOf<AddressEntity>()
                                it.child?.forEach { ca ->
                                    cities.add(AddressEntity().also { city ->
                                        city.name = ca.name
                                        city.code = ca.code
                                    })
                                }
                                // The key is the province's code, so a later province with the
                                // same code replaces the earlier city list.
                                cityData[it.code!!] = cities
                            }
                        }
                        firstEvent.value = true
                        // The list is replaced rather than refilled, so provinceData and the list
                        // in listProvinceEvent are the same object.
                        provinceData = provinces
                        listProvinceEvent.value = provinces

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A toast appears only when there is a message; the province and city data
                        // stay empty from the earlier clear.
                        msg?.also { toast(msg) }
                    }
                })
            .also { addSubscribe(it) }
    }


    /**
     * 限时限量活动列表
     */
    fun findtimendpromotionlist() {
        // For example, a provinceCode of -1 is sent as null, which means the request carries no
        // province filter.
        if (provinceCode == -1L) {
            provinceCode = null
        }
        if (cityCode == -1L) {
            cityCode = null
        }

        LogUtils.e(
            "StartingFragment",
            "findtimendpromotionlist"

        )

        this._model.findtimendpromotionlist(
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
            address
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(
                object : ApiSubscriber<TimendPromotionEntity>() {
                    override fun onResult(
                        t: TimendPromotionEntity?,
                        msg: String?
                    ) {
                        // This event fires on both success and failure.
                        finishTaskEvent.value = true
                        timendPromotionEntityEvent.value = t
                        refreshing = false

                        // 首次加载没有活动时通知
                        if (!init) {
                            // A null response or a null or empty list counts as having no
                            // activity, but only on the first response.
                            if (t?.list.isNullOrEmpty()) {
                                _post(Event.SelfNoStartingEvent().also { it.flag = true })
                            }
                        }
                        init = true

                    }

                    override fun onFailure(
                        code: Int?,
                        msg: String?
                    ) {
                        msg?.also { toast(msg) }
                        finishTaskEvent.value = true
                        refreshing = false

                        // 如果接口请求就错误，默认视为无活动，显示没有活动
                        if (!init) {
                            // A failure on the first load is handled the same as an empty list.
                            _post(Event.SelfNoStartingEvent().also { it.flag = true })
                        }
                        init = true

                    }
                }).also {
                addSubscribe(it)
            }
    }

    /**
     * 更新省份
     */
    fun getProvince() {
        findtimendpromotionlistscreening()
    }

    /**
     * 更新城市
     */
    fun getCity(provinceCode: Long?) {
        // The search returns at the first match, so only that province's cities are published. A
        // null provinceCode or a code that does not match publishes nothing. The selected flags
        // are cleared on the stored entries themselves, so cityData changes as well.
        cityData.forEach {
            val c = it.key
            val data = it.value
            if (null != provinceCode) {
                if (c == provinceCode) {
                    data.forEach {
                        it.selected = false
                    }
                    listCityEvent.value = data
                    return
                }
            }
        }
    }

    override fun registerRxBus() {
        _bus().toObservable(Event.PromotionKeyEvent::class.java).subscribe { t ->
            this.keyword = if (!t.key.isNullOrBlank()) {
                t.key
            } else {
                null
            }
            refreshing = true
            currentPage = 1
            findtimendpromotionlist()

        }.also {
            addSubscribe(it)
        }

        _bus().toObservable(Event.BrandEvent::class.java).subscribe { t ->
            if (t.type == 0) {
                this.carBrandId = t.id
                this.carBrandName = t.name
                carNameEvent.value = t.name
                refreshing = true
                currentPage = 1
                findtimendpromotionlist()
            }
        }.also {
            addSubscribe(it)
        }

    }


}
