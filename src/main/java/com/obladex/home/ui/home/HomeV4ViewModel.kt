/*
 * Backs the home screen. It fetches data through the injected _model, runs each request with
 * RxUtils.schedulersTransformer and an ApiSubscriber, and publishes results through
 * SingleLiveEvent and Observable fields for the view to observe. Login state, user type and
 * transaction type are read from sp() preferences on each call rather than cached, so each request
 * uses the current values. Some requests chain into others: myinfo(1) leads to init, then setMenu,
 * then getIcon or homeCount; location leads to list; getNewExclusiveProductListPage leads to
 * getMyInfo. registerRxBus turns bus events into state resets and reloads.
 */
package com.obladex.home.ui.home

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.dialog.ApplyStatusDialogUtil
import com.obladex.base.entity.BannerEntity
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.LocationEntity
import com.obladex.base.entity.MineEntity
import com.obladex.base.entity.NewSpLocation
import com.obladex.base.entity.NoticeEntity
import com.obladex.base.entity.ReqBannerEntity
import com.obladex.base.entity.SpLocation
import com.obladex.base.entity.SystemConfig
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.ext.setUserType as saveUserType
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.AssembleEntity
import com.obladex.home.entity.CarSeriesDtos
import com.obladex.home.entity.CountEntity
import com.obladex.home.entity.HomeCountEntity
import com.obladex.home.entity.HomeMenuEntity
import com.obladex.home.entity.HomeMenuHelper
import com.obladex.home.entity.HomeTimePromotionEntity
import com.obladex.home.entity.IconEntity
import com.obladex.home.entity.MultiObjectsEntity
import com.obladex.home.entity.MyCarSeriesEntity
import com.obladex.home.entity.NewProductPageEntityEntity
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.home.entity.RecommendProduct
import com.obladex.home.event.Event.CityNameEvent
import com.obladex.home.ui.first.NewManActivity
import io.reactivex.disposables.Disposable
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.TrackRegionConstants
import zp.com.sensors.track.entity.TrackRegionEntity

/**
 * Every request method calls _model. It is injected by the init block at the bottom of the class,
 * so the model is in place before the view can call any request method.
 */
class HomeV4ViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Filled only by getsys(), from the first config entry's content parsed as a Long. It stays 0
     * when logged out, when the list is empty or when the content is not numeric.
     */
    var shopId: Long = 0

    // 每页数量
    val pageSize = 20

    // 是否有限时
    var showCountPromotion = ObservableBoolean(false)

    // 是否有客户更多惊喜
    var showCountAssemble = ObservableBoolean(false)

    // 限时数量
    var countPromotion = ObservableField<String>()

    // 惊喜数量
    var countAssemble = ObservableField<String>()

    // 是否刷新中
    var refreshing = ObservableBoolean(false)

    // 列表是否刷新中
    var onRefreshing = true

    // 是否显示限时
    var showPromotionEvent = SingleLiveEvent<Boolean>()

    // 登录状态
    private var isLogin = false


    // 城市code
    var provinceCode = 440000L

    // 城市名称
    var cityName = ObservableField<String>("广州")

    // banner数据
    var bannerData = SingleLiveEvent<List<BannerEntity>>()

    // 列表数据
    var listEvent = SingleLiveEvent<List<RecommendProduct>>()

    // app首页商品数据
    var sellingProductEvent = SingleLiveEvent<List<ProductEsResultV2>>()

    // 限时抢购
    var listPromotionEvent = SingleLiveEvent<List<HomeTimePromotionEntity>>()

    // 消息总数
    var countEvent = SingleLiveEvent<Int>()

    // 首页数量统计
    var homeCountEvent = SingleLiveEvent<CountEntity>()

    // 首页首次请求
    var companyEntityEvent = SingleLiveEvent<CompanyEntity>()

    // 完成请求
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    // 是否显示大菜单
    var showBigMenu = ObservableBoolean()

    // 显示定位
    var locationEvent = SingleLiveEvent<Boolean>()

    // 通知公告
    var noticeEvent = SingleLiveEvent<NoticeEntity>()

    // 刷新数据
    var refreshEvent = SingleLiveEvent<Boolean>()

    // 退出登录刷新数据
    var logoutEvent = SingleLiveEvent<Boolean>()

    // menu数据
    var menuListEvent = SingleLiveEvent<List<HomeMenuEntity>>()

    // menu数据
    var menuList = mutableListOf<HomeMenuEntity>()

    // 是否显示惊喜
    var showAssemble = ObservableBoolean()

    // 是否显示惊喜
    var showNoHeadAssemble = ObservableBoolean()

    // 惊喜中心数据
    var assembleEvent = SingleLiveEvent<AssembleEntity>()

    // userType
    private var userType = 5

    // 图片地址
    var listEmenuEvent = SingleLiveEvent<List<String>>()

    //pc端首页，全部商品和官方货源的商品数量
    var multiObjectsEntity = SingleLiveEvent<MultiObjectsEntity>()

    // 跳转新手专区
    var intentToFreshPeopleEvent = SingleLiveEvent<Boolean>()

    // 月销热销车系
    var listCarEvent = SingleLiveEvent<List<CarSeriesDtos>>()

    // 新人专区状态
    var newManTypeEvent = SingleLiveEvent<Int>()

    // 新人专区
    var newManList = mutableListOf<ProductEsResultV2>()

    // 首页数据
    var homeCountEntityEvent = SingleLiveEvent<HomeCountEntity>()

    // 惊喜中心数量，-1为获取错误，0为无数据
    var countAssembleEvent = SingleLiveEvent<Int>()

    /**
     * Only writes the private field. Every login check in this class goes through isLogin(), which
     * reads the "is_login" preference instead.
     */
    fun setLogin(isLogin: Boolean) {
        this.isLogin = isLogin
    }


    /**
     * 用户是否登录
     */
    fun isLogin(): Boolean {
        // Read fresh on each call, so a change made elsewhere is seen at once. The LogoutEvent
        // handler sets this preference to false.
        return sp().getBoolean("is_login")
    }

    /**
     * 设置userType
     */
    fun setUserType(userType: Int) {
        // Only the private field is written. getUserType() below reads the "user_type" preference,
        // not this field.
        this.userType = userType
    }

    /**
     * 用户类型
     */

    fun getUserType(): Int {
        // Falls back to 5 when nothing is stored. init() and setMenu branch on the values 3, 4 and
        // 5.
        return sp().getInt("user_type", 5)
    }

    fun multiObjects() {
        // The request type is 3 when logged out; otherwise it is the stored "transaction_type",
        // defaulting to 4. proprietaryHotProduct and getNewExclusiveProductListPage use the same
        // rule. getTransactionType() differs because it also checks hiddenPrice().
        var type = if (!isLogin()) 3 else sp().getInt("transaction_type", 4)
        // The subscription is handed to the base class through addSubscribe, like every request
        // here.
        addSubscribe(
            _model.multiObjects(type)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MultiObjectsEntity>() {
                    override fun onResult(t: MultiObjectsEntity?, msg: String?) {
                        // A null result is passed through unchanged, so observers must handle
                        // null.
                        multiObjectsEntity.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    fun mycarseries() {
        addSubscribe(
            _model.mycarseries()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<MyCarSeriesEntity>>() {
                    // Builds the car series tabs. A fixed "优选" entry always comes first, followed
                    // by the series of entries named "mine" (logged in) or "all" (logged out).
                    // Example: logged in, "mine" has 2 dtos and "all" has 3; the result is 优选 plus
                    // the 2 mine dtos, 3 items in total. A null response leaves only 优选.
                    override fun onResult(t: List<MyCarSeriesEntity>?, msg: String?) {
                        val seriesList = mutableListOf<CarSeriesDtos>()
                        var dataList = t?.filter {
                            it.name == "mine"
                        }?.toMutableSet()
                        // When logged out, this replaces the "mine" selection computed just above.
                        if (!isLogin()) dataList = t?.filter {
                            it.name == "all"
                        }?.toMutableSet()
                        CarSeriesDtos().apply {
                            displayName = "优选"
                        }.run {
                            seriesList.add(this)
                        }
                        if (!dataList.isNullOrEmpty()) {
                            dataList.forEach {
                                it.carSeriesDtos?.forEach { dto ->
                                    seriesList.add(dto)
                                }
                            }
                        }
                        // Index 0 always exists because 优选 is added unconditionally, so this marks
                        // 优选 as the preselected tab.
                        seriesList[0].selected = true
                        listCarEvent.value = seriesList
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Called directly or from getSysZy(type = 1) with the id read from the "obladexHomeZY" config.
     * A null result becomes an empty list. Failures are ignored without a toast.
     */
    fun proprietaryHotProduct(id: Long) {
        val type = if (!isLogin()) 3 else sp().getInt("transaction_type", 4)
        addSubscribe(
            _model.proprietaryHotProduct(id, type)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<ProductEsResultV2>>() {
                    override fun onResult(t: List<ProductEsResultV2>?, msg: String?) {
                        sellingProductEvent.value = t ?: mutableListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                    }
                })
        )
    }

    /**
     * Sends two independent requests whose results may arrive in either order. The first publishes
     * the "APPHomeImg" contents. The second stores the first "productDetailsAuth" content in
     * preferences.
     */
    fun getemenu() {
        addSubscribe(
            _model.getsys("APPHomeImg")
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        if (t != null && !t.list.isNullOrEmpty()) {
                            val list = mutableListOf<String>()
                            // A null content becomes an empty string, so each image keeps its
                            // position in the list.
                            t.list?.forEach { list.add(it?.content ?: "") }
                            listEmenuEvent.value = list
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )

        addSubscribe(
            _model.getsys("productDetailsAuth")
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        t?.run {
                            // takeIf skips an empty list, which makes get(0) below safe. A null
                            // config or null list stores nothing.
                            list?.takeIf { it.isNotEmpty() }?.apply {
                                val img = get(0)
                                sp().put("authentication_detail_img", img.content)
                            }
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Maps order count and approve status to a status code on newManTypeEvent. With orders:
     * approve 1 gives 3, approve 4 gives 5, and any other value emits nothing. With no orders, or
     * a null count: approve 1 gives 2, a null status gives 2, and any other value gives 4. A
     * failure gives 5, and getNewExclusiveProductListPage emits 1 when logged out.
     */
    fun getMyInfo() {
        addSubscribe(
            _model.myinfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MineEntity>() {
                    override fun onResult(t: MineEntity?, msg: String?) {
                        if (t?.orderCount != null && t.orderCount != 0) {
                            if (t.approveStatus == 1)
                                newManTypeEvent.value = 3
                            if (t.approveStatus == 4)
                                newManTypeEvent.value = 5
                        } else {
                            if (t?.approveStatus != null) {
                                newManTypeEvent.value = if (t.approveStatus == 1) 2 else 4
                            } else {
                                newManTypeEvent.value = 2
                            }
                        }
                        // Both values are saved on every success. A missing status is stored as -1
                        // and a missing count as 0.
                        sp().put("approve_status", t?.approveStatus ?: -1)
                        sp().put("order_count", t?.orderCount ?: 0)
                        LogUtils.d("test888", newManTypeEvent.value)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        newManTypeEvent.value = 5

                    }
                })
        )
    }


    /**
     * The arguments 4 and 1 are passed as given, along with the current cityName. The status code
     * is decided only after the list arrives: 1 when logged out, otherwise it comes from
     * getMyInfo().
     */
    fun getNewExclusiveProductListPage() {
        var type = if (!isLogin()) 3 else sp().getInt("transaction_type", 4)
        addSubscribe(
            _model.getNewExclusiveProductListPage(type, cityName.get(), 4, 1)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<NewProductPageEntityEntity>() {
                    override fun onResult(t: NewProductPageEntityEntity?, msg: String?) {
                        // Replaces the list reference rather than adding to it, so the previous
                        // contents are dropped on each success.
                        newManList = t?.list ?: mutableListOf()
                        if (!isLogin()) {
                            newManTypeEvent.value = 1
                        } else {
                            getMyInfo()
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        // On failure the list is emptied and no status code is emitted.
                        newManList = mutableListOf()
                    }
                })
        )
    }

    /**
     * Delegates with productId -1 so callers that have no product can omit it.
     */
    fun getSysZy(type: Int = 0, scrollable: Boolean = false) {
        getSysZy(type, -1, scrollable)
    }

    // 是否有官方货源的商品
    fun getSysZy(type: Int = 0, productId: Long, scrollable: Boolean = false) {

        // Type 0 records tracking region 17 before the request. Other types send no tracking.
        if (type == 0) {
            SensorsDataAPI.getInstance().region(
                TrackRegionEntity(
                    17,
                    TrackRegionConstants.regionMapping[17], 2,
                    "首页",
                    true
                )
            )
        }
        addSubscribe(
            _model.getsys("obladexHomeZY")
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        // Takes the first config entry as a Long. For example "123" gives 123,
                        // while a non-numeric value, a missing entry or a null response gives 0.
                        val proprietaryId: Long = t?.list?.firstOrNull()?.content?.toLongOrNull() ?: 0
                        // Type 1 only loads hot products for that id. It neither stores the id nor
                        // navigates.
                        if (type == 1) {
                            proprietaryHotProduct(proprietaryId)
                            return
                        }
                        // Every other type stores the id under "proprietary_id", then navigates
                        // with type, productId and scrollable passed through unchanged.
                        sp().put("proprietary_id", proprietaryId)
                        ArouterCenter.launchSelf(proprietaryId, type, productId, scrollable)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Counts are requested for the current transaction type and city name, so call this after
     * cityName is set.
     */
    fun findTimendAssembleCount() {
        addSubscribe(
            _model.findTimendAssembleCount(getTransactionType(), cityName.get())
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<HomeCountEntity>() {
                    override fun onResult(t: HomeCountEntity?, msg: String?) {
                        homeCountEntityEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * On success it saves "order_count", records tracking region 1 and asks the view to open
     * NewManActivity through the "CLASS" key. On failure nothing happens, so there is no
     * navigation.
     */
    fun getMyInfo2() {
        addSubscribe(
            _model.myinfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MineEntity>() {
                    override fun onResult(t: MineEntity?, msg: String?) {
                        sp().put("order_count", t?.orderCount ?: 0)
                        SensorsDataAPI.getInstance().region(
                            TrackRegionEntity(
                                1,
                                TrackRegionConstants.regionMapping[1], 2,
                                "首页",
                                true
                            )
                        )
                        // postValue delivers the value asynchronously.
                        mUC.startActivityEvent.postValue(mutableMapOf<String, Any>(Pair("CLASS", NewManActivity::class.java)))
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                    }

                })
        )
    }

    /**
     * Logged out, it loads banner, promotion and assemble data straight away. Logged in, those
     * three loads start only after user info returns and the user type is saved, with 5 when the
     * type is missing. type 1 also runs init(). A failed user info request shows a toast and loads
     * none of the three.
     */
    fun myinfo(type: Int = 0) {
        if (!isLogin()) {
            homePageBanner()
            hometimendpromotion()
            findassemblehomepage()
            return
        }
        addSubscribe(
            _model.myinfo()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MineEntity>() {
                    override fun onResult(t: MineEntity?, msg: String?) {
                        saveUserType(t?.userType ?: 5)
                        if (type == 1) init()
                        homePageBanner()
                        hometimendpromotion()
                        findassemblehomepage()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Skipped entirely when logged out, which leaves shopId unchanged.
     */
    fun getsys() {
        if (!isLogin()) return
        addSubscribe(
            _model.getsys()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        if (t != null && !t.list.isNullOrEmpty()) {
                            shopId = t.list?.get(0)?.content?.toLongOrNull() ?: 0
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    // 惊喜中心
    fun findassemblehomepage() {
        // Count codes: -1 on failure, 0 for a null response, 0 for fewer than 5 products,
        // otherwise the product count. For example, 3 products publish assembleEvent, set
        // showAssemble to true and send count 0; 7 products send 7. A null response sets
        // showAssemble to false and does not publish assembleEvent.
        addSubscribe(
            _model.findassemblehomepage(getTransactionType())
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<AssembleEntity>() {
                    override fun onResult(t: AssembleEntity?, msg: String?) {
                        showAssemble.set(t != null && !t.produtList.isNullOrEmpty())
                        if (t == null) {
                            countAssembleEvent.value = 0
                            return
                        }
                        assembleEvent.value = t
                        if ((t.produtList?.size ?: 0) < 5) {
                            countAssembleEvent.value = 0
                            return
                        }
                        countAssembleEvent.value = t.produtList?.size
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        countAssembleEvent.value = -1
                    }
                })
        )
    }

    /**
     * menuList is cleared first so that entries never pile up across calls. Logged out, it shows
     * the default list and returns before homeCount(). User type 3 gets its menu asynchronously
     * from getIcon(). Type 4 and all other types get the default list at once.
     */
    fun setMenu() {
        menuList.clear()
        if (!isLogin()) {
            menuList.addAll(HomeMenuHelper.menuV2List)
            menuListEvent.value = menuList
            return
        }
        when (getUserType()) {
            3 -> {
                getIcon()
            }
            4 -> {
                menuList.addAll(HomeMenuHelper.menuV2List)
                menuListEvent.value = menuList
            }
            else -> {
                menuList.addAll(HomeMenuHelper.menuV2List)
                menuListEvent.value = menuList
            }

        }
        homeCount()
    }

    /**
     * 车主品牌logo
     */
    fun getIcon() {
        // When logged out, it refills menuList but does not emit menuListEvent, so observers see
        // the change only on a later emission.
        if (!isLogin()) {
            menuList.clear()
            menuList.addAll(HomeMenuHelper.menuV2List)
        } else {
            addSubscribe(
                _model.getIcon()
                    .compose(RxUtils.schedulersTransformer())
                    .subscribeWith(object : ApiSubscriber<IconEntity>() {
                        override fun onResult(t: IconEntity?, msg: String?) {
                            // The icon string is the first entry's content. When the list is null
                            // or empty it is null, and the default images are kept.
                            val iconList =
                                if (!t?.list.isNullOrEmpty()) t?.list?.get(0)?.content else null
                            if (!iconList.isNullOrBlank()) {
                                val icons = iconList.split(",")
                                // list points to the shared HomeMenuHelper list itself, so these
                                // assignments change every later use of jxsMenuV2List. Example:
                                // "a,b" sets img on items 0 and 1 and leaves the rest unchanged.
                                val list = HomeMenuHelper.jxsMenuV2List
                                icons.forEachIndexed { index, s ->
                                    list[index].img = s
                                }
                            }
                            menuList.clear()
                            menuList.addAll(HomeMenuHelper.jxsMenuV2List)
                            menuListEvent.value = menuList
                        }

                        // On failure the menu still appears, using whatever images the shared list
                        // currently holds.
                        override fun onFailure(code: Int?, msg: String?) {
                            menuList.clear()
                            menuList.addAll(HomeMenuHelper.jxsMenuV2List)
                            menuListEvent.value = menuList
                        }
                    })
            )
        }
    }

    /**
     * 通知公告
     */
    fun findNotice() {
        // The cases are checked in order: user type 3 gives position 2, type 4 gives 3, then a
        // lovely car owner gives 8, and everything else gives 3. Types 3 and 4 therefore never
        // reach the owner check.
        val type = getUserType()
        val position = when {
            type == 3 -> {
                2
            }
            type == 4 -> {
                3
            }
            ApplyStatusDialogUtil().isLovelyCarOwner() -> {
                8
            }
            else -> {
                3
            }
        }
        addSubscribe(
            _model.findNotice(position)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<NoticeEntity>() {

                    // showCount 1 means show once per notice id. The last shown notice is kept as
                    // JSON under "notice_home". showCount 2 means always show and clear the stored
                    // notice. Any other value, or a null notice, shows nothing.
                    override fun onResult(t: NoticeEntity?, msg: String?) {
                        if (t == null) return
                        val json = sp().getString("notice_home")
                        if (json.isNullOrBlank()) {
                            when (t.showCount) {
                                1 -> {
                                    sp().put("notice_home", gson().toJson(t))
                                    noticeEvent.value = t
                                }
                                2 -> {
                                    noticeEvent.value = t
                                }
                            }
                            return
                        }
                        when (t.showCount) {
                            1 -> {
                                // Example: the stored notice has id 10. A new notice with id 10
                                // shows nothing, while id 11 is shown and replaces the stored one.
                                val notice = gson().fromJson(json, NoticeEntity::class.java)
                                if (notice.id != t.id) {
                                    sp().put("notice_home", gson().toJson(t))
                                    noticeEvent.value = t
                                }
                            }
                            2 -> {
                                noticeEvent.value = t
                                sp().remove("notice_home")
                            }
                        }
                    }
                })
        )
    }

    fun hometimendpromotion() {
        if (isLogin()) {
            sp().getInt("transaction_type")
            ApplyStatusDialogUtil().hiddenPrice()
        }

        // Sends the transaction type from getTransactionType(), so a logged-in user with hidden
        // prices sends 4.
        addSubscribe(
            _model.hometimendpromotion(getTransactionType())
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<HomeTimePromotionEntity>>() {
                    // At most 4 promotions are published: 6 results give the first 4, and a null
                    // or empty result gives an empty list. showPromotionEvent is then derived from
                    // what was actually published.
                    override fun onResult(t: List<HomeTimePromotionEntity>?, msg: String?) {
                        if (t.isNullOrEmpty()) {
                            listPromotionEvent.value = mutableListOf()
                        } else {
                            if (t.size > 4) {
                                listPromotionEvent.value = t.take(4).toMutableList()
                            } else {
                                listPromotionEvent.value = t
                            }
                        }
                        showPromotionEvent.value = !listPromotionEvent.value.isNullOrEmpty()
                    }

                    // Failure publishes an empty list and false, so the view hides the section
                    // instead of keeping stale data.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        listPromotionEvent.value = mutableListOf()
                        showPromotionEvent.value = false
                    }
                })
        )
    }


    /**
     * This request defaults the stored transaction type to 3 when logged in, unlike the default of
     * 4 used by the other requests. The type is sent as a string inside a JSON body.
     */
    fun homePageBanner() {
        val type = if (isLogin()) sp().getInt("transaction_type", 3) else 3
        addSubscribe(
            _model.homePageBanner(ReqBannerEntity(type.toString()).jsonBody())
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<BannerEntity>>() {
                    override fun onResult(t: List<BannerEntity>?, msg: String?) {
                        t?.apply {
                            // postValue delivers asynchronously. A null result posts nothing, so
                            // the previous banners remain.
                            bannerData.postValue(t)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Logged in only. 2 is passed through to the model, and a null count becomes 0.
     */
    fun count() {
        if (!isLogin()) return

        addSubscribe(
            _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        countEvent.value = t ?: 0
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Logged in only. The LogoutEvent handler resets the published counts to CountEntity(0, 0).
     */
    fun homeCount() {
        if (!isLogin()) return

        addSubscribe(
            _model.homeCount()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CountEntity>() {
                    override fun onResult(t: CountEntity?, msg: String?) {
                        homeCountEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }


    /**
     * Logged in only. It saves the company type and audit status to preferences. When the audit
     * status is missing, both are stored as -1 even if a company is present.
     */
    fun init() {
        if (!isLogin()) return
        addSubscribe(
            _model.init()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                    override fun onResult(t: CompanyEntity?, msg: String?) {
                        if (t == null || t.auditStatusEnum == null) {
                            sp().put("type_enum", -1)
                            sp().put("audit_status_enum", -1)
                        } else {
                            sp().put("type_enum", t.company?.typeEnum ?: -1)
                            sp().put("audit_status_enum", t.auditStatusEnum ?: -1)
                        }

                        // 审核通过且仍为普通用户时同步用户类型
                        if (t?.auditStatusEnum == 2 && getUserType() == 5) {
                            saveUserType(t.company?.typeEnum!!)
                        }
                        companyEntityEvent.value = t
                        // Types 3, 4 and 5 turn on the big menu. Any other type leaves showBigMenu
                        // as it was.
                        if (getUserType() == 3 ||
                            getUserType() == 4 ||
                            getUserType() == 5
                        ) {
                            showBigMenu.set(true)
                        }
                        setMenu()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    /**
     * Holds the in-flight list request so that the next call can cancel it. This prevents a slow
     * response from an earlier city or page from overwriting newer results.
     */
    private var listDisposable: Disposable? = null

    // 聚合版列表
    fun list() {
        listDisposable?.apply {
            unSubscribe(this)
        }
        // Sends provinceCode, pageSize (20) and currentPage. Callers in this class reset
        // currentPage to 1 and set onRefreshing before calling.
        listDisposable = _model.list(provinceCode, pageSize, currentPage)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<RecommendProduct>>() {

                // finishTaskEvent is sent and onRefreshing cleared on both success and failure, so
                // the view's loading state always ends.
                override fun onResult(t: List<RecommendProduct>?, msg: String?) {
                    finishTaskEvent.value = true
                    listEvent.value = t
                    onRefreshing = false
                }

                override fun onFailure(code: Int?, msg: String?) {
                    finishTaskEvent.value = true
                    onRefreshing = false
                    msg?.toast()
                }
            }).apply {
                addSubscribe(this)
            }
    }

    var lastPage = -1
    /**
     * The page sent by list(). location() and the city change event reset it to 1.
     */
    var currentPage = 1

    /**
     * Applies the location returned for the coordinates. A null result changes nothing. Otherwise
     * it updates provinceCode (0 if missing) and cityName, stores two JSON copies ("location"
     * without the area fields, "new_location" with them), then reloads list page 1.
     */
    fun location(lng: Double, lat: Double) {
        addSubscribe(
            _model.location(lng, lat)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<LocationEntity>() {

                    override fun onResult(t: LocationEntity?, msg: String?) {
                        if (t == null) {
                            return
                        }
                        provinceCode = t.provinceCode ?: 0
                        cityName.set(t.cityName)

                        sp().put(
                            "location",
                            SpLocation(
                                t.cityCode,
                                t.cityName,
                                t.provinceCode,
                                t.provinceName
                            ).run {
                                gson().toJson(this)
                            }
                        )
                        sp().put(
                            "new_location",
                            NewSpLocation(
                                t.cityCode,
                                t.cityName,
                                t.provinceCode,
                                t.provinceName,
                                t.areaCode,
                                t.areaName
                            ).run {
                                gson().toJson(this)
                            }
                        )
                        onRefreshing = true
                        currentPage = 1
                        list()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                })
        )
    }

    /**
     * 获取交易类型
     */
    private fun getTransactionType(): Int {
        // Logged out gives 3. Logged in with hiddenPrice() true gives 4. Logged in otherwise gives
        // the stored "transaction_type", defaulting to 4.
        var type = if (!isLogin()) 3 else 4
        if (isLogin()) {
            if (!ApplyStatusDialogUtil().hiddenPrice()) {
                type = sp().getInt("transaction_type", 4)
            }
        }
        return type
    }

    override fun registerRxBus() {
        // Logout resets the visible state. Item 3 of the shared default menu gets its count
        // zeroed, which changes HomeMenuHelper.menuV2List for every later user. "is_login" is
        // cleared before getNewExclusiveProductListPage(), so that call sees the user as logged
        // out and emits status 1.
        addSubscribe(_bus().toObservable(Event.LogoutEvent::class.java).subscribe {
            showPromotionEvent.value = false
            showAssemble.set(false)
            showBigMenu.set(true)
            val menuV2List = HomeMenuHelper.menuV2List
            menuV2List[3].count = 0
            menuListEvent.value = menuV2List
            homeCountEvent.value = CountEntity(0, 0)
            sp().put("is_login", false)
            refreshEvent.value = true
            logoutEvent.value = true
            LogUtils.dTag("tttttt","registerRxBus")
            getNewExclusiveProductListPage()
        })

        addSubscribe(_bus().toObservable(CityNameEvent::class.java).subscribe {
            // A blank city name is ignored. Otherwise the city and province are applied and list
            // page 1 is reloaded, cancelling any earlier list request.
            if (!it.cityName.isNullOrBlank()) {
                cityName.set(it.cityName)
                provinceCode = it.provinceCode
                currentPage = 1
                onRefreshing = true
                list()
            }
        })

        addSubscribe(_bus().toObservable(Event.RefreshHomeEvent::class.java).subscribe {
            // Argument 1 makes myinfo also run init(), which rebuilds the menu.
            myinfo(1)
        })

        addSubscribe(_bus().toObservable(Event.ApplySuccessEvent::class.java).subscribe {
            // Only a successful application refreshes. It shows the refresh indicator, reloads
            // user and company data, and reloads the new user list.
            if (it.success) {
                refreshing.set(true)
                myinfo(1)
                getNewExclusiveProductListPage()
            }
        })

        addSubscribe(_bus().toObservable(Event.RefreshAllEvent::class.java).subscribe {
            LogUtils.dTag("tes555", "ddddddddddd")
            // Forwarded to the view without loading anything here.
            refreshAll.value = true
        })

        addSubscribe(_bus().toObservable(Event.LocationEvent::class.java).subscribe {
            // The event's success flag is passed straight to locationEvent.
            locationEvent.value = it.success
        })

        addSubscribe(_bus().toObservable(Event.OpenDrawerEvent::class.java).subscribe {
            // Reuses the drawer event's success flag as the value of dismissAddLovelyPopupEvent.
            dismissAddLovelyPopupEvent.value = it.success
        })
    }

    // 刷新所有Event
    var refreshAll = SingleLiveEvent<Boolean>()

    /**
     * Set only from OpenDrawerEvent in registerRxBus.
     */
    var dismissAddLovelyPopupEvent = SingleLiveEvent<Boolean>()

    /**
     * Runs at construction and injects this instance through the Dagger component built from the
     * app component, before any request method can be called.
     */
    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

}
