/*
 * Drives the third structure screen by loading the cached vehicle context, fetching parts and
 * images, and adding parts to or removing them from the cart. loadEpcDTO fills tid, vin and
 * reqAdd, which add, findpartsinfobypicnum and delete then send to the server. Each request runs
 * through the injected model on the RxUtils schedulers and is registered with addSubscribe.
 * Results reach the screen only through the SingleLiveEvent fields, and failures show the server
 * message as a toast.
 */
package com.obladex.epc.ui.structure

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.jsonBody
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.epc.data.model.EpcModel
import com.obladex.epc.di.component.DaggerEpcComponent
import com.obladex.epc.entity.PartInfoEntity
import com.obladex.epc.entity.ReqAdd

class StructureStep3ViewModel(application: Application) :
    BaseInjectViewModel<EpcModel>(application) {

    var epcDTO: EpcDTO? = null
    var partInfoEntity: PartInfoEntity? = null
    var cartAnimalListener: CartAnimatorListener? = null
    /**
     * Holds the cached tid, or -1 when the cached DTO has no epcEntity. It stays 0 until
     * loadEpcDTO finds a DTO.
     */
    var tid: Long = 0
    var vin: String? = null
    var type = 0
    /**
     * Set to 1 when the type-0 parts lookup fails and falls back to type 1.
     */
    var ecpType = 0
    /**
     * Request body for add. loadEpcDTO copies tid and vin into it, and no other field is set here.
     */
    var reqAdd = ReqAdd()
    /**
     * The path sent by getepcimagebypicpath, so it must be assigned before that call.
     */
    var picPath = ""
    var name = ObservableField<String>()
    var itemName = ObservableField<String>()
    var itemItemName = ObservableField<String>()
    var price = ObservableField<String>()
    var listEvent = SingleLiveEvent<MutableList<PartInfoEntity>>()
    var countEvent = SingleLiveEvent<Int>()
    /**
     * Posts true after a successful add and false after a successful delete, so observers can tell
     * which change happened.
     */
    var updateEvent = SingleLiveEvent<Boolean>()
    var thumbEvent = SingleLiveEvent<String>()
    var imgEvent = SingleLiveEvent<String>()

    /**
     * Builds the Dagger component and injects this instance while it is constructed, before any
     * request method can run.
     */
    init {
        DaggerEpcComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun loadEpcDTO() {

        // A missing entry or an object of another type becomes null through the safe cast, which
        // leaves tid, vin and reqAdd unchanged.
        epcDTO = _cache().getAsObject("epc_dto") as? EpcDTO
        if (epcDTO != null) {
            tid = epcDTO!!.epcEntity?.tid ?: -1
            vin = epcDTO!!.vin
            reqAdd.tid = tid
            reqAdd.vin = vin
        }

    }

    fun add() {
        addSubscribe(
            _model.add(jsonBody(reqAdd))
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {

                        msg?.toast()
                        // Signals the addition, then publishes the count returned by the server,
                        // which is also drawn on the cart badge.
                        updateEvent.value = true
                        countEvent.value = t
                        cartAnimalListener?.drawCountText("$t")

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )

    }

    fun getepcimagebypicpath(type: Int) {
        addSubscribe(
            _model
                .getepcimagebypicpath(type, picPath)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<String>() {
                    override fun onResult(t: String?, msg: String?) {
                        // Type 1 feeds the full-image event and type 2 the thumbnail event. Any
                        // other type drops the result.
                        if (type == 1)
                            imgEvent.value = t
                        if (type == 2)
                            thumbEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    fun findpartsinfobypicnum(type: Int, picNum: String) {
        addSubscribe(
            _model
                .findpartsinfobypicnum(type, picNum, tid, vin, 0)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MutableList<PartInfoEntity>>() {
                    override fun onResult(t: MutableList<PartInfoEntity>?, msg: String?) {
                        // A null list is posted as an empty one, so observers receive a list on
                        // success.
                        listEvent.value = t ?: mutableListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A type-0 failure records ecpType = 1 and retries once with type 1. A
                        // type-1 failure only toasts, so the fallback cannot loop, and other types
                        // fail without notice.
                        when (type) {
                            0 -> {
                                ecpType = 1
                                findpartsinfobypicnum(1, picNum)
                            }
                            1 -> {
                                msg?.toast()
                            }
                        }

                    }
                })
        )
    }

    fun delete(kpsCode: String?) {
        addSubscribe(
            _model
                .delete(tid, kpsCode)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        msg?.toast()
                        updateEvent.value = false
                        countEvent.value = t
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

    fun count() {
        addSubscribe(
            _model
                .count()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // A null count is published as 0.
                        countEvent.value = t ?: 0

                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        )
    }

}
