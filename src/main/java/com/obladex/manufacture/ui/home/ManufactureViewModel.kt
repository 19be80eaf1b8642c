/*
 * Backs a manufacturer home screen. Each public method sends one request through _model, moves it
 * across threads with RxUtils.schedulersTransformer, and publishes the result into SingleLiveEvent
 * or Observable fields the screen binds to, registering the subscription with addSubscribe. Login
 * state, user type, notice and location data are read and written through sp() and _cache(), so
 * the methods share that persisted state as well as the fields here. The factory list shares
 * currentPage, onRefreshing and listDisposable; a location result or a city-name bus event resets
 * currentPage to 1 and reloads it. registerRxBus turns app-wide bus events back into these
 * requests, for example RefreshHomeEvent runs myinfo(1), which then runs init after the user info
 * arrives.
 */
package com.obladex.manufacture.ui.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.LocationEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.NewSpLocation
import com.obladex.base.entity.NoticeEntity
import com.obladex.base.entity.ReqBannerEntity
import com.obladex.base.entity.SpLocation
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.UserEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ManufactureModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.CountEntity
import com.obladex.manufacture.entity.FactoryBrand
import com.obladex.manufacture.entity.FactoryData
import com.obladex.manufacture.entity.FactoryDataResponse
import com.obladex.manufacture.entity.MFLeast
import com.obladex.manufacture.entity.MFLeasts
import com.obladex.manufacture.entity.PartsRecommend
import com.obladex.manufacture.entity.SelectBrand
import io.reactivex.disposables.Disposable

/**
 * ViewModel whose repository _model is injected in the init block. Request methods are called from
 * outside, and their results reach the screen only through the observable fields below.
 */
class ManufactureViewModel(application: Application) : BaseInjectViewModel<ManufactureModel>(application) {

    /**
     * Mirrors Constants.USER_TYPE.join2Manufacture(). It is set at construction and again after
     * each getMyInfo or myinfo result. homePageBanner reads it to decide whether a manufacturer
     * also sees banners whose jumpType is 18.
     */
    var showJoin2Manufacture = ObservableBoolean(false)

    var showEPC2Manufacture = ObservableBoolean(false)

    /**
     * Holds the factory-list request currently running. list and factories pass it to unSubscribe
     * before storing a new request in it.
     */
    private var listDisposable: Disposable? = null

    /**
     * Set to true when an ApplySuccessEvent reports success, just before myinfo(1) runs.
     */
    var refreshing = ObservableBoolean(false)//是否正在刷新

    /**
     * Set to true by location and by CityNameEvent before a reload. It is cleared to false when a
     * list or factories request ends, on success or failure.
     */
    var onRefreshing = true//是否正在刷新数据

    /**
     * location() overwrites this with 0 when the response has no provinceCode. CityNameEvent also
     * overwrites it.
     */
    var provinceCode = 440000L//省份编码，默认广东省

    /**
     * Updated from location results and from CityNameEvent.
     */
    var cityName: ObservableField<String> = ObservableField("广州")

    /**
     * Receives the home or factory-position banners after the jumpType filtering in
     * homePageBanner, via postValue.
     */
    var bannerData = SingleLiveEvent<List<BannerEntity>>()

    /**
     * Posted only when the source-position response is non-null.
     */
    var sourceBannerData = SingleLiveEvent<List<BannerEntity>>()

    var showSourceBanner = ObservableBoolean(false)

    var showBrandData = ObservableBoolean(false)

    var brandRecommendsCurrentPage = 0

    /**
     * Number of four-brand pages computed in selectedBrand. For example, 10 brands give 3 pages.
     */
    var brandRecommendsMaxPage = 0

    var joinBannerData = SingleLiveEvent<List<BannerEntity>>()

    /**
     * Rebuilt as a new list on every successful selectedBrand response, so brands from an earlier
     * response are not kept.
     */
    var brandRecommendsAll: MutableList<SelectBrand>? = null

    /**
     * One page of factories from either list path. A null response is emitted as an empty list.
     */
    var listEvent = SingleLiveEvent<List<FactoryData>>()

    /**
     * Starts visible and changes only when a list response or failure arrives for page 1.
     */
    var showFactories = ObservableBoolean(true)

    /**
     * 是否展示小程序按钮
     */
    var showMiniProgramBtn = ObservableBoolean(false)

    var strengthFactories = SingleLiveEvent<List<FactoryData>>()

    /**
     * True when getStrengthFactories returns a non-empty list.
     */
    var showStrengthFactories = ObservableBoolean(false)

    var brandFactories = SingleLiveEvent<List<FactoryBrand>>()

    /**
     * True when getBrandFactories returns a non-empty list.
     */
    var showBrandFactories = ObservableBoolean(false)

    var partsRecommends = SingleLiveEvent<List<PartsRecommend>>()

    /**
     * Banners for the partsBgFlag position. An empty list is posted when the response is null.
     */
    var partsBgsEvent = SingleLiveEvent<List<BannerEntity>>()

    var brandRecommends = SingleLiveEvent<List<SelectBrand>>()

    /**
     * Filled by homeCount. The logout event resets it to CountEntity(0, 0).
     */
    var homePartsCountEvent = SingleLiveEvent<CountEntity>()

    /**
     * Emitted by init when the company response is non-null.
     */
    var companyEntityEvent = SingleLiveEvent<CompanyEntity>()

    /**
     * Set to true whenever a banner or factory-list request ends, on both success and failure.
     */
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    /**
     * Set to true when a LogoutEvent arrives.
     */
    var refreshEvent = SingleLiveEvent<Boolean>()

    var locationEvent = SingleLiveEvent<Boolean>()//定位数据刷新

    /**
     * Emitted by findNotice only when its showCount and cache rules allow the notice to be shown.
     */
    var noticeEvent = SingleLiveEvent<NoticeEntity>()

    /**
     * Set to true when a LogoutEvent arrives.
     */
    var logoutEvent = SingleLiveEvent<Boolean>()

    /**
     * Reads the is_login flag from sp(); the logout handler writes false there. getMyInfo, myinfo,
     * homeCount and init all check it before sending a request.
     */
    fun isLogin(): Boolean = sp().getBoolean("is_login")

    /**
     * Falls back to 6 when nothing is stored under user_type.
     */
    fun getUserType(): Int = sp().getInt("user_type", 6)

    /**
     * Filled by getMenu with one string per config item.
     */
    var listEmenuEvent = SingleLiveEvent<List<String>>()

    /**
     * Tells whether the home or factory banner list is non-empty after any jumpType filtering.
     */
    var showBannerView = ObservableBoolean(false)

    init {
        showJoin2Manufacture.set(Constants.USER_TYPE.join2Manufacture())
        // Injection fills _model, which every request method uses.
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun getMenu() {
        // Requests the system config stored under the key APPHomeImg.
        val menuDis = _model.getsys("APPHomeImg")
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<SystemConfig>() {

                override fun onResult(t: SystemConfig?, msg: String?) {
                    // A null response leaves listEmenuEvent unchanged. A null content becomes an
                    // empty string, so the item count matches the config list; three items with
                    // the middle content null give [a, "", c].
                    t?.let { whit ->
                        listEmenuEvent.value = ArrayList<String>().apply {
                            whit.list?.forEach { item ->
                                add(item.content ?: "")
                            }
                        }
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(menuDis)
    }


    /**
     * Refreshes user info without telling the user anything: it returns at once when logged out,
     * and failures are ignored.
     */
    fun getMyInfo() {
        if (!isLogin()) {
            return
        }
        LogUtils.e("myinfo", "myinfo")
        val myInfoDis = _model.myinfo()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MineEntity>() {

                override fun onResult(t: MineEntity?, msg: String?) {
                    updateLocalUserInfo(t)
                    showJoin2Manufacture.set(Constants.USER_TYPE.join2Manufacture())
                    // Only an approveStatus equal to 4 loads the join banner. A null response or a
                    // null status compares false.
                    val possible = t?.approveStatus == 4
                    if (possible) {
                        homePageBanner(ManufactureViewModel.joinBannerFlag)
                    }

                }

                override fun onFailure(code: Int?, msg: String?) {
                }
            })
        addSubscribe(myInfoDis)
    }

    /**
     * Copies the server user state into sp() and into the cached UserEntity stored under
     * login_info.
     */
    private fun updateLocalUserInfo(user: MineEntity?) {
        user?.let {
            // With approveStatus 4 and userType null, this stores 5. Any other status, including
            // null, stores 6.
            setUserType(if (it.approveStatus == 4) it.userType ?: 5 else 6)
            // A null isSeller is stored as 0, and a null approveStatus is stored as -1 on the next
            // line.
            sp().put("can_to_seller", if (it.isSeller == null) 0 else it.isSeller!!)
            sp().put("approve_status", if (it.approveStatus == null) -1 else it.approveStatus!!)
            LogUtils.e(
                "getMyInfo",
                "userType = ${it.userType}",
                "approveStatus = ${it.approveStatus}",
                "isSeller${it.isSeller}"
            )
            // The cast is safe. If login_info is missing or holds another type, userInfo is null,
            // the run blocks are skipped, and null is passed to put.
            val userInfo = _cache().getAsObject("login_info") as? UserEntity
            userInfo?.run {
                this.isSeller = if (it.isSeller == null) 0 else it.isSeller!!
            }
            userInfo?.run {
                this.appLabel = it.appLabel
            }
            userInfo?.run {
                this.memberLevel = it.memberLevel
            }
            _cache().put("login_info", userInfo)
        }
    }

    /**
     * Unlike getMyInfo, a logged-out call loads the home banner instead, and failures are shown as
     * a toast. type 1 chains init after a successful response.
     */
    fun myinfo(type: Int = 0) {
        if (!isLogin()) {
            homePageBanner(ManufactureViewModel.homeBannerFlag)
            return
        }
        LogUtils.e("getList", "myinfo")
        val myInfoDis = _model.myinfo()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MineEntity>() {

                override fun onResult(t: MineEntity?, msg: String?) {
                    updateLocalUserInfo(t)
                    showJoin2Manufacture.set(Constants.USER_TYPE.join2Manufacture())
                    val possible = t?.approveStatus == 4
                    if (possible) {
                        homePageBanner(ManufactureViewModel.joinBannerFlag)
                    }
                    // RefreshHomeEvent and ApplySuccessEvent call this with 1, so the company
                    // status reload always follows the user refresh instead of racing it.
                    if (type == 1) {
                        init()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(myInfoDis)
    }

    /**
     * Loads the notice for argument 9 and decides whether to emit it, using showCount and the copy
     * cached under notice_home.
     */
    fun findNotice() {
        val noticeDis = _model.findNotice(9)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<NoticeEntity>() {

                override fun onResult(t: NoticeEntity?, msg: String?) {
                    t?.let {
                        // Trace: with no cache and showCount 1, the notice is cached and emitted.
                        // With cached id 5 and a new notice with id 5, nothing is emitted; with id
                        // 6, the cache is replaced and it is emitted. showCount 2 is emitted every
                        // time. Any other or null showCount emits nothing.
                        val cacheEntity = sp().getString("notice_home")
                        if (cacheEntity.isNullOrBlank()) {//为空时
                            if ((t.showCount ?: -1) == 1) {//显示次数一次性显示一次
                                sp().put("notice_home", gson().toJson(t))
                                noticeEvent.value = t
                            } else if ((t.showCount ?: -1) == 2) {//显示次数常驻显示
                                noticeEvent.value = t
                            }
                        } else {//不为空时
                            if ((t.showCount ?: -1) == 1) {//显示次数一次性显示一次
                                val cacheEntity =
                                    gson().fromJson(cacheEntity, NoticeEntity::class.java)
                                if (cacheEntity.id != t.id) {//本地的ID与显示的公告ID不一样，重新更新公告数据
                                    sp().put("notice_home", gson().toJson(t))
                                    noticeEvent.value = t
                                }
                            } else if ((t.showCount ?: -1) == 2) {//显示次数常驻显示
                                noticeEvent.value = t
                                // Dropping the cache after a showCount 2 notice means a later
                                // showCount 1 notice is treated as new, even if its id matches the
                                // earlier one.
                                sp().remove("notice_home")
                            }
                        }
                    }
                }
            })
        addSubscribe(noticeDis)
    }

    /**
     * Sends showPosition as the locationEnum string. The response is then routed by the same flag
     * to the matching observable; flags not listed only set finishTaskEvent.
     */
    fun homePageBanner(showPosition: Int) {
        val bannerDis = _model.homePageBanner(
            ReqBannerEntity(
                locationEnum = showPosition.toString()
            ).jsonBody()
        )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<BannerEntity>>() {

                override fun onResult(t: List<BannerEntity>?, msg: String?) {

                    when (showPosition) {
                        // Example: a logged-in non-manufacturer receiving jumpType [18, 3] gets
                        // bannerData [3] and showBannerView true. A logged-out user gets both
                        // banners. A manufacturer also gets both only when showJoin2Manufacture is
                        // true.
                        ManufactureViewModel.homeBannerFlag, ManufactureViewModel.factoryBannerFlag -> {
                            // This first value comes from the unfiltered list. The branches that
                            // filter overwrite it; in the manufacturer branch with
                            // showJoin2Manufacture set, this value stands.
                            showBannerView.set(!t.isNullOrEmpty())
                            if (Constants.USER_TYPE.isManufacture()) {//是厂商
                                if (!showJoin2Manufacture.get()) {
                                    val filtered = (t ?: arrayListOf()).filter { it.jumpType != 18 }
                                    bannerData.postValue(filtered)
                                    showBannerView.set(!filtered.isNullOrEmpty())
                                } else {
                                    bannerData.postValue(t ?: arrayListOf())
                                }
                            } else {
                                val filtered = (t ?: arrayListOf()).filter { it.jumpType != 18 }
                                bannerData.postValue(
                                    if (isLogin()) filtered else (t ?: arrayListOf())
                                )
                                showBannerView.set(if (isLogin()) !filtered.isNullOrEmpty() else !(t
                                    ?: arrayListOf()).isNullOrEmpty())
                            }
                        }
                        ManufactureViewModel.joinBannerFlag -> {
                            joinBannerData.postValue(t ?: arrayListOf())
                        }
                        ManufactureViewModel.partsBgFlag -> {
                            partsBgsEvent.postValue(t ?: arrayListOf())
                        }
                        // A null response posts nothing but still hides the source banner.
                        ManufactureViewModel.sourceBannerFlag -> {
                            t?.let {
                                sourceBannerData.postValue(t)
                            }
                            showSourceBanner.set(!t.isNullOrEmpty())
                        }
                    }

                    finishTaskEvent.value = true
                }

                // Any failure hides the source banner, whichever position was requested.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    finishTaskEvent.value = true
                    showSourceBanner.set(false)
                }
            })
        addSubscribe(bannerDis)
    }

    fun partsRecommend() {
        // Requests parts recommendations with argument 3. A null result is emitted as an empty
        // list.
        val partsRecommendDis = _model.partsRecommend(3)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<PartsRecommend>>() {

                override fun onResult(t: List<PartsRecommend>?, msg: String?) {
                    partsRecommends.value = t ?: arrayListOf()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(partsRecommendDis)
    }


    /**
     * 首页品牌专区接口
     */
    fun selectedBrand() {
        val brandRecDis = _model.selectedBrand()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<SelectBrand>>() {

                override fun onResult(t: List<SelectBrand>?, msg: String?) {
                    brandRecommendsAll = arrayListOf()//创建集合
                    // Rounds up the page count. 10 brands: 10 / 4 = 2 with remainder 2, so 3
                    // pages. 8 brands give exactly 2.
                    brandRecommendsMaxPage = (t?.size ?: 0) / 4
                    if ((t?.size ?: 0) % 4 != 0) {//如果余数不为0，总页数 + 1，就是能处理不能整除时尾页面元素
                        brandRecommendsMaxPage++
                    }
                    t?.forEachIndexed { index, movie ->
                        brandRecommendsAll?.let {
                            // Tags each brand with its page: indices 0–3 get page 0, 4–7 get 1,
                            // and 8–9 get 2. This mutates the objects from the response.
                            movie.page = index / 4
                            it.add(movie)
                        }
                    }
                    brandRecommends.value = brandRecommendsAll
                    // A null or empty response hides the brand area but still emits an empty list.
                    showBrandData.set(!t.isNullOrEmpty())
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })


        addSubscribe(brandRecDis)
    }

    /**
     * 首页计数
     */
    fun homeCount() {
        // Logged-out users get no request, so homePartsCountEvent keeps its last value.
        if (!isLogin()) {
            return
        }
        val countDis = _model.homeCount()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CountEntity>() {

                override fun onResult(t: CountEntity?, msg: String?) {
                    t?.let {
                        homePartsCountEvent.value = t
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(countDis)
    }

    fun init() {
        if (!isLogin()) {
            return
        }
        LogUtils.e("getList", "获取企业状态")
        // Stores the company type and audit status in sp(), using -1 when either is missing.
        val initDis = _model.init()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CompanyEntity>() {

                override fun onResult(t: CompanyEntity?, msg: String?) {
                    // let is called without a safe call, so it runs even for a null response.
                    // There it sees null and writes -1 twice. A present auditStatusEnum with a
                    // null company still stores type_enum -1.
                    t?.auditStatusEnum.let {
                        if (it == null) {
                            sp().put("type_enum", -1)
                            sp().put("audit_status_enum", -1)
                        } else {
                            sp().put("type_enum", t?.company?.typeEnum ?: -1)
                            sp().put("audit_status_enum", t?.auditStatusEnum ?: -1)
                        }
                    }
                    t?.let { companyEntityEvent.value = it }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(initDis)
    }

    fun list(pageSize: Int = 20, isAllFactory: Boolean = false) {
        // The full-factory path delegates to factories, which uses its pageSize argument. The
        // high-quality path below sends defaultPageSize with currentPage.
        if (isAllFactory) {
            factories(pageSize)
            return
        }

        listDisposable?.run {
            unSubscribe(this)
        }
        val param = hashMapOf<String, Any?>().apply {
            put("pageSize", defaultPageSize)
            put("currentPage", currentPage)
        }
        listDisposable = _model.getHighQualityFactories(param)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<FactoryDataResponse>() {

                override fun onResult(t: FactoryDataResponse?, msg: String?) {
                    super.onResult(t, msg)
                    // onRefreshing and finishTaskEvent change before listEvent is emitted, so
                    // observers of listEvent already see the refresh as finished.
                    onRefreshing = false
                    finishTaskEvent.value = true
                    listEvent.value = t?.list ?: arrayListOf()
                    // The mini-program button shows when the server total is at least 9. A total
                    // of 8 or a null total hides it.
                    showMiniProgramBtn.set((t?.total ?: 0L) >= 9)
                    LogUtils.e("listSize", "siez = ${t?.list?.size}")
                    // Visibility is decided only on page 1, so an empty later page does not hide
                    // factories that were already loaded.
                    if (currentPage == 1) {
                        showFactories.set(!t?.list.isNullOrEmpty())
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                    finishTaskEvent.value = true
                    onRefreshing = false
                    msg?.toast()
                    if (currentPage == 1) {
                        showFactories.set(false)
                    }
                }
            })
        listDisposable?.run {
            addSubscribe(this)
        }
    }

    /**
     * Same flow as list, except it uses getFactories and the caller's pageSize, and it does not
     * touch showMiniProgramBtn.
     */
    private fun factories(pageSize: Int) {
        listDisposable?.run {
            unSubscribe(this)
        }
        val param = hashMapOf<String, Any?>().apply {
            put("pageSize", pageSize)
            put("currentPage", currentPage)
        }
        listDisposable = _model.getFactories(param)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<FactoryDataResponse>() {

                override fun onResult(t: FactoryDataResponse?, msg: String?) {
                    super.onResult(t, msg)
                    if (currentPage == 1) {
                        LogUtils.e("listSize#2", "siez = ${t?.list?.size}")
                        showFactories.set(!t?.list.isNullOrEmpty())
                    }
                    onRefreshing = false
                    finishTaskEvent.value = true
                    listEvent.value = t?.list ?: arrayListOf()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                    finishTaskEvent.value = true
                    onRefreshing = false
                    msg?.toast()
                    if (currentPage == 1) {
                        showFactories.set(false)
                    }
                }
            })
        listDisposable?.run {
            addSubscribe(this)
        }
    }


    /**
     * Resolves coordinates to a region and saves it under two sp() keys in two shapes: location
     * without area fields and new_location with them. It then restarts the factory list from page
     * 1.
     */
    fun location(lng: Double, lat: Double) {
        val locationDis = _model.location(lng, lat)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<LocationEntity>() {

                override fun onResult(t: LocationEntity?, msg: String?) {
                    t?.let {
                        // A missing provinceCode becomes 0, replacing the previous code.
                        provinceCode = it.provinceCode ?: 0
                        cityName.set(it.cityName)
                        sp().put(
                            "location",
                            gson().toJson(
                                SpLocation(
                                    cityCode = it.cityCode,
                                    cityName = it.cityName,
                                    provinceCode = it.provinceCode,
                                    provinceName = it.provinceName
                                )
                            )
                        )
                        sp().put(
                            "new_location",
                            gson().toJson(
                                NewSpLocation(
                                    cityCode = it.cityCode,
                                    cityName = it.cityName,
                                    provinceCode = it.provinceCode,
                                    provinceName = it.provinceName,
                                    areaCode = it.areaCode,
                                    areaName = it.areaName
                                )
                            )
                        )
                        // Resetting to page 1 lets the coming list result decide showFactories
                        // again.
                        onRefreshing = true
                        currentPage = 1
                        LogUtils.e("listEvent", "location")
                        list()
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(locationDis)
    }


    fun getStrengthFactories() {
        val factoryDis = _model.getStrengthFactories()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<FactoryDataResponse>() {

                override fun onResult(t: FactoryDataResponse?, msg: String?) {
                    super.onResult(t, msg)
                    val data = t?.list
                    // A null list is emitted as null here, not replaced with an empty list.
                    // Failures have no handler of their own.
                    strengthFactories.value = data
                    showStrengthFactories.set(!data.isNullOrEmpty())
                }
            })
        addSubscribe(factoryDis)
    }

    fun getBrandFactories() {
        val factoryDis = _model.getBrandFactories()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<FactoryBrand>>() {

                override fun onResult(t: List<FactoryBrand>?, msg: String?) {
                    super.onResult(t, msg)
                    // A null response is emitted as an empty list, and the brand-factory area is
                    // hidden.
                    brandFactories.value = t ?: arrayListOf()
                    showBrandFactories.set(!t.isNullOrEmpty())
                }
            })
        addSubscribe(factoryDis)
    }

    var leastJoin = SingleLiveEvent<List<MFLeast>>()

    var leastAuth = SingleLiveEvent<List<MFLeast>>()

    /**
     * Page index shared by list and factories. location and CityNameEvent reset it to 1.
     */
    var currentPage = 1

    /**
     * Page size that list sends for high-quality factories.
     */
    var defaultPageSize = 10

    var refreshAll = SingleLiveEvent<Boolean>()


    /**
     * Calling with TYPE_LEAST_JOIN fills leastJoin, clears leastAuth, then chains a request for
     * TYPE_LEAST_AUTH. Any other type fills only leastAuth.
     */
    fun leastJoinList(type: Int) {
        val leastDis = _model.leastList(type)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MFLeasts>() {

                override fun onResult(t: MFLeasts?, msg: String?) {
                    super.onResult(t, msg)
                    val list = t?.list ?: arrayListOf()
                    if (type == TYPE_LEAST_JOIN) {
                        leastJoin.value = list
                        // leastAuth is emptied before the chained request, so observers do not
                        // keep stale auth items while it loads.
                        leastAuth.value = arrayListOf()//加载头条之前清空头条列表的数据
                        leastJoinList(TYPE_LEAST_AUTH)
                    } else {
                        leastAuth.value = list
                    }
                }
            })
        addSubscribe(leastDis)
    }

    /**
     * Subscribes to bus events and adds each subscription to addSubscribe, so every handler runs
     * on the ViewModel's fields.
     */
    override fun registerRxBus() {
        var logoutDisposable = _bus().toObservable(Event.LogoutEvent::class.java)
            .subscribe {
                // Logout zeros the counts and clears is_login, so later gated calls such as
                // homeCount and init return early.
                homePartsCountEvent.value = CountEntity(0, 0)
                sp().put("is_login", false)
                refreshEvent.value = true
                logoutEvent.value = true
                LogUtils.dTag("tttttt", "registerRxBus")
            }
        addSubscribe(logoutDisposable)

        var citynameDisposable =
            _bus().toObservable(com.obladex.manufacture.event.Event.CityNameEvent::class.java)
                .subscribe {
                    // A blank or null city name is ignored, so city, province and page stay
                    // unchanged.
                    if (it.cityName.isNullOrBlank()) {
                        return@subscribe
                    }
                    cityName.set(it.cityName)
                    provinceCode = it.provinceCode!!
                    currentPage = 1
                    onRefreshing = true
                    LogUtils.e("listEvent", "退出登录")
                    list()
                }
        addSubscribe(citynameDisposable)

        val refreshDisposable =
            _bus().toObservable(Event.RefreshHomeEvent::class.java)
                .subscribe {
                    LogUtils.e("getList", "RefreshHomeEvent")
                    // Runs the user refresh with type 1, which then reloads the company status
                    // through init.
                    myinfo(1)
                }
        addSubscribe(refreshDisposable)

        _bus().toObservable(Event.ApplySuccessEvent::class.java)
            .subscribe {
                // Only a successful application triggers the refresh; a failed one is ignored.
                if (it.success) {
                    LogUtils.e("getList", "企业认证成功")
                    refreshing.set(true)
                    myinfo(1)
                }
            }.run {
                addSubscribe(this)
            }


        _bus().toObservable(Event.RefreshAllEvent::class.java)
            .subscribe {
                LogUtils.dTag("tes555", "ddddddddddd")
                // Only forwards the signal; this ViewModel starts no request of its own for it.
                refreshAll.value = true
            }.run {
                addSubscribe(this)
            }

        _bus().toObservable(Event.LocationEvent::class.java)
            .subscribe {
                LogUtils.e("locationEvent", "cityName = LocationEvent")
                // Forwards the event's success flag to the screen without changing location state
                // here.
                locationEvent.value = it.success
            }.run {
                addSubscribe(this)
            }
    }


    /**
     * Banner flags are sent as locationEnum and matched in homePageBanner. The TYPE constants
     * select the list fetched by leastJoinList.
     */
    companion object {
        const val homeBannerFlag = 17//首页轮播图
        const val sourceBannerFlag = 19//货源页轮播图
        const val factoryBannerFlag = 21
        const val joinBannerFlag = 22
        const val partsBgFlag = 18
        const val TYPE_LEAST_JOIN = 2
        const val TYPE_LEAST_AUTH = 1
    }


}
