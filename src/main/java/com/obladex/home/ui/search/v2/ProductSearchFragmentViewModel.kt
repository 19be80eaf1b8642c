/*
 * Drives a product search screen: one shared ReqSearchProduct request is changed by filter events
 * and sent through the injected SearchModel, and results go out through SingleLiveEvent fields
 * that the screen observes. Bus handlers in registerRxBus rewrite parts of that request, reset
 * paging and call refresh, which reloads the province/city list and runs the search again. Other
 * calls load a config image, user info, banners, the cart count and a user switch setting; each
 * request goes through addSubscribe and RxUtils.schedulersTransformer, and most show failure
 * messages as toasts. The first successful search that comes back empty switches productDataEnum
 * to 1 and searches once more, guarded by inited.
 */
package com.obladex.home.ui.search.v2

import android.app.Application
import android.util.Log

import androidx.databinding.ObservableField

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.Content
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqBannerEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.event.Event as BaseEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.CityContent
import com.obladex.home.entity.ProductEsResultMulti
import com.obladex.home.entity.ReqSearchProduct
import com.obladex.home.entity.SearchCityEntity
import com.obladex.home.entity.SearchProductEntityMul
import com.obladex.home.event.Event

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import zp.com.sensors.track.entity.TrackSearchEntity

class ProductSearchFragmentViewModel( application: Application) : BaseInjectViewModel<SearchModel>(application) {

    var key = SingleLiveEvent<String>()
    /**
     * Product id sent by saveinquirybysellerproductid; it must be set before that call.
     */
    var sellerProductId = 0L
    /**
     * When 2, category filters go into reqSearch.categoryNameList; any other value uses the single
     * categoryName field.
     */
    var type = 0
    var categoryNameList: MutableList<String>? = null
    /**
     * Request body sent unchanged by add(); callers fill it before adding to the cart.
     */
    var reqAdd = ReqAdd()

    /**
     * Set to true before each filter-driven refresh and back to false when a search result or
     * failure arrives.
     */
    var refreshing = true
    var car =-1
    // 是否网络有效
    var isNet = true
    /**
     * Shared request: bus handlers and trackScope read and change it, and city() and search() send
     * its current state.
     */
    var reqSearch = ReqSearchProduct()
    var esEvent = SingleLiveEvent<SearchProductEntityMul>()
    var listEvent = SingleLiveEvent<List<ProductEsResultMulti>>()
    var countEvent = SingleLiveEvent<Int>()
    var brandNameEvent = SingleLiveEvent<String>()

    var categoryName: String? = null
    var brandName: String? = null

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var noticeEvent = SingleLiveEvent<Boolean>()

    var code: Long? = -1
    var name = "全国"
    var productName = ""
    /**
     * Cleared when the first successful search returns no products.
     */
    var flag = true
    /**
     * Car filter label: shows the chosen car names, the series or OEM brand, or the default "选择车型"
     * text when no car filter is set.
     */
    var brandsStr = ObservableField("选择车型")
    var listProvinceEvent = SingleLiveEvent<MutableList<SearchCityEntity>>()
    var listCityEvent = SingleLiveEvent<MutableList<CityContent>>()
    var infoEvent = SingleLiveEvent<MutableList<Boolean>>()
    /**
     * Maps a province's index in the list published by city(), where index 0 is the prepended "全国"
     * entry, to that province's cities; getCity reads it.
     */
    var listProvince = mutableMapOf<Int, MutableList<CityContent>>()

    /**
     * Holds at most one of 2, 3 or 4, matching reqSearch.productDataEnum as updated in
     * registerRxBus; 1 and reset events clear all three.
     */
    var condition = mutableListOf<Int>()

    /**
     * Names matched against the city() response to restore the selected province and city, and
     * sent as province and city in search tracking.
     */
    var oldProvince: String = "全国"
    var oldCity: String = "全国"

    var switchBtnEvent = SingleLiveEvent<Int>()
    /**
     * Last value from getUserConfig, 2 when the server gives none, and the value updateSwitch
     * sends.
     */
    var switch =1
    /**
     * Read from shared preferences when the object is built; myinfo later overwrites these three
     * fields in memory only.
     */
    var isTemporary = sp().getInt("is_temporary")
    var userType =sp().getInt("user_type")
    var approveStatus =sp().getInt("approve_status")
    var imgEvent  = SingleLiveEvent<String>()

    var trackSearchType = 1

    /**
     * Recomputed by trackScope() as 1 or 3 and sent with every search tracking record.
     */
    var trackScope = 1

    /**
     * Car names that a reset event restores into carNameList, unless the first entry is "全部汽车品牌".
     */
    var brands: ArrayList<String>? = null

    var reqBannerEntity: ReqBannerEntity

    /**
     * The banner request is built once with locationEnum "16"; banner() only updates its
     * transactionType before each call.
     */
    init {
        val  entity = ReqBannerEntity()
        entity.locationEnum = "16"
        reqBannerEntity = entity
    }

    var  bannerData: SingleLiveEvent<MutableList<BannerEntity>>

    init {
        bannerData = SingleLiveEvent()
    }

    /**
     * Property initializers and init blocks run in source order, so injection happens after the
     * fields above are set and before any request method can be called.
     */
    init {
        DaggerSearchComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Requests the "search-anth" config and posts the content of its first entry to imgEvent; a
     * null config or a null or empty list posts nothing.
     */
    fun getImg() {

        addSubscribe(
                _model.getsys("search-anth")
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<SystemConfig>() {

                            override fun onResult(t: SystemConfig?, msg: String?) {
                                // 替换图片
                                t?.run {
                                    if (list != null && list?.isNotEmpty()!!){
                                        // This local copy shadows the config's own list inside the
                                        // run block, so list[0] below reads the copy.
                                        val list =mutableListOf<Content>()
                                        t.list?.forEach {
                                            list.add(it)
                                        }

                                        list.run {

                                            if (isNotEmpty()){
                                                imgEvent.value = list[0].content

                                            }

                                        }
                                    }

                                }

                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        }))

    }

    /**
     * Loads the user profile and posts it to myEvent.
     */
    fun myinfo() {
        addSubscribe(
                _model.myinfo()
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<MineEntity>() {

                            override fun onResult(t: MineEntity?, msg: String?) {

                                // Null fields fall back to 0, 5 and 1; the values stored in
                                // preferences stay as they were.
                                isTemporary= t?.isTemporary ?:0
                                userType = t?.userType ?:5
                                approveStatus = t?.approveStatus ?:1

                                myEvent.value = t
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        }))
    }

    /**
     * Reads the "obladexHomeZY" config, stores its id and opens the target screen with that id and
     * the given type.
     */
    fun getSysZy(type: Int = 0) {

        addSubscribe(
                _model.getsys("obladexHomeZY")
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<SystemConfig>() {

                            override fun onResult(t: SystemConfig?, msg: String?) {

                                // Only the first item's content is used, parsed as a Long. A null
                                // config, list or content, an empty list or non-numeric content
                                // gives 0.
                                val proprietaryId = t?.list?.getOrNull(0)?.content?.toLongOrNull() ?: 0L
                                // Stored even when the value is the 0 fallback, replacing any
                                // earlier id.
                                sp().put("proprietary_id", proprietaryId)
                                ArouterCenter.launchSelf(proprietaryId, type)
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        }))

    }

    /**
     * Sends the banner request for the user's transaction type and posts the list to bannerData.
     */
    fun banner() {

        var transactionType = sp().getInt("transaction_type",3)
        // A stored 4 is sent as "3"; other values pass through, e.g. a stored 1 is sent as "1" and
        // a missing value as "3".
        if (transactionType == 4){ transactionType = 3 }
        reqBannerEntity.transactionType = transactionType.toString()

        addSubscribe(
                _model.banner(reqBannerEntity)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<List<BannerEntity>>() {
                            override fun onResult(t: List<BannerEntity>?, msg: String?) {

                                // A null result posts null rather than an empty list.
                                bannerData.value = t?.toMutableList()
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        }))
    }

    var myEvent = SingleLiveEvent<MineEntity>()

    /**
     * Loads the user's button list switch, publishes it and then starts the product search.
     */
    fun getUserConfig(){
        addSubscribe(
                _model.getUserConfig(sp().getLong("user_id"))
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<UserConfigEntity>() {

                            override fun onResult(t: UserConfigEntity?, msg: String?) {

                                switch = t?.defaultStoreBtnListSwitch?: 2
                                switchBtnEvent.value = t?.defaultStoreBtnListSwitch?: 2

                                // search() runs only after this config has arrived; this
                                // subscriber does not override onFailure, so on failure no search
                                // starts here.
                                search()
                            }

                        }) )

    }
    /**
     * Sends the current switch value and posts it to switchBtnEvent only after the server has
     * accepted it.
     */
    fun updateSwitch(){
        addSubscribe(
                _model.updateSwitch(sp().getLong("user_id"),switch)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Void?>() {

                            override fun onResult(t: Void?, msg: String?) {


                                switchBtnEvent.value = switch
                            }

                        }) )

    }

    /**
     * Its drawCountText is called only when a count refresh follows a successful add().
     */
    var cartAnimatorListener: CartAnimatorListener? = null
    var currentProvincePosition = 0
    var currentCityPosition = 0
    /**
     * True from a successful add() until the following count() stream ends; it lets count() draw
     * the cart animation.
     */
    var addCart =false
    /**
     * Ensures the empty-result retry in search() is checked only once, on the first successful
     * search.
     */
    var inited = false
    /**
     * Starts city() and search() as two separate requests; their responses may arrive in either
     * order.
     */
    fun refresh() {

        city()

        // 刷新产品
        search()
    }

    /**
     * Loads provinces for the current request, restores the selection from oldProvince and
     * oldCity, and publishes provinces and the selected province's cities.
     */
    fun city() {
        addSubscribe(
                _model.city(reqSearch)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<List<SearchCityEntity>>() {
                            override fun onResult(t: List<SearchCityEntity>?, msg: String?) {

                                // The map is rebuilt from scratch so indices match the new list,
                                // which is shifted by the entry prepended below.
                                listProvince.clear()
                                val list = mutableListOf<SearchCityEntity>()
                                list.addAll(t?: mutableListOf())

                                var provinceTemp = false
                                var cityTemp = false

                                // Prepended at index 0 with province code "-1" and a single "-1"
                                // city, so every server province moves up one index.
                                val searchCityEntity = SearchCityEntity()
                                searchCityEntity.provinceName = "全国"
                                searchCityEntity.provinceCode = "-1"
                                searchCityEntity.cityList = arrayListOf(CityContent("-1", "全国"))
                                list.add(0,searchCityEntity)

                                // Example: server returns [A, B] and oldProvince is "B"; the list
                                // becomes [全国, A, B], B is marked and currentProvincePosition
                                // becomes 2.
                                list.forEachIndexed {    index, entity ->
                                    if (entity.provinceName == oldProvince) {
                                        entity.selected = true
                                        currentProvincePosition = index
                                        provinceTemp = true
                                    }
                                    // Every province's cities are checked, so when one city name
                                    // appears under several provinces the last match sets
                                    // currentCityPosition.
                                    entity.cityList?.forEachIndexed { i, content ->
                                        if (oldCity == content.cityName) {
                                            // A "全国" city is never marked by name; the fallback
                                            // below handles the default selection.
                                            if (oldCity != "全国") {
                                                content.selected = true
                                                currentCityPosition = i
                                                cityTemp = true
                                            }
                                        }
                                    }
                                    listProvince[index] = entity.cityList ?: mutableListOf()
                                }

                                // With no name match, the province selection falls back to index
                                // 0; when the position is already 0 this block does nothing.
                                if (!provinceTemp && currentProvincePosition != 0) {
                                    currentProvincePosition = 0
                                    list[0].selected = true
                                }

                                // Likewise for cities: the fallback marks the first city of the
                                // prepended entry, the "-1" one.
                                if (!cityTemp && currentCityPosition != 0) {
                                    currentCityPosition = 0
                                    listProvince[0]?.get(0)?.selected = true

                                }

                                listProvinceEvent.value = list
                                // Publishes the cities of the selected province, e.g. B's cities
                                // in the example above.
                                getCity(currentProvincePosition)
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        }))

    }
    /**
     * Creates an inquiry for sellerProductId; on success it posts an UpdateInquiryEvent with
     * success set, then opens the inquiry detail for the returned id with 2.
     */
    fun saveinquirybysellerproductid() {
        addSubscribe(
                _model.saveinquirybysellerproductid(sellerProductId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Long>() {
                            override fun onResult(t: Long?, msg: String?) {
                                val event = BaseEvent.UpdateInquiryEvent()
                                event.success = true
                                event._post()

                                ArouterCenter.launchInquiryDetail(t!!,2)
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        })
        )
    }

    /**
     * Loads the cart count and posts it to countEvent; when sys_type in preferences is 2 it
     * returns without any request.
     */
    fun count() {

        if (sp().getInt("sys_type") == 2){
            return
        }

        // doOnComplete and doOnError sit above the subscriber, so addCart is cleared only after
        // the result has passed to onResult; a later count() with no add() before it draws no
        // animation.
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
                            override fun onResult(t: Int?, msg: String?) {
                                // A null count is posted as 0.
                                countEvent.value = t ?: 0

                                if (addCart) {
                                    cartAnimatorListener?.drawCountText((t ?: 0).toString())
                                }
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()

                            }
                        }))
    }

    /**
     * Empty button name and info turn off add-to-cart tracking in the overload below.
     */
    fun add() {
        add("", "")
    }

    /**
     * Adds reqAdd to the cart, records the outcome in tracking when a button name is given, and on
     * success refreshes the cart count with the animation flag set.
     */
    fun add(btnName: String, info: String) {


        addSubscribe(_model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onFailure(code: Int?, msg: String?) {
                     msg?.toast()
                        if (btnName.isNotEmpty()) {
                            // Failure record: status 0 with the server message.
                            zp.com.sensors.track.SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity(
                                    btnName,
                                    info,0,
                                    msg
                            ))
                        }

                    }

                    override fun onResult(t: Int?, msg: String?) {

                        if (btnName.isNotEmpty()) {
                            // Success record: status 1 with an empty message.
                            zp.com.sensors.track.SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity(
                                    btnName,
                                    info,1,
                                    ""
                            ))
                        }

                        // Must be set before count() so its result triggers drawCountText.
                        addCart = true
                        count()

                    }
                }))

    }

    /**
     * Registers an arrival notice for the given product and position ids through the two-id add
     * overload, then shows a fixed toast and posts true to noticeEvent.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        addSubscribe(_model.add(sellerProductId, sellerPositionsId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        "商品5天内到货，您将收到到货通知".toast()
                        noticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }))
    }

    /**
     * Sends reqSearch, records tracking, publishes the results and the filter options, and on the
     * first successful search that comes back empty retries once with productDataEnum 1.
     */
    fun search() {

        // -1 is turned into null before sending, so a code of -1 never goes out.
        if (reqSearch.code == -1L){
            reqSearch.code = null
        }

        // Unlike banner(), a stored 4 is sent unchanged here.
        val transactionType = sp().getInt("transaction_type",3)
        reqSearch.transactionType = transactionType
        LogUtils.e("transactionType", "transactionType = ${sp().getInt("transaction_type",3)}")
        // Local to this call and captured by doFinally; set only when the empty-result retry
        // starts.
        var retrying = false
        addSubscribe(
                _model.appsearchmul(reqSearch)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe {
                            // The dialog opens on subscribe. doFinally closes it after success,
                            // failure or disposal alike, unless the empty-result retry shows it now.
                            showDialog()
                        }
                        .doFinally {
                            // After a retry the dialog is left open here; the retried search shows
                            // it again on subscribe and its own doFinally closes it.
                            if (!retrying) dismissDialog()
                        }
                        .subscribeWith(object : ApiSubscriber<SearchProductEntityMul>() {
                            override fun onResult(t: SearchProductEntityMul?, msg: String?) {

                                // Only a non-empty keyword and the non-null filters are tracked,
                                // plus province and city; e.g. keyword "" and brandName "X" give
                                // brandName, province and city.
                                val map = HashMap<String, String>()
                                val keyword = reqSearch.keyword
                                if (keyword.isNotEmpty()){
                                    map["keyWord"] = keyword
                                }
                                reqSearch.brandName?.run {
                                    map["brandName"] = this
                                }
                                reqSearch.categoryName?.run {
                                    map["categoryName"] = this
                                }
                                reqSearch.oemBrand?.run {
                                    map["oemBrand"] = this
                                }
                                reqSearch.seriesName?.run {
                                    map["seriesName"] = this
                                }
                                map["province"] = oldProvince
                                map["city"] = oldCity

                                zp.com.sensors.track.SensorsDataAPI.getInstance().search(
                                        TrackSearchEntity(
                                                map,
                                                trackScope,
                                                trackSearchType,
                                                t?.total ?:0))

                                isNet = true
                                finishTaskEvent.value = true
                                esEvent.value = t
                                listEvent.value = t?.productEsResult ?: mutableListOf()

                                // Posts the available quality, brand, store type and category
                                // lists, e.g. for the filter panel to rebuild its options.
                                val event = Event.SelectProductConditionEvent()
                                event.qualityNameList = t?.qualityNameList
                                event.brandNameList = t?.brandNameList
                                event.storeTypeList = t?.storeTypeList
                                event.categoryList = t?.categoryNameList
                                event._post()


                                refreshing = false

                                // Runs only on the first successful result; a failure leaves
                                // inited false, so the check stays armed for the next success.
                                if (!inited) {
                                    if (t?.productEsResult.isNullOrEmpty()) {
                                        flag = false
                                        Event.FirstEvent().apply {
                                            flag = true
                                        }._post()

                                        // Switches to product data type 1 from page 1 and reloads
                                        // cities and products.
                                        reqSearch.productDataEnum = 1
                                        reqSearch.currentPage = 1
                                        refreshing = true
                                        retrying = true
                                        refresh()
                                    }
                                    // Set whether or not the retry started, so later searches skip
                                    // this block.
                                    inited = true

                                }

                            }

                            // Clears the shown results: esEvent becomes null and the list empty,
                            // after the base handling has run.
                            override fun onFailure(code: Int?, msg: String?) {
                                super.onFailure(code, msg)
                                finishTaskEvent.value = true
                                refreshing = false
                                esEvent.value = null
                                listEvent.value = mutableListOf()
                                msg?.toast()

                            }
                        })
        )
    }

    /**
     * Publishes the cities stored for the given province index; an index with no entry in the map
     * posts null.
     */
    fun getCity(index: Int) {
         val list = listProvince[index]
        listCityEvent.value = list
    }

    /**
     * Subscribes to four filter events; each one updates reqSearch, resets paging to page 1 and
     * calls refresh.
     */
    override fun registerRxBus() {
        var disposable = _bus()
                .toObservable(Event.RightSelectConditionEvent::class.java)
                .subscribe { event ->
                    reqSearch.brandName = event.brandName
                    reqSearch.qualityName = event.qualityName

                    LogUtils.e("getData", "code = ${event.productDataEnum}")
                    // -1 means no change, so the previous productDataEnum is kept.
                    if (event.productDataEnum != -1){
                        reqSearch.productDataEnum = event.productDataEnum

                    }

                    if (type == 2) {
                        event.categoryName?.run {
                            if (isNotBlank()) {
                                reqSearch.categoryNameList = mutableListOf(this)
                            }

                        }
                    } else {
                        reqSearch.categoryName = event.categoryName
                    }

                    reqSearch.storeType = event.storeType
                    refreshing = true
                    reqSearch.currentPage = 1
                    // This handler sets count to 1, while the other three set it to 0.
                    reqSearch.count = 1

                    // Keeps condition in step with productDataEnum, e.g. 3 leaves condition
                    // holding 3 and neither 2 nor 4; values outside 1 to 4 leave it unchanged.
                    when {
                        reqSearch.productDataEnum == 1 -> {
                            condition.remove(2)
                            condition.remove(3)
                            condition.remove(4)
                        }
                        reqSearch.productDataEnum == 2 -> {
                            if (!condition.contains(2)) condition.add(2)
                            condition.remove(3)
                            condition.remove(4)
                        }
                        reqSearch.productDataEnum == 3 -> {
                            condition.remove(2)
                            if (!condition.contains(3)) condition.add(3)
                            condition.remove(4)
                        }
                        reqSearch.productDataEnum == 4 -> {
                            condition.remove(2)
                            condition.remove(3)
                            if (!condition.contains(4)) condition.add(4)
                        }
                    }

                    // Runs after the filters above are written, so the scope reflects the new
                    // request.
                    trackScope()
                    refresh()
                }
        addSubscribe(disposable)

        disposable = _bus()
                .toObservable(Event.RightSelectCarNameListConditionEvent::class.java)
                .subscribe { event ->
                    if (!event.selectAll) {
                        reqSearch.carNameList = event.carNameList
                        brandsStr.set(event.carNameList.joinToString("、"))
                    } else {
                        reqSearch.carNameList = null
                        brandsStr.set("选择车型")
                    }

                    refreshing = true
                    reqSearch.currentPage = 1
                    reqSearch.count = 0

                    refresh()
                }
        addSubscribe(disposable)

        // The label shows the series name when it is non-blank, otherwise the OEM brand; both
        // values are written to the request as given.
        disposable = _bus()
                .toObservable(Event.RightSelectOemBrandAndSeriesNameConditionEvent::class.java)
                .subscribe { event ->

                    if (event.seriesName.isNullOrBlank()) {
                        brandsStr.set(event.oemBrand)
                    } else {
                        brandsStr.set(event.seriesName)
                    }
                    reqSearch.oemBrand = event.oemBrand
                    reqSearch.seriesName = event.seriesName
                    refreshing = true
                    reqSearch.currentPage = 1
                    reqSearch.count = 0
                    trackScope()

                    refresh()
                }
        addSubscribe(disposable)

        disposable = _bus().toObservable(Event.ResetEvent::class.java)
                .subscribe { event ->
                    val tempBrand = reqSearch.brandName
                    val tempCategory = reqSearch.categoryName

                    Log.e("JINJIN", "ReSet")
                    reqSearch.brandName = null
                    reqSearch.qualityName = null

                    if (type == 2) {
                        reqSearch.categoryNameList = null
                    } else {
                        reqSearch.categoryName = null
                    }
                    reqSearch.brandName = null
                    reqSearch.storeType = null
                    // Resets sorting to 1; productDataEnum is left unchanged.
                    reqSearch.sortType = 1

                    condition.remove(2)
                    condition.remove(3)
                    condition.remove(4)

                    // Car names come back from brands, except that an empty list or a first entry
                    // "全部汽车品牌" clears the car filter.
                    if (brands.isNullOrEmpty()){
                        reqSearch.carNameList = null
                    }else{
                        if (brands?.get(0) =="全部汽车品牌"){
                            reqSearch.carNameList = null
                        }else{
                            reqSearch.carNameList = brands
                        }
                    }

                    refreshing = true
                    reqSearch.currentPage = 1
                    reqSearch.count = 0

                    // Restores brandName and categoryName, not categoryNameList, whatever type is.
                    if (event.fromBrand) {
                        reqSearch.brandName = tempBrand
                        reqSearch.categoryName = tempCategory
                    }

                    refresh()
                }
        addSubscribe(disposable)
    }

    /**
     * Sets trackScope to 3 when productDataEnum is 1; otherwise it is 1 only when proprietary is
     * false, erp is 0 and all five filters are empty, e.g. productDataEnum 2 with brandName "X"
     * gives 3.
     */
    fun trackScope() {

        reqSearch?.run {
            if (productDataEnum == 1
            ) {
                trackScope = 3
            }else{
                if ( proprietary == false
                        && erp == 0) {
                    if (qualityName.isNullOrEmpty()
                            && brandName.isNullOrEmpty()
                            && categoryName.isNullOrEmpty()
                            && oemBrand.isNullOrEmpty()
                            && seriesName.isNullOrEmpty()) {
                        trackScope = 1
                    }else{
                        trackScope = 3
                    }
                } else {
                    trackScope = 3
                }
            }

        }
    }
}
