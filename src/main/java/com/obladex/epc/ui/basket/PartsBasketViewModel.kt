/*
 * Backs the parts basket screen: each request method starts one call on the injected model, runs
 * it through the shared scheduler transformer and reports the outcome through a SingleLiveEvent or
 * a toast instead of a return value. Company status fetched by init is written to shared
 * preferences and read back by the getters, so those getters reflect the server only after init
 * has succeeded. findall reads pageSize and currentPage and clears refreshing, and bus events for
 * applications rerun init. Every subscription is registered with addSubscribe.
 */
package com.obladex.epc.ui.basket

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.event.Event
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.epc.data.model.PartsBasketModel
import com.obladex.epc.di.component.DaggerPartsBasketComponent
import com.obladex.epc.entity.PartsBasket
import com.obladex.epc.entity.PartsBasketEntity
import com.obladex.base.entity.CompanyEntity

class PartsBasketViewModel(application: Application) :
    BaseInjectViewModel<PartsBasketModel>(application) {

    /**
     * Injection fills _model, which every request method uses, so it has to run before any of them
     * is called.
     */
    init {
        DaggerPartsBasketComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * findall passes pageSize and currentPage as they stand, so callers set currentPage before
     * calling it; the defaults request page 1 with 20 entries.
     */
    var pageSize = 20
    var currentPage = 1
    /**
     * Starts true and is set to false by findall on both success and failure, so it marks only the
     * first load or a refresh still in flight.
     */
    var refreshing = true
    /**
     * Fires true when findall ends either way, so the screen can stop its refresh or load-more
     * indicator.
     */
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Holds the remark from the last successful init; it stays empty until then, or when the
     * server sends none.
     */
    var checkRemarks = ""

    /**
     * Falls back to 5 when no user type is stored, which is the value init treats as not yet set.
     */
    fun getUserType(): Int {
        return sp().getInt("user_type", 5)
    }

    /**
     * Returns -1 until init has stored a company type, or when the company has none.
     */
    fun getTypeEnum(): Int {
        return sp().getInt("type_enum", -1)
    }

    fun getAuditStatusEnum(): Int {
        return sp().getInt("audit_status_enum", -1)
    }

    var listEvent: SingleLiveEvent<List<PartsBasket>> = SingleLiveEvent()
    var deleteEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var deleteKpsCodeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var deleteAllEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var targetIdEvent: SingleLiveEvent<Long> = SingleLiveEvent()

    /**
     * A successful apply event reruns init, so the stored type and audit status follow the new
     * application state.
     */
    override fun registerRxBus() {
        addSubscribe(
            _bus().toObservable(Event.ApplySuccessEvent::class.java)
                .subscribe {
                    if (it.success) {
                        init()
                    }
                }
        )
        addSubscribe(
            _bus().toObservable(Event.ApplyEvent::class.java)
                .subscribe {
                    if (it.success) {
                        init()
                    }
                }
        )
        addSubscribe(
            _bus().toObservable(Event.ApplySuccessEvent::class.java)
                .subscribe {
                    if (it.success) {
                        init()
                    }
                }
        )
        addSubscribe(
            _bus().toObservable(Event.ApplyEvent::class.java)
                .subscribe {
                    if (it.success) {
                        init()
                    }
                }
        )
    }

    fun init() {
        addSubscribe(
            _model.init()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CompanyEntity>() {
                    override fun onResult(t: CompanyEntity?, msg: String?) {
                        // Only audit status 2 counts as approved. For example, status 2 with
                        // company type 3 and a stored user type of 5 makes the user type 3.
                        val success = t?.auditStatusEnum == 2
                        // With no audit status, both keys are reset to -1, so values from an
                        // earlier company do not linger.
                        if (t?.auditStatusEnum == null) {
                            sp().put(
                                "type_enum",
                                -1
                            )
                            sp().put(
                                "audit_status_enum",
                                -1
                            )
                        } else {
                            // A missing company stores -1 as its type, even when an audit status
                            // is present.
                            sp().put(
                                "type_enum",
                                t.company?.typeEnum ?: -1
                            )
                            sp().put(
                                "audit_status_enum",
                                t.auditStatusEnum ?: -1
                            )
                        }
                        // An approved company's type replaces the default user type 5
                        if (success && getUserType() == 5) {
                            setUserType(t?.company?.typeEnum!!)
                        }
                        // A null entity or remark leaves an empty string, so readers never see
                        // null.
                        checkRemarks = t?.checkRemark ?: ""
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )

    }

    fun active() {
        addSubscribe(
            _model.active(null, 0, null, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        t?.let {
                            targetIdEvent.value = t
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }

    fun findall() {
        addSubscribe(
            _model.findall(pageSize, currentPage)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<PartsBasketEntity>() {
                    override fun onResult(t: PartsBasketEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // A null entity or list becomes an empty list, so observers always receive
                        // a list.
                        listEvent.value = t?.list ?: kotlin.collections.ArrayList()
                        refreshing = false
                    }

                    // The failure path mirrors success with an empty list, so the indicator stops
                    // and the screen can show an empty state.
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                        finishTaskEvent.value = true
                        listEvent.value = kotlin.collections.ArrayList()
                        refreshing = false
                    }
                })
        )
    }

    fun deleteall() {
        addSubscribe(
            _model.deleteall()
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("清空配件篮成功")
                        // deleteAllEvent fires only on success; a failure shows just the server
                        // message.
                        deleteAllEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }

    /**
     * The returned Int is not read; any successful response counts as a deletion.
     */
    fun delete(tid: Long, kpsCode: String?) {
        addSubscribe(
            _model.delete(tid, kpsCode)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        toast("删除配件成功")
                        deleteEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }

    /**
     * Uses the same model call as delete but signals deleteKpsCodeEvent, so the screen can tell a
     * per-code removal from a plain one.
     */
    fun deleteKpsCode(tid: Long, kpsCode: String?, oem: String?) {
        addSubscribe(
            _model.delete(tid, kpsCode)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        toast("删除配件成功")
                        deleteKpsCodeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        )
    }

}
