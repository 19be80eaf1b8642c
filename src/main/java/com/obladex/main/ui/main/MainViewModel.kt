/*
 * Main-screen view model that runs server requests through the injected model and hands the
 * results to preferences (sp()) or to SingleLiveEvent fields that observers read. Every request
 * follows the same path: the model's Observable goes through RxUtils.schedulersTransformer, an
 * ApiSubscriber splits the outcome into onResult and onFailure, and the subscription is passed to
 * addSubscribe. registerRxBus turns bus events into calls on this class, such as init, info,
 * get(userId) and checkrecomendorder. The SendZPOrderEvent handler writes orderMessage, and the
 * checkrecomendorder callback reads it later. The init block must inject _model before any request
 * method runs.
 */
package com.obladex.main.ui.main

import android.app.Application
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CRMEntity
import com.obladex.base.entity.CompanyEntity
import com.obladex.base.entity.CountEntity
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.GoodsIdNum
import com.obladex.base.entity.IMContactEntity
import com.obladex.base.entity.InfoEntity
import com.obladex.base.entity.SystemConfig
import com.obladex.base.entity.VersionEntity
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.manager.IMManager
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rong.entity.ConversationOrderMessage
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.main.data.model.MainModel
import com.obladex.main.di.component.DaggerMainComponent
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class MainViewModel(application: Application) : BaseInjectViewModel<MainModel>(application) {
    /**
     * Only setLogin writes this; isLogin() reads the stored "is_login" preference instead.
     */
    private var loginFlag = false
    /**
     * Inside this class it is only ever set to true, at the first successful info() response, so
     * infoEvent fires once per instance.
     */
    var infoEventFlag = false
    var infoEvent = SingleLiveEvent<InfoEntity?>()
    //询价事件
    var inquiryEvent = SingleLiveEvent<Boolean>()
    //版本更新事件
    var versionEntityEvent = SingleLiveEvent<VersionEntity?>()
    //审核失败备注
    var checkRemarks = ""
    //是否弹出提示
    var showApply = true
    //TargetId Event
    var targetIdEvent = SingleLiveEvent<Long>()

    /**
     * Updated from UpdateLovelyCarCount: a count of 3 makes it true and a count of 0 makes it
     * false.
     */
    var alreadyAddLovelyCar = false

    var logoutEvent = SingleLiveEvent<Boolean>()

    /**
     * Gets the server count, or 0 when the result is null or the request fails.
     */
    var countEvent = SingleLiveEvent<Int>()

    //首页切换事件
    var mainPositionEvent = SingleLiveEvent<Int>()

    /**
     * Written by the SendZPOrderEvent handler and read inside checkrecomendorder's success
     * callback, so a newer event that arrives before the response changes which order is launched.
     */
    var orderMessage: ConversationOrderMessage? = null
    /**
     * 用户类型
     */
    open fun getUserType() = sp().getInt("user_type", 5)

    /**
     * -1 means no value is known; init() also writes -1 when the response has no audit status.
     */
    open fun getTypeEnum() = sp().getInt("type_enum", -1)

    open fun getAuditStatusEnum() = sp().getInt("audit_status_enum", -1)

    /**
     * Requests the "obladexHomeZY" config, stores the first entry's content as "proprietary_id",
     * then launches with that id and the given type.
     */
    open fun getSysZy(type: Int = 0) {
        _model.getsys("obladexHomeZY")
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        // A missing list, an empty list or content that does not parse as Long all
                        // give 0L; for example, content "abc" stores 0 and launches with 0.
                        val proprietaryId = t?.list?.firstOrNull()?.content?.toLongOrNull() ?: 0L
                        sp().put("proprietary_id", proprietaryId)
                        ArouterCenter.launchSelf(proprietaryId, type)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).apply {
                    addSubscribe(this)
                }
    }



    /**
     * Runs after the property initializers above, so _model is injected before any request method
     * can be called.
     */
    init {
        DaggerMainComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    fun setLogin(isLogin: Boolean) {
        loginFlag = isLogin
    }

    /**
     * syncCrm() and info() return at once when this is false.
     */
    open fun isLogin() = sp().getBoolean("is_login")
    open fun count() {
        _model.count()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CountEntity>() {
                    override fun onResult(t: CountEntity?, msg: String?) {
                        countEvent.value = t?.count ?: 0
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        countEvent.value = 0
                    }
                }).apply {
                    addSubscribe(this)
                }
    }
    /**
     * Asks the server whether the recommended order with this id can be placed; the
     * SendZPOrderEvent handler calls this before any recommended order is opened.
     */
    open fun checkrecomendorder(id :Long){
        _model.checkrecomendorder(id)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void>(){
                    override fun onResult(t: Void?, msg: String?) {
                        // The goods list gets a single entry only when recommendOrderId is not
                        // blank; with a blank id it stays empty and the launch still happens.
                        val goodsList = arrayListOf<GoodsIdNum>()
                        var orderId = orderMessage?.recommendOrderId
                        orderId?.let {
                            if(it.isNotBlank())
                            goodsList.add(GoodsIdNum().apply { offerId = orderMessage!!.recommendOrderId!!.toLong() })
                        }

                        ArouterCenter.launchOrder(goodsList,
                                3,
                                arrayListOf(),
                                orderMessage?.recommendOrderId,
                                false,
                                orderMessage?.price!!.toDouble())
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                       // On failure, the recommend page opens with the server message, or with ""
                       // when there is none.
                       ArouterCenter.launchOrderRecommend(msg?:"")
                    }

                }).apply {
                    addSubscribe(this)
                }
    }
    open fun get() {
        // Sends the installed app version name; the result, which may be null, goes to
        // versionEntityEvent as it is.
        _model.get(AppUtils.getAppVersionName())
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<VersionEntity>() {
                    override fun onResult(t: VersionEntity?, msg: String?) {
                        versionEntityEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).apply {
                    addSubscribe(this)
                }

    }

    /**
     * Stores the returned token under "crm_token", or "" when the result is null; a failure leaves
     * the stored token unchanged.
     */
    open fun syncCrm() {
        if (!isLogin()) return
        _model.syncCrm()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CRMEntity>() {
                    override fun onResult(t: CRMEntity?, msg: String?) {
                        sp().put("crm_token", t?.token ?: "")
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Fetches IM contact data for a user and updates the IM user-info cache; the portrait URI is a
     * fixed host prefix with portraitUri appended.
     */
    open fun get(userId: Long) {
        _model.get(userId)
                .compose(RxUtils
                        .schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<IMContactEntity>() {
                    override fun onResult(t: IMContactEntity?, msg: String?) {
                        t?.let {
                            IMManager.updateUserInfoCache(it.userId.toString(), it.imShowName.toString(),
                                    Uri.parse("http://fileservers.example" + it.portraitUri))
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // Only this exact server message removes the local private conversation
                        // with that user id; other failures are ignored.
                        if ("无效的用户" == msg) {
                            RongIMClient.getInstance().removeConversation(Conversation.ConversationType.PRIVATE, userId.toString(), null)
                        }
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Refreshes the stored company type and audit status; it is called again after ApplyEvent and
     * ApplySuccessEvent.
     */
    fun init() {
        _model.init().compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                    override fun onResult(t: CompanyEntity?, msg: String?) {
                        // With no audit status, both values go back to -1 even when company data
                        // is present.
                        if (t?.auditStatusEnum == null) {
                            sp().put("type_enum", -1)
                            sp().put("audit_status_enum", -1)
                        } else {
                            sp().put("type_enum", t.company?.typeEnum ?: -1)
                            sp().put("audit_status_enum", t.auditStatusEnum ?: -1)
                        }
                        // A null audit status counts as 0 here. Example: audit status 2, stored
                        // user type 5 (the default) and company type 3 lead to setUserType(3);
                        // user types other than 5 are left alone.
                        if ((t?.auditStatusEnum ?: 0) == 2 && getUserType() == 5) {
                            setUserType(t!!.company!!.typeEnum!!)
                        }
                        checkRemarks = t?.checkRemark ?: ""
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
                .apply {
                    addSubscribe(this)
                }
    }

    open fun info() {
        // Needs the stored login flag; the three stored flags fall back to 0 when the response
        // leaves them null.
        if (!isLogin()) return
        _model.info()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<InfoEntity>() {
                    override fun onResult(t: InfoEntity?, msg: String?) {
                        t?.let {
                            sp().put("can_to_seller", it.canToSeller ?: 0)
                            sp().put("is_temporary", it.isTemporary ?: 0)
                            sp().put("approve_status", it.approveStatus ?: 0)
                        }
                        LogUtils.e("Dialog", "login info")
                        // Preferences update on every response, but observers get infoEvent only
                        // the first time.
                        if (!infoEventFlag) {
                            infoEvent.value = t
                            infoEventFlag = true
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Posts the returned id to targetIdEvent; a null result posts nothing.
     */
    open fun active() {
        _model.active(null, 0, null, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        t?.let {
                            targetIdEvent.value = it
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Each bus subscription goes to addSubscribe along with the request subscriptions.
     */
    override fun registerRxBus() {
        _bus().toObservable(Event.ApplyEvent::class.java)
                .subscribe {
                    if (it.success) {
                        init()
                    }
                }.apply {
                    addSubscribe(this)
                }

        _bus().toObservable(Event.LogoutEvent::class.java)
                .subscribe {
                    logoutEvent.value = true
                }.apply {
                    addSubscribe(this)
                }

        _bus().toObservable(Event.FinishMainEvent::class.java)
                .subscribe {
                    if (it.success) {
                        finish()
                    }
                }.apply {
                    addSubscribe(this)
                }

        _bus().toObservable(Event.ApplySuccessEvent::class.java)
                .subscribe {
                    if (it.success) {
                        init()
                        info()
                    }
                }.apply {
                    addSubscribe(this)
                }

        // A sticky subscription, so it also gets the last UpdateUserInfoEvent posted before it
        // subscribed.
        _bus().toObservableSticky(Event.UpdateUserInfoEvent::class.java)
                .subscribe {
                    // Ids that contain "-" are skipped. "12345" calls get(12345), while "abc"
                    // throws NumberFormatException, which is caught and printed.
                    if (it.userId != null && !it.userId.contains("-")) {
                        try {
                            get(it.userId.toLong())
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }

                    }
                }.apply {
                    addSubscribe(this)
                }

        _bus().toObservable(Event.SendZPOrderEvent::class.java)
                .subscribe {
                    orderMessage = it.message
                    // Buyer-order and nailing-fee codes open order detail by message id; the
                    // recommend code first checks whether the order can be placed; any other code
                    // only stores the message.
                    when (orderMessage?.code) {
                        "IM:BUYER_SEND_ORDER", "IM:SELLER_SET_NAILING_FEE" -> {
                            ArouterCenter.launchOrderDetail(orderMessage?.id?.toLong()!!)
                        }
                        //推荐订单需先调用验证是否可下单接口
                        "IM:MESSAGE_RECOMMEND_ORDER" -> {
                            checkrecomendorder(orderMessage!!.recommendOrderId!!.toLong())
                        }
                    }
                }.apply {
                    addSubscribe(this)
                }

        _bus().toObservable(Event.MainPositionEvent::class.java)
                .subscribe {
                    mainPositionEvent.value = it.position
                }.apply {
                    addSubscribe(this)
                }
        _bus().toObservable(Event.UpdateLovelyCarCount::class.java)
                .subscribe {
                    LogUtils.e("alreadyAddLovelyCar","count = ${it.lovelyCarCount}")
                    alreadyAddLovelyCar = it.lovelyCarCount != 0
                }.apply {
                    addSubscribe(this)
                }
    }
    /**
     * Becomes true after any successful vin() response, even an empty one, and false after a
     * failure.
     */
    open var vinEvent = SingleLiveEvent<Boolean>()
    open var listEvent = SingleLiveEvent<MutableList<EpcEntity>>()

    /**
     * The loading dialog shows on subscribe, and doFinally dismisses it whether the request
     * succeeds or fails.
     */
    open fun vin(vin :String) {
        _model.vin(vin)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                    override fun onResult(t: List<EpcEntity>?, msg: String?) {
                        // Each entry is stamped with the queried vin before it is sent; a null or
                        // empty result leaves listEvent unchanged.
                        if (!t.isNullOrEmpty()){
                            t.forEach{
                                it.vin = vin
                            }
                            listEvent.value=t.toMutableList()

                        }
                        vinEvent.value = true
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        vinEvent.value = false
                    }
                }).apply {
                    addSubscribe(this)
                }
    }
}
