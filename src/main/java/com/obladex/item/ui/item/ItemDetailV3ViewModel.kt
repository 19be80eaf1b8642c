/*
 * Drives a product detail screen by loading one product and turning the response into observable
 * fields and single-shot events for the bound layout and its screen. findSellerProductById is the
 * hub: it sends id, address and the sentinel-mapped positionId, buyerUserId, activeId and newType,
 * then fills pricing, title, rebate, shipping, coupon and group-buy state. On success it chains
 * storecoupon, and binfo when a group-buy is present; the first load whose activity status is not
 * 1 also starts the countdown, which reloads the detail when it reaches zero. Other calls (cart
 * add, settlement check, group-buy validation, reminders, arrival notice, inventory checks) read
 * fields filled by that load, such as shopId, sellerProductId, activeId, activeStatus, assembleId
 * and ids, so they depend on it finishing first.
 */
package com.obladex.item.ui.item

import android.app.Activity
import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.TimeUtils
import com.google.gson.Gson
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.entity.AssembleInfoEntity
import com.obladex.base.entity.CouponGroupEntity
import com.obladex.base.entity.DetailListContent
import com.obladex.base.entity.ItemDetailEntity
import com.obladex.base.entity.OpenAssembleInfoEntity
import com.obladex.base.entity.Positions
import com.obladex.base.entity.RebateContentEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqAssembleInfo
import com.obladex.base.entity.ReqJoinAssemble
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqOpenAssemble
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.entity.ReqShareInfo
import com.obladex.base.entity.ReqStoreCoupon
import com.obladex.base.entity.SellerProductImg
import com.obladex.base.entity.ShareInfoEntity
import com.obladex.base.entity.StoreCouponEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.priceFormat
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.utils.CountDownUtils
import com.obladex.item.data.model.ItemModel
import com.obladex.item.di.component.DaggerItemComponent
import com.obladex.item.entity.CouponEntity
import com.obladex.item.entity.ReqSaveReminder
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import org.json.JSONObject
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType
import zp.com.sensors.track.entity.TrackBuyEntity

/**
 * Dependencies are injected in init through the item Dagger component before any request is made.
 */
class ItemDetailV3ViewModel(application: Application) :
    BaseInjectViewModel<ItemModel>(application) {

    /**
     * Product id sent to the detail, coupon and group-number requests; sellerProductId is copied
     * from it after each successful detail load.
     */
    var id = 0L
    var minBuyNum = 0
    var maxBuyNum = 0
    var transactionType = 0
    var transactionTypeEnum = 0

    /**
     * Holds the countdown's interval Disposable so the tick handler can stop itself when the time
     * reaches zero.
     */
    var subscribe: Disposable? = null

    var assembleType = 0
    var needPeopleSum = 0
    var aloneBuy = 0
    var check = false
    /**
     * The getter reads user_type from shared preferences on every access, so the initializer value
     * is never returned.
     */
    var userType: Int = 0
        get() = sp().getInt("user_type")
    /**
     * Rebuilt on every detail load: cleared first, then given new-user and monthly first-order
     * entries, then up to two store coupons, and published through couponListEvent.
     */
    private val couponList: MutableList<CouponEntity> = mutableListOf()
    var couponListEvent: SingleLiveEvent<List<CouponEntity>> = SingleLiveEvent<List<CouponEntity>>()
    var itemDetail: ItemDetailEntity? = null
    var rebateContentEntity: RebateContentEntity? = null

    /**
     * Derived in showYh() from showMz, showGuize and showGetCoupon, and forced to false for
     * newType 1.
     */
    var showYh = ObservableBoolean(false)
    var showGuize = ObservableBoolean(false)
    @Deprecated("Useless")
    var textXr = ObservableField<String>()
    @Deprecated("Useless")
    var textUd = ObservableField<String>()
    @Deprecated("Useless")
    var showXr = ObservableBoolean(false)
    @Deprecated("Useless")
    var showUd = ObservableBoolean(false)
    var showMz = ObservableBoolean(false)
    @Deprecated("Useless")
    var showDj = ObservableBoolean(false)
    var textYh = ObservableField<String>()
    var lookText = ObservableField<String>()
    var showRebate = ObservableBoolean(false)
    var textRebate = ObservableField<String>()
    /**
     * Placeholder until a detail load sets the shipping text from baoYouInfo.
     */
    var textBy = ObservableField("默认邮费到付")
    var textByStyle = ObservableBoolean(false)
    var showHRebate = ObservableBoolean(false)
    var textHRebate = ObservableField<String>()

    @Deprecated("Useless")
    var showGetCoupon1 = ObservableBoolean(false)
    @Deprecated("Useless")
    var showGetCoupon2 = ObservableBoolean(false)
    var showGetCoupon = ObservableBoolean(false)
    @Deprecated("Useless")
    var cType2 = ObservableField<String>()
    @Deprecated("Useless")
    var cDes2 = ObservableField<String>()
    @Deprecated("Useless")
    var cType1 = ObservableField<String>()
    @Deprecated("Useless")
    var cDes1 = ObservableField<String>()
    @Deprecated("Useless")
    var couponDes = ObservableField<String>()
    var showCoupon = ObservableBoolean(false)
    var showCCoupon = ObservableBoolean(false)

    var showRemark = ObservableBoolean(false)
    var itemDetailEvent = SingleLiveEvent<ItemDetailEntity>()

    var sellerProductId = 0L
    var shopId = 0L
    var sellerPositionsId = 0L
    var sellerPositionsId2 = 0L

    /**
     * Sent unchanged by add(); nothing in this class fills it.
     */
    var reqAdd = ReqAdd()
    var title = ObservableField<String>()
    var toolBarTitle = ObservableField<String>()
    var remark = ObservableField<String>()
    var tax = ObservableBoolean(false)
    var imPrice = 0.0

    var showPromotion = ObservableBoolean(false)

    var logo = ObservableField<String>()
    var shopName = ObservableField<String>()

    var codeMsg = ObservableField<String>()
    var show = ObservableBoolean(true)
    var buyAssembleNum = 1
    var handleId: String? = null

    var showLimit = ObservableBoolean(false)
    var showInquiry = ObservableBoolean(false)
    var showBuy = ObservableBoolean(true)
    var showCart = ObservableBoolean(false)
    var showNoticed = ObservableBoolean(false)
    var showNotice = ObservableBoolean(false)

    var showAloneBuy = ObservableBoolean(false)
    var showToAssemble = ObservableBoolean(false)
    var showDisNoticed = ObservableBoolean(false)
    var showDisNotice = ObservableBoolean(false)
    var showStarting = ObservableBoolean(false)
    var showNew = ObservableBoolean(false)

    var showStart = ObservableBoolean(false)

    var showAssemble = ObservableBoolean(false)

    var num = ObservableInt(1)
    var countEvent = SingleLiveEvent<Int>()
    var updateNumEvent = SingleLiveEvent<Int>()
    var updateNumEvent2 = SingleLiveEvent<Int>()

    /**
     * Null until the first successful detail load, after which a missing value is stored as 0.
     */
    var limit: Int? = null
    var leastNum: Int? = null
    var extLimit = 0
    var buyEvent = SingleLiveEvent<Boolean>()
    var imagesEvent = SingleLiveEvent<List<String>>()

    var oemList: MutableList<String> = mutableListOf()
    var positionList: MutableList<Positions> = mutableListOf()
    /**
     * Sent as the location argument of every detail request.
     */
    var address = "广州"
    @Deprecated("Useless")
    var shows: IntArray = intArrayOf()

    /**
     * -1 is sent as null, but the initial 0 is sent as 0; for example positionId 0 reaches the
     * request as 0, and -1 reaches it as null.
     */
    var positionId: Long? = 0L
    /**
     * Value 1 marks a new-user exclusive item: it is passed to the detail and inventory requests,
     * swaps in newExclusivePrice, forces free shipping text and hides the discount row.
     */
    var newType = -1

    /**
     * Read from shared preferences on every access; the initializer is never returned.
     */
    var isTemporary: Int = 0
        get() = sp().getInt("is_temporary")

    /**
     * Read from shared preferences on every access; the initializer is never returned.
     */
    var approveStatus: Int = 1
        get() = sp().getInt("approve_status")

    var detailLiveEvent = SingleLiveEvent<ItemDetailEntity>()
    var couponStoreLiveEvent = SingleLiveEvent<List<StoreCouponEntity>>()

    var arrivalEvent = SingleLiveEvent<Boolean>()

    var targetIdEvent = SingleLiveEvent<Long>()

    var startTime = ObservableField<String>()
    var startDay = ObservableField<String>()
    var startHour = ObservableField<String>()
    var startMinute = ObservableField<String>()
    var startSecond = ObservableField<String>()
    var showStartTime = ObservableBoolean(false)
    var noticeTime = ObservableField<String>()
    var showEndTime = ObservableBoolean(false)
    var endTime = ObservableField<String>()
    var priceType = ObservableField<String>()

    /**
     * -1 means no activity and is sent as null; each detail load overwrites it with the response's
     * activeId, or -1 when that is missing.
     */
    var activeId = -1L
    /**
     * -1 is sent to the detail request as null.
     */
    var buyerUserId = -1L

    var saveReminderEvent = SingleLiveEvent<Boolean>()
    /**
     * Taken from each detail load and set to 1 after savereminder succeeds.
     */
    var isReminder = 0
    var haveOriginalPrice: Int = 0
    /**
     * Status 3 makes getcheckiventorynum send activeId; any status other than 1 lets a detail load
     * start the countdown. A missing status is stored as 0.
     */
    var activeStatus = 1
    var flag = true
    /**
     * Prepared with initData from the remaining time, then advanced once per tick by startCount.
     */
    var countDown = CountDownUtils()
    var submitEvent = SingleLiveEvent<String>()
    /**
     * Lets only one countdown start: cleared when a timer starts and set again when that timer
     * reaches zero.
     */
    var flagCountDown = true

    var assembleInfo = ObservableField<String>()
    var assembleEndTime = ObservableField<String>()
    var showNoAssemble = ObservableBoolean(false)
    var showAssembling = ObservableBoolean(false)
    var showAssembled = ObservableBoolean(false)
    /**
     * Stays -1 until a detail response carries a non-zero assembleId; getcheckiventorynum2 sends
     * it as is.
     */
    var assembleId = -1L

    /**
     * These lateinit members are all assigned in init, so they are ready before any method runs.
     */
    lateinit var reqAssembleInfo: ReqAssembleInfo
    lateinit var assembleInfoEntityEvent: SingleLiveEvent<AssembleInfoEntity>
    lateinit var assembleInfoEntityLookALlEvent: SingleLiveEvent<AssembleInfoEntity>
    lateinit var joinAssembleEvent: SingleLiveEvent<OpenAssembleInfoEntity>
    lateinit var openAssembleEvent: SingleLiveEvent<OpenAssembleInfoEntity>
    lateinit var reqOpenAssemble: ReqOpenAssemble
    lateinit var reqJoinAssemble: ReqJoinAssemble
    /**
     * Position ids from the latest detail whose positionsList was non-empty; an empty or missing
     * list leaves the previous ids in place. validate and validateJoin copy them when type is 0.
     */
    var ids = mutableListOf<Long>()
    var content = ""

    /**
     * Injection runs before the lateinit requests and events are created, so the model is
     * available to every later call.
     */
    init {
        DaggerItemComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)

        reqAssembleInfo = ReqAssembleInfo()
        // binfo() always sends this shared request, so the page size set here applies to every
        // group-buy info call made through it.
        reqAssembleInfo.pageSize = 10000
        assembleInfoEntityEvent = SingleLiveEvent()
        assembleInfoEntityLookALlEvent = SingleLiveEvent()
        joinAssembleEvent = SingleLiveEvent()
        openAssembleEvent = SingleLiveEvent()
        reqOpenAssemble = ReqOpenAssemble()
        reqJoinAssemble = ReqJoinAssemble()

    }
    /**
     * Serialized with Gson into the buy tracking event after settlecheck; this class never adds to
     * it.
     */
    val orderDataList = arrayListOf<ReqOrderSumbitData>()
    var price = ""

    /**
     * Closes the screen through the base class finish().
     */
    var onClickFinishCommand: BindingCommand<Any> = BindingCommand(object : BindingAction {
        override fun call() {
            finish()
        }
    })

    var onClickToCartCommand: BindingCommand<Any> = BindingCommand(ItemDetailV3CartAction())

    var reqLoadOrder = ReqLoadOrder()
    var shareInfoEntityEvent = SingleLiveEvent<ShareInfoEntity>()
    var couponGroupEntityEvent = SingleLiveEvent<CouponGroupEntity>()
    var reqStoreCoupon = ReqStoreCoupon()
    var applyEvent = SingleLiveEvent<Boolean>()

    /**
     * A progress update on the bus reloads the whole detail, and an apply-success event is
     * forwarded to the view as applyEvent true; both subscriptions are passed to addSubscribe.
     */
    override fun registerRxBus() {
        val upProgressSubscribe = _bus().toObservable(Event.UpProgressEvent::class.java)
            .subscribe {
                LogUtils.e("findSellerProductById","registerRxBus")
                findSellerProductById()
            }
        addSubscribe(upProgressSubscribe)

        val applySubscribe = _bus().toObservable(Event.ApplySuccessEvent::class.java)
            .subscribe {
                applyEvent.value = true
            }
        addSubscribe(applySubscribe)
    }

     /**
      * Loads share data for the given request under a loading dialog and posts the entity, which
      * may be null, to shareInfoEntityEvent; a failure only toasts the message.
      */
     fun info(
        reqShareInfo: ReqShareInfo
    ) {
        val subscribe: Disposable = _model
            .info(
                reqShareInfo
            )
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<ShareInfoEntity>() {
                override fun onResult(t: ShareInfoEntity?, msg: String?) {
                    shareInfoEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(subscribe)
    }

     /**
      * Requests the coupon group for the current id under a loading dialog and posts the result to
      * couponGroupEntityEvent.
      */
     fun numberGroup(
    ) {
        val subscribe: Disposable = _model
            .numberGroup(
                id
            )
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<CouponGroupEntity>() {
                override fun onResult(t: CouponGroupEntity?, msg: String?) {
                    couponGroupEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Needs showMz, showGuize and showGetCoupon to be set first; the detail load sets the first
     * two before calling storecoupon, whose callbacks call this. If any of them is true and
     * newType is not 1, the row shows, labelled 领券 when store coupons exist and 查看 otherwise.
     */
    fun showYh() {
        showYh.set(showMz.get() || showGuize.get() || showGetCoupon.get())
        if (showGetCoupon.get()) {
            lookText.set("领券")
        } else {
            lookText.set("查看")
        }

        // 新人专享商品不展示优惠
        if (newType == 1) {
            showYh.set(false)
        }
    }

    /**
     * Reuses and mutates the shared reqStoreCoupon, filling it with shopId and id just before
     * sending; shopId comes from the detail's userId, so this must run after a detail load.
     */
    fun storecoupon() {
        val subscribe: Disposable = _model
            .productcoupon(
                reqStoreCoupon.apply {
                    sellerUserId = shopId
                    productId = id
                }
            )
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<StoreCouponEntity>?>() {
                override fun onResult(t: List<StoreCouponEntity>?, msg: String?) {
                    // Keeps only the first two store coupons: with five returned, two go to
                    // couponStoreLiveEvent and two CouponEntity items are appended after any
                    // new-user entries. A null couponType becomes 0.
                    showGetCoupon.set(!t.isNullOrEmpty())
                    if (!t.isNullOrEmpty()) {
                        couponStoreLiveEvent.value = t.take(2)
                        t.take(2).map {
                            couponList.add(CouponEntity(it.couponType ?: 0, it.conditionsDescribe.toString()))
                        }
                    }
                    showYh()
                    // Posts the same mutable list instance that the next detail load clears and
                    // refills.
                    couponListEvent.value = couponList
                }

                // On failure the list is still published, holding only the new-user and monthly
                // entries built during the detail load.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    showGetCoupon.set(false)
                    showYh()
                    couponListEvent.value = couponList
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Checks reqLoadOrder before submitting. Success posts 成功; failure codes 410000, 420000 and
     * 430000 get the 促销失败 prefix (code 420000 with message X gives 促销失败X), and any other code
     * posts the message or an empty string. A buy event with result 1 or 0 is tracked only when
     * btnName is not empty.
     */
    fun settlecheck(btnName: String) {
        val subscribe: Disposable = _model
            .settlecheck(
                reqLoadOrder
            )
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    submitEvent.value = "成功"
                    if (btnName.isNotEmpty()) {
                        SensorsDataAPI.getInstance().buy(TrackBuyEntity(btnName, Gson().toJson(orderDataList), 1, null))
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (code == 410000 || code == 420000 || code == 430000) {
                        submitEvent.value = "促销失败" + msg
                    } else {
                        submitEvent.value = msg.orEmpty()
                    }
                    if (btnName.isNotEmpty()) {
                        SensorsDataAPI.getInstance().buy(
                            TrackBuyEntity(
                                btnName,
                                Gson().toJson(orderDataList),
                                0,
                                submitEvent.value
                            )
                        )
                    }
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Passes an empty button name, so no buy event is tracked.
     */
    fun settlecheck() {
        settlecheck("")
    }

    /**
     * Sends the shared reqAssembleInfo, whose product and promotion ids are set by the detail load
     * before it calls this; no loading dialog is shown.
     */
    fun binfo() {
        val subscribe: Disposable = _model
            .binfo(
                reqAssembleInfo
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<AssembleInfoEntity>() {
                override fun onResult(t: AssembleInfoEntity?, msg: String?) {
                    assembleInfoEntityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Takes its own request and posts to a separate event, so the shared reqAssembleInfo and
     * assembleInfoEntityEvent are left untouched.
     */
    fun binfoLookAll(
        reqAssembleInfo: ReqAssembleInfo
    ) {
        val subscribe: Disposable = _model
            .binfo(
                reqAssembleInfo
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<AssembleInfoEntity>() {
                override fun onResult(t: AssembleInfoEntity?, msg: String?) {
                    assembleInfoEntityLookALlEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * For type 0 the current position ids are copied into the shared request; for other types
     * whatever sellerPositionsIds it already holds is sent. The type is stamped on the result, and
     * a failure posts a new entity carrying code, msg and type to the same event, so one observer
     * handles both outcomes.
     */
    fun validate(type: Int = 0) {
        if (type == 0) {
            reqOpenAssemble.sellerPositionsIds = ids
        }
        val subscribe: Disposable = _model
            .validate(
                reqOpenAssemble
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<OpenAssembleInfoEntity>() {
                override fun onResult(t: OpenAssembleInfoEntity?, msg: String?) {
                    t?.type = type
                    openAssembleEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    openAssembleEvent.value = OpenAssembleInfoEntity().apply {
                        this.code = code
                        this.msg = msg
                        this.type = type
                    }
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Works like validate but with the shared reqJoinAssemble and joinAssembleEvent, so opening
     * and joining a group keep separate request state.
     */
    fun validateJoin(type: Int = 0) {
        if (type == 0) {
            reqJoinAssemble.sellerPositionsIds = ids
        }
        val subscribe: Disposable = _model
            .validate(
                reqJoinAssemble
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<OpenAssembleInfoEntity>() {
                override fun onResult(t: OpenAssembleInfoEntity?, msg: String?) {
                    t?.type = type
                    joinAssembleEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    joinAssembleEvent.value = OpenAssembleInfoEntity().apply {
                        this.code = code
                        this.msg = msg
                        this.type = type
                    }
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Sends id, activeId and sellerPositionsId; on success marks isReminder as 1 before emitting
     * saveReminderEvent so later reads match the server state.
     */
    fun savereminder() {
        val subscribe: Disposable = _model
            .savereminder(
                ReqSaveReminder(
                    id,
                    activeId,
                    sellerPositionsId
                )
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    "设置促销提醒成功".toast()
                    isReminder = 1
                    saveReminderEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Registers an arrival notice for the product and position. On success the bottom bar hides
     * buy, notice and inquiry and shows the noticed state before arrivalEvent fires.
     */
    fun notice() {
        val subscribe: Disposable = _model
            .add(
                sellerProductId, sellerPositionsId
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    "商品5天内到货，您将收到到货通知~".toast()
                    showBuy.set(false)
                    showNotice.set(false)
                    showNoticed.set(true)
                    showInquiry.set(false)
                    arrivalEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Posts the id returned for this shop, product and activity to targetIdEvent; a failure only
     * toasts.
     */
    fun active() {
        val subscribe: Disposable = _model
            .active(
                shopId, sellerProductId, activeId
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long?>() {
                override fun onResult(t: Long?, msg: String?) {
                    targetIdEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(subscribe)
    }

     /**
      * Sentinels become nulls before the request: with positionId -1, buyerUserId 5, activeId -1
      * and newType 0 the call sends null, 5, null and null. A dialog covers the request.
      */
     fun findSellerProductById() {
        val subscribe: Disposable = _model
            .findsellerprouductbyidv2(
                id, address,
                if (positionId == -1L) null else positionId,
                if (buyerUserId == -1L) null else buyerUserId,
                if (activeId == -1L) null else activeId,
                if (newType == 1) newType else null
            )
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<ItemDetailEntity?>() {
                override fun onResult(t: ItemDetailEntity?, msg: String?) {
                    // Cleared first so a reload, such as the one fired at countdown zero, does not
                    // duplicate coupon entries.
                    couponList.clear()

                    // Rebate details are shown only when user_type in shared preferences is 3, and
                    // only if the response has rebateGroupInfo.
                    if (sp().getInt("user_type") == 3) {
                        if (t?.rebateGroupInfo != null) {
                            showRebate.set(true)
                            rebateContentEntity = t.rebateGroupInfo
                            t.rebateGroupInfo?.detailList?.let {
                                // One string gathers every tier of every detail entry, each ending
                                // in a semicolon: an extra tier gives 超过…额外返利, an open-ended tier
                                // (start but no end) gives …元以上 返利, and any other tier gives a
                                // start < 商品金额 ≤ end range. For example startMoney 100, no
                                // endMoney and percent 2 gives 100元以上 返利2%;. textRebate is reset
                                // after each entry, so its final value holds all tiers.
                                var rebate = ""
                                for (content: DetailListContent in it) {
                                    if (content.percentList?.isNotEmpty() == true) {
                                        content.percentList?.forEach {
                                            rebate += if (it.isExtra == 1) {
                                                "超过${it.startMoney}元以上 额外返利${it.rebatePercent?.priceFormat()}%;"
                                            } else if (it.endMoney == null && it.startMoney != null) {
                                                "${it.startMoney}元以上 返利${it.rebatePercent?.priceFormat()}%;"
                                            } else {
                                                "${it.startMoney} < 商品金额 ≤ ${it.endMoney}元 返利${it.rebatePercent?.priceFormat()}%;"
                                            }
                                        }
                                    }
                                    rebate = rebate.replace("\n", "")
                                    LogUtils.e("rebateLog", "rebate = $rebate")
                                    textRebate.set(rebate)
                                }
                            }
                            // The hint is hidden only for activityType 0; a null type counts as
                            // not 0 and shows it. Types 1 to 3 pick the text, and any other value
                            // keeps the previous text.
                            showHRebate.set(!(t?.rebateGroupInfo?.activityType == 0))
                            when (t?.rebateGroupInfo?.activityType) {
                                0 -> {
                                }
                                1 -> {
                                    textHRebate.set("注：参与促销活动则不可参与返利")
                                }
                                2 -> {
                                    textHRebate.set("注：参与拼团活动则不可参与返利")
                                }
                                3 -> {
                                    textHRebate.set("注：参与满赠活动则不可参与返利")
                                }
                            }
                        }

                    } else {
                        showRebate.set(false)
                    }

                    // A null or blank remark hides the remark row and leaves the previous remark
                    // text in place.
                    if (t?.remark.isNullOrBlank()) {
                        showRemark.set(false)
                    } else {
                        showRemark.set(true)
                        remark.set(t?.remark)
                        LogUtils.dTag("testtt", t?.remark)
                    }

                    // Replaced from the response, or with -1 when it is missing, so the next
                    // reload sends what the server returned.
                    activeId = t?.activeId ?: -1
                    itemDetail = t
                    isReminder = t?.isReminder ?: 0
                    activeStatus = t?.activeStatus ?: 0

                    // Runs only while flagCountDown is still true, so only one timer runs at a
                    // time; when it reaches zero it stops, and the reload it fires starts the
                    // next one. Activity status 1 skips it. remainingTime is in
                    // milliseconds and initData takes seconds: 90061000 ms gives 90061 s, shown as
                    // 1天1时1分1秒.
                    if (t?.activeStatus != 1 && flagCountDown) {
                        countDown.initData(CountDownUtils.TYPE_DDHHMMSS, (t?.remainingTime ?: 0) / 1000)
                        LogUtils.e("findSellerProductById","countDown")
                        countDown()
                        flagCountDown = false
                    }

                    // 0 when the original price is missing or exactly 0.0, otherwise 1.
                    haveOriginalPrice = if (t?.originalPrice == null || t.originalPrice == 0.0) {
                        0
                    } else {
                        1
                    }
                    // Missing purchase limits and quantities become 0.
                    limit = t?.limit ?: 0
                    leastNum = t?.leastNum ?: 0
                    minBuyNum = t?.minBuyNum ?: 0
                    maxBuyNum = t?.maxBuyNum ?: 0
                    transactionTypeEnum = t?.transactionTypeEnum ?: 0
                    if (t?.positionsList?.isNotEmpty() == true) {
                        ids.clear()
                        t.positionsList?.forEach {
                            ids.add(it.id ?: 0)
                        }
                    }
                    // Group-buy mode needs a non-null, non-zero assembleId. Both shared requests
                    // get the product and promotion ids before binfo() sends one of them. For
                    // userMinNum 2, userMaxNum 5 and productMinNum 10 the label reads 2-5人合拼10件商品,
                    // and the end date is formatted as yyyy-MM-dd, with a missing time treated as
                    // 0 ms.
                    if (null != t?.assembleId && 0L != t.assembleId) {

                        assembleId = t.assembleId ?: -1
                        reqAssembleInfo.productId = id
                        reqAssembleInfo.spellgroupPromotionId = t.assembleId
                        reqOpenAssemble.productId = id
                        reqOpenAssemble.spellgroupPromotionId = t.assembleId ?: -1L
                        showAssemble.set(true)
                        assembleInfo.set("${t.userMinNum}-${t.userMaxNum}人合拼${t.productMinNum}件商品")
                        binfo()
                        assembleEndTime.set(
                            "拼团活动结束日期\n${
                                TimeUtils.millis2String(
                                    t.assembleEndTime ?: 0,
                                    "yyyy-MM-dd"
                                )
                            }"
                        )

                    } else {
                        showAssemble.set(false)
                    }

                    // 新人专享 展示专享价格
                    if (newType == 1) {
                        // The exclusive price is written into the response itself, so both
                        // itemDetail (the same object) and every event posted below carry it.
                        t?.price = t?.newExclusivePrice
                    }

                    // Posted before title, shop, images and shipping are updated; detailLiveEvent
                    // below is posted only after all of them.
                    itemDetailEvent.value = t

                    t?.apply {
                        // shopId is taken from the response's userId here, and storecoupon relies
                        // on it later in this callback.
                        this@ItemDetailV3ViewModel.shopId = userId!!
                        // Non-blank parts are joined with two trailing spaces each: brand A and
                        // name B with no brandSn or oems give A  B  ; a proprietary item gets six
                        // leading spaces.
                        var t1Title = ""
                        if (!brandName.isNullOrBlank()) {
                            t1Title += brandName?.plus("  ")
                        }
                        if (!name.isNullOrBlank()) {
                            t1Title += name?.plus("  ")
                        }
                        if (!this.brandSn.isNullOrBlank()) {
                            t1Title += this.brandSn?.plus("  ")
                        }
                        if (!oems.isNullOrBlank()) {
                            t1Title += oems?.plus("  ")
                        }
                        if (isProprietary == 1) {
                            t1Title = "      $t1Title"
                        }
                        title.set(t1Title)
                        toolBarTitle.set(brandName)

                        imPrice = price ?: 0.0
                        // The tax flag needs isTax 1 and a price that is neither null nor 0.0.
                        tax.set((isTax == 1) && !(price == null || price == 0.0))

                        transactionType = transactionTypeEnum ?: 0


                        this@ItemDetailV3ViewModel.shopName.set(shopName)

                        // The logo path is joined onto a fixed string prefix.
                        logo.set("http://files.example$shopLogo")

                        // Images are emitted only for a non-empty list, as the path of each image.
                        sellerProductImgs?.let {
                            if (it.isNotEmpty()) {
                                imagesEvent.value =
                                    ArrayList<SellerProductImg>(it).map { it.path!! }
                            }
                        }
                        this@ItemDetailV3ViewModel.sellerProductId = this@ItemDetailV3ViewModel.id

                        // 元 is removed from the coupon text, so 10元 becomes 新人首单10; the monthly
                        // first-order coupon below is handled the same way.
                        newUserCoupon?.let {
                            if (!it.isNullOrBlank()) {
                                couponList.add(
                                    CouponEntity(
                                        "新人首单" + it.replace("元", "")
                                    )
                                )
                            }
                        }
                        newMonthOrderCoupon?.let {
                            if (!it.isNullOrBlank()) {
                                couponList.add(
                                    CouponEntity(
                                        "每月首单" + it.replace("元", "")
                                    )
                                )
                            }
                        }

                    }
                    // A missing baoYouInfo or baoYou 1 gives the default text; 2 means free
                    // shipping; 3 uses the shop-wide threshold, so amount 99 gives 全店满99元包邮. Any
                    // other value keeps the previous text.
                    if (t?.baoYouInfo == null) {
                        textBy.set("默认邮费到付 · ")
                        textByStyle.set(false)
                    } else {
                        if (t.baoYouInfo?.baoYou == 1) {
                            textBy.set("默认邮费到付 · ")
                            textByStyle.set(false)
                        }
                        if (t.baoYouInfo?.baoYou == 2) {
                            textBy.set("包邮")
                            textByStyle.set(true)
                        }
                        if (t.baoYouInfo?.baoYou == 3) {
                            textBy.set("全店满${t.baoYouInfo?.amount}元包邮")
                            textByStyle.set(true)
                        }
                    }

                    // 新人专享商品包邮
                    if (newType == 1) {
                        textBy.set("包邮")
                        textByStyle.set(true)
                    }

                    // Both flags are set before storecoupon runs, so the showYh call in its
                    // callbacks reads this load's values.
                    showGuize.set(t != null && (!t.newUserCoupon.isNullOrBlank() ||!t.newMonthOrderCoupon.isNullOrBlank()))
                    showMz.set(t?.fullGiveInfo != null)
                    detailLiveEvent.value = t
                    // Store coupons are loaded only after a successful detail load, because the
                    // request needs shopId.
                    storecoupon()
                }

                // Hides the content and shows the error message; the other fields keep their
                // earlier values.
                override fun onFailure(code: Int?, msg: String?) {
                    show.set(false)
                    codeMsg.set(msg.orEmpty())
                    showRebate.set(false)
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Ticks once a second on the main thread and asks countDown for the next formatted string. At
     * 0天0时0分0秒 it disposes itself, re-enables starting a timer and reloads the detail. Otherwise a
     * string without a day part is given 0天, then split on 天, 时 and 分, with the trailing character
     * dropped from the seconds. For example 2时3分4秒 gives 00, 02, 03 and 04, and startTime shows
     * 0天2时3分4秒.
     */
    fun countDown() {
        val disposable = Flowable.interval(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                var time = countDown.startCount()
                if ("0天0时0分0秒" == time) {
                    LogUtils.e("findSellerProductById","刷新界面 $time")
                    subscribe?.dispose()
                    flagCountDown = true
                    findSellerProductById()
                } else {
                    if (!time.contains("天")) {
                        time = "0天$time"
                    }
                    val strings = time.split("天")
                    startDay.set(if (strings[0].length == 1) "0${strings[0]}" else strings[0])
                    if (strings.size > 1) {
                        val strings1 = strings[1].split("时")
                        startHour.set(if (strings1[0].length == 1) "0${strings1[0]}" else strings1[0])
                        val strings2 = strings1[1].split("分")
                        startMinute.set(if (strings2[0].length == 1) "0${strings2[0]}" else strings2[0])
                        val s = strings2[1]
                        val string = s.substring(0, s.length - 1)
                        startSecond.set(if (string.length == 1) "0${string}" else string)
                    }
                }
                LogUtils.e("time", time)
                startTime.set(time)
            }
        // Kept in the field so the zero branch can dispose this timer, and also passed to
        // addSubscribe.
        subscribe = disposable
        addSubscribe(disposable)
    }

    /**
     * Requests the count with the fixed argument 2 and posts it, or 0 for a null result, to
     * countEvent.
     */
    fun count() {
        val subscribe: Disposable = _model
            .count(
                2
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int?>() {
                override fun onResult(t: Int?, msg: String?) {
                    countEvent.value = t ?: 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Stock for the selected position: activeId is sent only when activeStatus is 3, and newType
     * only when it is 1. A failure toasts and posts 1.
     */
    fun getcheckiventorynum() {
        val subscribe: Disposable = _model
            .getcheckiventorynum(
                sellerProductId,
                sellerPositionsId,
                if (activeStatus == 3) activeId else null,
                if (newType == 1) newType else null
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int?>() {
                override fun onResult(t: Int?, msg: String?) {
                    updateNumEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    updateNumEvent.value = 1
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * Stock for the group-buy position: always sends sellerPositionsId2 and assembleId, which is
     * -1 when the product has no group-buy. A failure toasts and posts 1.
     */
    fun getcheckiventorynum2() {
        val subscribe: Disposable = _model
            .getcheckiventorynum(
                sellerProductId,
                sellerPositionsId2,
                assembleId,
                if (newType == 1) newType else null
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int?>() {
                override fun onResult(t: Int?, msg: String?) {
                    updateNumEvent2.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    updateNumEvent2.value = 1
                }
            })
        addSubscribe(subscribe)
    }

    /**
     * 添加购物车服务
     * */
    fun add(btnName: String) {
        // Sends reqAdd and hands the result to ItemDetailV3AddSubscriber together with the button
        // name and this view model.
        val subscribe: Disposable = _model
            .add(
                reqAdd
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(ItemDetailV3AddSubscriber(btnName, this))
        addSubscribe(subscribe)
    }

    /**
     * Passes an empty button name to add(btnName).
     */
    fun add() {
        add("")
    }

    /**
     * Submits an inquiry for sellerProductId and hands the result to
     * ItemDetailV3InquirySubscriber.
     */
    fun saveinquirybysellerproductid() {
        val subscribe: Disposable = _model
            .saveinquirybysellerproductid(
                sellerProductId
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(ItemDetailV3InquirySubscriber())
        addSubscribe(subscribe)
    }


    /**
     * Tracks a browse page event for the activity with the given title as page_title_desc, stamped
     * with the current time.
     */
    fun trackPageEvent(activity: Activity, title: String) {
        val properties = JSONObject()
        properties.put("page_title_desc", title)// 页面title
        SensorsDataAPI.getInstance()
            .trackPage(activity, EventType.TYPE_BROWSER, properties, System.currentTimeMillis())
    }

}
