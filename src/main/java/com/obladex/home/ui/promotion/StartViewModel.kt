/*
 * Backs a promotion list screen that keeps region, brand, keyword, sort and page filters as
 * mutable fields and publishes results through SingleLiveEvent fields for the UI to observe.
 * getProvince loads the region tree once and fills provinceData and cityData, which getCity later
 * reads. findtimendpromotionlist sends the current filter fields, page size 20 and currentPage to
 * the model. Keyword and brand events from the bus update their filter, reset to page 1 and
 * refetch.
 */
package com.obladex.home.ui.promotion

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.AddressEntity
import com.obladex.base.ext._bus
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

import io.reactivex.disposables.Disposable

/**
 * Setting a filter field does not trigger a request by itself; the caller sets fields, then calls
 * findtimendpromotionlist.
 */
class StartViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    /**
     * 关键字
     */
    var keyword: String? = null

    //角标
    var currentPosition: Int = 0

    var inited: Int = 0

    //交易类型，隐藏价格时固定为 4
    var transactionTypeEnum: Int = 0
        get() = if (!ApplyStatusDialogUtil().hiddenPrice()) {
            // The getter never reads the backing field, so any assigned value is ignored. Each
            // read uses the stored "transaction_type" preference, defaulting to 4, when
            // hiddenPrice() is false, and 4 otherwise.
            sp().getInt("transaction_type",4)
        } else {
            4
        }

    //短价类型id
    var timendPromotionType: Int = 2

    //排序类型
    var sortType: Int = 1

    //省id
    var provinceCode: Long? = -1
    //省名称
    var provinceName: String? = "全国"

    // 车品牌id
    var carBrandId: Long? = null
    // 车品牌名称
    var carBrandName: String? = null

    //当前页
    var currentPage = 1

    var oldProvinceCode: Long? = -1
    var oldProvinceName: String = "全国"
    var oldCityCode: Long? = -1
    var cityCode: Long? = null

    var firstEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 设置地址
     */
    var listProvinceEvent: SingleLiveEvent<List<AddressEntity>> = SingleLiveEvent()

    /**
     * 设置地址对应的市、县
     */
    var listCityEvent: SingleLiveEvent<List<AddressEntity>> = SingleLiveEvent()

    /**
     * 下拉true 上拉
     */
    var refreshing: Boolean = true

    /**
     * 关闭刷新
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    /**
     * 短价列表数据
     */
    var timendPromotionEntityEvent: SingleLiveEvent<TimendPromotionEntity> = SingleLiveEvent()

    /**
     * 品牌名称
     */
    var carNameEvent: SingleLiveEvent<String> = SingleLiveEvent()

    /**
     * 所有省份数据
     */
    var provinceData: MutableList<AddressEntity> = mutableListOf()

    /**
     * 对应省份下的市、县
     */
    var cityData: MutableMap<Long, MutableList<AddressEntity>> = mutableMapOf()

    /**
     * Sent unchanged as the last argument of the list request; it is empty unless a caller assigns
     * it.
     */
    var address: String = ""

    /**
     * Builds the Dagger component from the app component and injects this instance during
     * construction.
     */
    init {
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    //首次请求地址数据
    private fun findtimendpromotionlistscreening() {
        // Both collections are emptied before the request. If it fails they stay empty, so getCity
        // then posts nothing.
        provinceData.clear()
        cityData.clear()

        val subscribe = _model.findtimendpromotionlistscreening(transactionTypeEnum, timendPromotionType, 1)
                .compose(RxUtils.schedulersTransformer()) //线程调度
                .subscribeWith(object : ApiSubscriber<List<PromotionEntity>>() {
                    override fun onResult(t: List<PromotionEntity>?, msg: String?) {

                        val data: MutableList<AddressEntity> = mutableListOf()

                        // A selected "全国" entry with code -1 is always first, and cityData maps -1
                        // to a single "全国" city entry, matching the default provinceCode of -1.
                        // For example, a response with two provinces gives data three entries and
                        // cityData three keys.
                        val provinceEntity = AddressEntity()
                        provinceEntity.name = "全国"
                        provinceEntity.selected = true
                        provinceEntity.code = -1
                        data.add(0, provinceEntity)
                        cityData.put(-1, mutableListOf(AddressEntity().apply {
                            name = "全国"
                            code = -1
                        }))
                        if (!t.isNullOrEmpty()){
                            t.forEachIndexed { index, it ->
                                //省
                                currentPosition = 0

                                AddressEntity().apply {
                                    name = it.name
                                    code = it.code

                                    data.add(this)
                                }

                                //市、县
                                val list: MutableList<AddressEntity> = mutableListOf()
                                // A province with a null child list still gets an empty list under
                                // its code.
                                it.child?.forEach {
                                    AddressEntity().apply {
                                        name = it.name
                                        code = it.code

                                        list.add(this)
                                    }
                                }
                                cityData.put(it.code!!,list)
                            }
                        }
                        // firstEvent fires first. Then provinceData is replaced by the new list,
                        // and the same list is posted to listProvinceEvent.
                        firstEvent.value = true
                        provinceData = data
                        listProvinceEvent.value = data
                    }

                    // On failure only a toast is shown; firstEvent and listProvinceEvent are not
                    // fired.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        addSubscribe(subscribe)
    }

    /**
     * 获取短价列表
     */
    fun findtimendpromotionlist() {
        // A code of -1 means nationwide and is turned into null before the request. The field
        // stays null afterwards, so later reads see null rather than -1.
        if (provinceCode == -1L) {
            provinceCode = null
        }
        if (cityCode == -1L) {
            cityCode = null
        }
        // Requests page currentPage with 20 items per page. Callers set currentPage and refreshing
        // beforehand, with refreshing true for a pull-down refresh starting at page 1.
        val subscribe = _model.findtimendpromotionlist(transactionTypeEnum, timendPromotionType, sortType, provinceCode,cityCode,carBrandId, carBrandName,keyword, 20, currentPage , address)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<TimendPromotionEntity>() {
                override fun onResult(t: TimendPromotionEntity?, msg: String?) {
                    // finishTaskEvent fires on both success and failure so the UI can end its
                    // refresh state. refreshing is cleared only on success.
                    finishTaskEvent.value = true
                    timendPromotionEntityEvent.value = t
                    refreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                    finishTaskEvent.value = true
                }
            })
        addSubscribe(subscribe)
    }

    fun getProvince() {
        findtimendpromotionlistscreening()
    }

    /**
     * Posts the city list stored for provinceCode after clearing each entry's selected flag. A
     * null or unknown code posts nothing, and the list is only present once getProvince has
     * succeeded.
     */
    fun getCity(provinceCode: Long?) {
        cityData.forEach {
            val key: Long = it.key
            val value: MutableList<AddressEntity> = it.value
            if (provinceCode != null && key == provinceCode){
                value.forEachIndexed { index, itc ->
                    itc.selected = false
                }
                listCityEvent.value = value
                // This only ends the current lambda call. Map keys are unique, so at most one list
                // is posted.
                return@forEach
            }
        }
    }

    /**
     * Both bus subscriptions are passed to addSubscribe so they are tracked with the request
     * subscriptions.
     */
    override fun registerRxBus() {
        val subscribe: Disposable = _bus().toObservable(Event.PromotionKeyEvent::class.java)
                .subscribe({
                    // A blank keyword becomes null, which drops it from the search. Like the
                    // brand event, a new keyword restarts from page 1 as a pull-down refresh.
                    if (it.key.isNullOrBlank()) {
                        keyword = null
                    } else {
                        keyword = it.key
                    }
                    refreshing = true
                    currentPage = 1
                    findtimendpromotionlist()
                })
        addSubscribe(subscribe)

        //品牌
        val subscribe1: Disposable = _bus().toObservable(Event.BrandEvent::class.java)
                .subscribe {
                    // Only brand events with type 1 change the filter; others are ignored. The
                    // brand name is also shown through carNameEvent and sent in the request.
                    if (it.type == 1) {
                        carBrandId = it.id
                        carBrandName = it.name
                        carNameEvent.value = it.name
                        refreshing = true
                        currentPage = 1
                        findtimendpromotionlist()
                    }
                }
        addSubscribe(subscribe1)
    }

}
