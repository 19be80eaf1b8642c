/*
 * ViewModel behind a product search list that keeps one mutable ReqSearch, sends it and other
 * requests through `_model`, and reports results to the view through SingleLiveEvent fields. Every
 * request follows the same path: it is composed with `RxUtils.schedulersTransformer()`, consumed
 * by an ApiSubscriber that posts results to events or toasts the failure message, and passed to
 * `addSubscribe`. Province selection is shared state: `getLocation` fills `code` from saved
 * preferences and `getProvince` later matches that code against the server list. So `getLocation`
 * should run before `getProvince`, or the match uses the default code.
 */
package com.obladex.home.ui.search

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.AddressEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.ext._postSticky
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.ReqSearch
import com.obladex.home.entity.SearchEntity
import com.obladex.home.event.Event

class SearchListContentViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {


    /**
     * Read by `saveinquirybysellerproductid`, so set it before calling that method.
     */
    var sellerProductId = 0L

    var type = 0

    var key = ObservableField<String?>()
    /**
     * Request body sent as it stands by `add()`; callers fill it beforehand.
     */
    var reqAdd = ReqAdd()
    /**
     * True while a search is pending. Both outcomes of `search()` set it to false, and a brand or
     * quality selection sets it to true again.
     */
    var refreshing = true
    /**
     * Shared search request that the bus handler and `getProvince` change in place before
     * `search()` sends it.
     */
    var reqSearch = ReqSearch()
    /**
     * Receives the search result, or null on failure, so observers can tell an empty result from
     * an error only by also checking other state.
     */
    var esEvent = SingleLiveEvent<SearchEntity?>()
    var countEvent = SingleLiveEvent<Int?>()
    var brandNameEvent = SingleLiveEvent<String?>()
    var finishTaskEvent = SingleLiveEvent<Boolean?>()
    var listProvinceEvent = SingleLiveEvent<List<AddressEntity>?>()
    var listCityEvent = SingleLiveEvent<List<AddressEntity>?>()
    var noticeEvent = SingleLiveEvent<Boolean>()
    var targetIdEvent = SingleLiveEvent<Long>()
    var firstEvent = SingleLiveEvent<Boolean>()
    /**
     * Index of the province matched in `getProvince`; it keeps its old value when nothing matches.
     */
    var currentPosition = 0
    /**
     * `code`/`name` hold the current province and `oldCode`/`oldName` a copy of it. `getLocation`
     * sets both codes and `getProvince` sets both names.
     */
    var code: Long? = 440000L
    var name: String = "广东省"
    var oldCode: Long? = 440000L
    var oldName: String = "广东省"

    override fun registerRxBus() {
        // A brand or quality selection overwrites both filters and resets `currentPage` to 1, so
        // the new filter starts from the first page before `search()` runs.
        val d = _bus().toObservable(Event.SelectBrandAndQualityEvent::class.java).subscribe {
            reqSearch.qualityName = it.quality
            reqSearch.brandName = it.brand
            reqSearch.currentPage = 1
            refreshing = true
            brandNameEvent.value = it.brand
            search()
        }
        addSubscribe(d)
    }

    /**
     * Posts the returned id to `targetIdEvent`; a null result posts nothing.
     */
    fun active(targetUserId: Long?, activeType: Int, referId: Long?) {
        val d =
            _model.active(targetUserId, activeType, referId, null).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        t?.apply {
                            targetIdEvent.value = this
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.apply {
                            toast(this)
                        }
                    }
                })
        addSubscribe(d)
    }

    /**
     * A saved location only replaces the codes; `name` stays as it was until `getProvince` finds
     * the matching entry.
     */
    fun getLocation() {
        val location = sp().getString("location")
        if (location.isNullOrBlank()) {
            // No saved location: fall back to the default province
            code = 440000L
            name = "广东省"
            oldCode = 440000L
            oldName = "广东省"
        } else {
            gson().fromJson(location, SpLocation::class.java).apply {
                code = provinceCode
                oldCode = provinceCode
            }
        }
    }


    /**
     * Uses the `sellerProductId` field and opens the inquiry detail with the id returned by the
     * server.
     */
    fun saveinquirybysellerproductid() {
        val d = _model.saveinquirybysellerproductid(sellerProductId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, msg: String?) {
                    ArouterCenter.launchInquiryDetail(t!!, 2)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }
            })
        addSubscribe(d)
    }

    /**
     * Asks for a count with argument 2; a null result is posted as 0, so observers always receive
     * a number.
     */
    fun count() {
        val d = _model.count(2).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    countEvent.value = t ?: 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }

            })
        addSubscribe(d)
    }

    /**
     * On success it chains a `count()` call, so `countEvent` fires after each successful add.
     */
    fun add() {
        val d = _model.add(reqAdd).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    toast("加入购物车成功")
                    count()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }

            })
        addSubscribe(d)
    }


    /**
     * Uses the two-id overload of `_model.add`; success toasts and sets `noticeEvent` to true.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        val d = _model.add(sellerProductId, sellerPositionsId).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("商品5天内到货，您将收到到货通知")
                    noticeEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }

            })
        addSubscribe(d)
    }


    fun search() {
        val d = _model.appsearch(reqSearch).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<SearchEntity>() {
                override fun onResult(t: SearchEntity?, msg: String?) {
                    super.onResult(t, msg)
                    finishTaskEvent.value = true
                    esEvent.value = t
                    // Posted as sticky, so subscribers that register later still get the last
                    // list; a null list is replaced with an empty one.
                    _postSticky(Event.QualityNameEvent().apply {
                        qualityNameList = t?.qualityNameList ?: arrayListOf()
                    })
                    refreshing = false
                }

                // Failure mirrors success for `finishTaskEvent` and `refreshing`, but sends null
                // to `esEvent` and posts no quality event.
                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                    finishTaskEvent.value = true
                    refreshing = false
                    esEvent.value = null
                    msg?.apply {
                        toast(this)
                    }
                }
            })
        addSubscribe(d)
    }

    /**
     * Loads the top-level list (null parent) and stops at the first entry whose code equals
     * `code`. With `code` = 440000 and entries [110000, 440000], index 1 is marked selected,
     * `currentPosition` becomes 1 and `reqSearch.code` is set. Without a match, `reqSearch.code`
     * and `name` keep their old values. The list is posted either way.
     */
    fun getProvince() {
        val d = _model.addressList(null).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<AddressEntity>>() {
                override fun onResult(t: List<AddressEntity>?, msg: String?) {
                    // Preselect the province matching the current code
                    if (!t.isNullOrEmpty()) {
                        for ((index, addressEntity) in t.withIndex()) {
                            if (addressEntity.code == code) {
                                reqSearch.code = code
                                firstEvent.value = true
                                name = addressEntity.name ?: ""
                                oldName = name
                                addressEntity.selected = true
                                currentPosition = index
                                break
                            }
                        }
                    }
                    listProvinceEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }

            })
        addSubscribe(d)
    }

    /**
     * Passes the province code as the parent and posts the returned list as is, null included.
     */
    fun getCity(bankprovince: Long?) {
        val d = _model.addressList(bankprovince).compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<AddressEntity>>() {
                override fun onResult(t: List<AddressEntity>?, msg: String?) {
                    listCityEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.apply {
                        toast(this)
                    }
                }

            })
        addSubscribe(d)
    }

    /**
     * Injection runs during construction, so dependencies are in place before any of the request
     * methods above can be called.
     */
    init {
        DaggerSearchComponent.builder().appComponent(appComponent()).build().inject(this)
    }
}
