/*
 * Holds the main screen's state and its server calls. Each request method takes a call from the
 * injected model, runs it through RxUtils.schedulersTransformer, handles it with an ApiSubscriber
 * and registers the disposable through addSubscribe. Results are either saved to shared
 * preferences through sp() or pushed into SingleLiveEvent fields that the screen observes.
 * registerRxBus links app-wide bus events to these requests: apply events re-run init and info,
 * and an order message is kept in orderMessage so that checkrecomendorder's callbacks can read it
 * later. The init block builds the Dagger component and injects this instance before any request
 * runs.
 */
package com.obladex.manufacture.ui

import android.app.Application
import android.net.Uri
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CRMEntity
import com.obladex.base.entity.CompanyEntity
import android.app.Activity
import android.content.Intent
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
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.manager.IMManager
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rong.entity.ConversationOrderMessage
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ManufactureModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import io.reactivex.disposables.Disposable
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation

class MainViewModel(application: Application) : BaseInjectViewModel<ManufactureModel>(application) {
    var inquiryEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Set by UpdateLovelyCarCount bus events; true whenever the reported count is non-zero.
     */
    var alreadyAddLovelyCar: Boolean = false

    var versionEntityEvent: SingleLiveEvent<VersionEntity> = SingleLiveEvent()

    /**
     * Filled by init() from the response's checkRemark; stays an empty string when the response or
     * the remark is null.
     */
    var checkRemarks = ""

    var showApply: Boolean = true

    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    var logoutEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Holds the most recent message from a SendZPOrderEvent; checkrecomendorder's callbacks read
     * its recommendOrderId and price, so it must be set before that request completes.
     */
    var orderMessage: ConversationOrderMessage? = null

    var mainPositionEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    var infoEvent: SingleLiveEvent<InfoEntity> = SingleLiveEvent()

    /**
     * Makes infoEvent fire only for the first successful info() response in this view model's
     * lifetime; later responses still update preferences.
     */
    var infoEventFlag = false

    var vinEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var listEvent: SingleLiveEvent<List<EpcEntity>> = SingleLiveEvent()

    init {
        DaggerManufactureComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    /**
     * Returns 5 when no user type has been stored.
     */
    fun getUserType() = sp().getInt("user_type", 5)

    fun getTypeEnum() = sp().getInt("type_enum", -1)

    /** 去应用市场更新 */
    fun skip(activity: Activity) {
        // runCatching swallows the exception thrown when no app handles the market intent, so the
        // tap does nothing instead of crashing.
        runCatching {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${activity.packageName}")))
        }
    }

    /**
     * Returns -1 when nothing has been stored; init() also writes -1 when the server reports no
     * audit status.
     */
    fun getAuditStatusEnum() = sp().getInt("audit_status_enum", -1)

    // The getter always reads the stored login state; the setter only keeps a local copy
    var isLogin: Boolean = false
        get() {
            return sp().getBoolean("is_login")
        }
        set(isLogin) {
            field = isLogin
        }

    fun count() {
        val subscription = _model.count()
            .compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<CountEntity>() {
                override fun onResult(data: CountEntity?, msg: String?) {
                    // A null response or null count becomes 0, and failures post 0 as well, so
                    // observers get a value either way.
                    countEvent.value = data?.count ?: 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    countEvent.value = 0
                }

            })
        addSubscribe(subscription)
    }

    fun getSysZy(type: Int = 0) {
        val subscription = _model.getsys("obladexHomeZY")
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                override fun onResult(data: SystemConfig?, msg: String?) {
                    // Takes the first config entry's content as a Long: "42" gives 42, while an
                    // empty list, null content or non-numeric text gives 0. The result is both
                    // stored and used for launching.
                    val id = data?.list?.firstOrNull()?.content?.toLongOrNull() ?: 0L
                    sp().put("proprietary_id", id)
                    ArouterCenter.launchSelf(id, type)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

            })
        addSubscribe(subscription)
    }

    fun checkrecomendorder(id: Long) {
        val subscription = _model.checkrecomendorder(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(data: Void?, msg: String?) {
                    val send = arrayListOf<GoodsIdNum>()
                    val goodsIdNum = GoodsIdNum()
                    // Adds a single offer entry only when a recommend order id is present; for
                    // "17" the list holds one GoodsIdNum with offerId 17, otherwise it goes out
                    // empty.
                    if (!(orderMessage?.recommendOrderId.isNullOrBlank())) {
                        goodsIdNum.offerId = orderMessage?.recommendOrderId!!.toLong()
                        send.add(goodsIdNum)
                    }

                    // Requires orderMessage and its price to be non-null, because both are
                    // force-unwrapped here.
                    ArouterCenter.launchOrder(
                        send,
                        3,
                        arrayListOf(),
                        orderMessage?.recommendOrderId,
                        false,
                        orderMessage?.price!!.toDouble()
                    )
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // When the check fails, opens the recommend-order page with the server
                    // message, or an empty string if there is none.
                    ArouterCenter.launchOrderRecommend(msg ?: "")
                }

            })
        addSubscribe(subscription)
    }

    fun get() {
        // Sends the installed version name; the observer of versionEntityEvent decides what to do
        // with the reply.
        val subscription = _model.get(AppUtils.getAppVersionName())
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<VersionEntity>() {
                override fun onResult(data: VersionEntity?, msg: String?) {
                    versionEntityEvent.value = data
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

            })
        addSubscribe(subscription)
    }

    fun syncCrm() {
        // Skips the request when the stored login flag is false.
        if (!isLogin) return
        val subscription = _model.syncCrm()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CRMEntity>() {
                override fun onResult(data: CRMEntity?, msg: String?) {
                    // Stores an empty token when the response or its token is null.
                    sp().put("crm_token", data?.token ?: "")
                }

                override fun onFailure(code: Int?, msg: String?) {
                }
            })
        addSubscribe(subscription)
    }

    /**
     * This overload looks up one IM contact by id and refreshes the local IM user cache.
     */
    fun get(userId: Long) {
        val subscription = _model.get(userId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<IMContactEntity>() {
                override fun onResult(data: IMContactEntity?, msg: String?) {
                    data?.let {
                        // Caches the user id, display name and a portrait URI built by appending
                        // the returned portrait path to a fixed host prefix.
                        IMManager.updateUserInfoCache(
                            "${it.userId}",
                            "${it.imShowName}",
                            Uri.parse("http://img.example${it.portraitUri}")
                        )
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // Only a failure message that exactly matches this text removes the private
                    // conversation with that user.
                    if ("无效的用户" == msg) {
                        RongIMClient.getInstance()
                            .removeConversation(
                                Conversation.ConversationType.PRIVATE,
                                "$userId",
                                null
                            )
                    }
                }

            })
        addSubscribe(subscription)
    }

    /**
     * 初始化
     */
    fun init() {
        val subscription = _model.init()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                override fun onResult(data: CompanyEntity?, msg: String?) {
                    // A null audit status resets both values to -1, even if company data came
                    // back.
                    if (data?.auditStatusEnum == null) {
                        sp().put("type_enum", -1)
                        sp().put("audit_status_enum", -1)
                    } else {
                        // data cannot be null here, because the check above read auditStatusEnum
                        // from it.
                        sp().put("type_enum", data!!.company?.typeEnum ?: -1)
                        sp().put("audit_status_enum", data?.auditStatusEnum ?: -1)
                    }
                    checkRemarks = data?.checkRemark ?: ""
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

            })
        addSubscribe(subscription)
    }

    fun info() {
        if (!isLogin) return
        val subscription = _model.info()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<InfoEntity>() {
                override fun onResult(data: InfoEntity?, msg: String?) {
                    data?.let {
                        // Missing numeric fields are stored as 0; manufacture_CARD becomes true
                        // only when isHaveArchives equals 1.
                        sp().put("can_to_seller", it.canToSeller ?: 0)
                        sp().put("is_temporary", it.isTemporary ?: 0)
                        sp().put("approve_status", it.approveStatus ?: 0)
                        sp().put("manufacture_CARD", it.isHaveArchives == 1)
                    }
                    com.blankj.utilcode.util.LogUtils.e("Dialog", "login info")
                    if (!infoEventFlag) {
                        infoEvent.value = data
                        infoEventFlag = true
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                }

            })
        addSubscribe(subscription)
    }

    fun active() {
        // Passes null and 0 for every argument and posts the returned id only when it is non-null.
        val subscription = _model.active(null, 0, null, null)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(data: Long?, msg: String?) {
                    data?.let {
                        targetIdEvent.value = it
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }

            })
        addSubscribe(subscription)
    }

    override fun registerRxBus() {
        // Every bus subscription below goes through addSubscribe, so each is disposed together
        // with this view model's other subscriptions.
        var subscription: Disposable = _bus().toObservable(Event.ApplyEvent::class.java).subscribe {
            if (it.success) {
                init()
            }
        }
        addSubscribe(subscription)
        // Any logout event posts true for the screen to act on.
        subscription = _bus().toObservable(Event.LogoutEvent::class.java).subscribe {
            logoutEvent.value = true
        }
        addSubscribe(subscription)
        subscription = _bus().toObservable(Event.FinishMainEvent::class.java).subscribe {
            if (it.success) {
                finish()
            }
        }
        addSubscribe(subscription)
        subscription = _bus().toObservable(Event.ApplySuccessEvent::class.java).subscribe {
            if (it.success) {
                // Starts init() and info() back to back; they run independently, so either can
                // finish first.
                init()
                info()
            }
        }
        addSubscribe(subscription)
        // Because this is a sticky subscription, it also receives the last event posted before
        // subscribing. Ids containing "-" are ignored, and non-numeric ids such as "abc" throw
        // NumberFormatException, which is caught and printed.
        subscription = _bus().toObservableSticky(Event.UpdateUserInfoEvent::class.java).subscribe {
            if (it.userId != null && !it.userId.contains("-")) {
                try {
                    get(it.userId.toLong())
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        addSubscribe(subscription)
        subscription = _bus().toObservable(Event.SendZPOrderEvent::class.java).subscribe {
            // Stores the message before branching so that checkrecomendorder's callbacks can read
            // it afterwards. Codes not listed below are ignored.
            orderMessage = it.message
            when (orderMessage?.code) {
                "IM:SELLER_SET_NAILING_FEE" -> {
                    // Requires a non-null numeric id; a missing or non-numeric id throws inside
                    // the bus subscriber.
                    ArouterCenter.launchOrderDetail(orderMessage?.id?.toLong()!!)
                }
                "IM:MESSAGE_RECOMMEND_ORDER" -> {
                    // Requires a non-null recommendOrderId that parses as a Long.
                    checkrecomendorder(orderMessage?.recommendOrderId!!.toLong())
                }
                "IM:BUYER_SEND_ORDER" -> {
                    ArouterCenter.launchOrderDetail(orderMessage?.id?.toLong()!!)
                }
            }
        }
        addSubscribe(subscription)
        subscription =
            _bus().toObservable(Event.MainPositionEvent::class.java).subscribe {
                // Forwards the requested tab position to the screen unchanged.
                mainPositionEvent.value = it.position
            }
        addSubscribe(subscription)
        subscription =
            _bus().toObservable(Event.UpdateLovelyCarCount::class.java).subscribe {
                LogUtils.e("alreadyAddLovelyCar", "count = "+it.lovelyCarCount)
                // For example, a count of 3 gives true and a count of 0 gives false.
                alreadyAddLovelyCar = it.lovelyCarCount != 0
            }
        addSubscribe(subscription)
    }

    fun vin(vin: String) {
        // The dialog is shown when the request is subscribed, and doFinally dismisses it on
        // success, error or disposal.
        val subscription = _model.vin(vin)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                override fun onResult(data: List<EpcEntity>?, msg: String?) {
                    data?.let {
                        if (it.isNotEmpty()) {
                            // Stamps every entry with the queried VIN. An empty or null list is
                            // not posted to listEvent, but vinEvent still reports true.
                            it.forEach { it.vin = vin }
                            listEvent.value = it.toMutableList()
                        }
                    }
                    vinEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    // Posts false so the screen can tell a failed lookup from an empty result.
                    vinEvent.value = false
                }

            })

        addSubscribe(subscription)
    }

}
