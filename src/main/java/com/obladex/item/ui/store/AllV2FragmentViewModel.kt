/*
 * Runs the product search for a store list screen with filters, and handles a few product actions.
 * Quality, category, brand, car and time filters are kept in fields and copied into one reused
 * `ReqStoreCenter` before each `StoreModel` search. Results go out through `SingleLiveEvent`s and
 * bus events. Filter events from the bus reset paging to page 1 and search again. The first load
 * falls back to a broader query when it returns nothing. `getUserConfig` reads the saved list
 * switch and then starts the first search.
 */
package com.obladex.item.ui.store

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext._postSticky
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.entity.CategoryName
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.QualityName
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.entity.StoreCenterEntity
import com.obladex.item.event.Event
import com.obladex.base.event.Event as BaseEvent

class AllV2FragmentViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {

    /**
     * Filter values, where null means no filter. They reach the server only when `appUserSearch`
     * copies them into `reqStoreCenter`, so setting them alone does not query.
     */
    var carName: String? = null
    var qualityName: String? = null
    var categoryName: String? = null
    var brandName: String? = null
    var startTime: Long? = null
    var endTime: Long? = null

    /**
     * One request object is reused by every search. `productDataEnum` starts at 4, and the
     * first-load fallback sets it to null; because the object is never rebuilt, that null remains
     * for all later searches.
     */
    var reqStoreCenter = ReqStoreCenter().apply {
        productDataEnum = 4
    }

    /**
     * Receives each response's product list, or an empty list when the response body is null.
     */
    var listEvent = SingleLiveEvent<List<ProductEsResult>>()

    /**
     * Only ever set to true here, on a successful search.
     */
    var isNet = true

    //后台存储的默认进仓产品列表产品标识
    var switch = 1

    /**
     * Forwarded as-is by `add`, so callers fill it in before calling.
     */
    var reqAdd = ReqAdd()
    /**
     * True from construction and from each `onRefresh` until a search settles. It stays true while
     * the first-load fallback search is running.
     */
    var refreshing = true
    /**
     * Becomes true after the first successful search and is never reset. It gates the one-time
     * empty-result fallback.
     */
    var inited = false //首次刷新标识

    //完成加载
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    //车型（已选中）
    var carNameEvent = SingleLiveEvent<String>()

    //进仓产品列表产品标识
    var switchBtnEvent = SingleLiveEvent<Int>()

    //通知消息
    var noticeEvent = SingleLiveEvent<Boolean>()

    init {
        // Dependencies are injected in `init`, before any request method can run.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Creates an inquiry for the product. On success it announces the update on the bus and then
     * opens the inquiry detail for the returned id. A failure only shows the server message, if
     * there is one.
     */
    fun saveinquirybysellerproductid(sellerProductId: Long) {
        addSubscribe(_model.saveinquirybysellerproductid(sellerProductId)
            .compose(RxUtils.schedulersTransformer()) //线程调度
            .subscribeWith(object : ApiSubscriber<Long?>() {
                override fun onResult(t: Long?, msg: String?) {
                    _post(BaseEvent.UpdateInquiryEvent().apply {
                        success = true
                    })
                    ArouterCenter.launchInquiryDetail(t!!, 2)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }
            }))
    }

    /**
     * Makes no network call. It posts an add-to-cart event that carries the current `reqAdd`; both
     * labels default to empty strings.
     */
    fun add(btnName: String = "", info: String = "") {
        LogUtils.e("add", "btnName = $btnName", "info = $info")
        _post(Event.AddCartEvent().apply {
            mAdd = reqAdd
            this.btnName = btnName
            this.info = info
        })
    }

    /**
     * Registers an arrival notice for the product and position. `noticeEvent` fires only after the
     * server accepts it.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {

        addSubscribe(_model.add(sellerProductId, sellerPositionsId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("商品5天内到货，您将收到到货通知")
                    noticeEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }
            }))
    }

    /**
     * Reads the user id from shared preferences. On success it applies the list switch, emits it,
     * and starts the first search. There is no failure handler, so a failed config call starts no
     * search here.
     */
    fun getUserConfig() {
        addSubscribe(_model.getUserConfig(sp().getLong("user_id"))
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<UserConfigEntity?>() {
                override fun onResult(t: UserConfigEntity?, msg: String?) {
                    switch = t?.defaultStoreBtnListSwitch ?: 2
                    switchBtnEvent.value = t?.defaultStoreBtnListSwitch ?: 2
                    appUserSearch()
                }
            }))
    }

    /**
     * Sends the current `switch`. `switchBtnEvent` is emitted only after the server succeeds.
     */
    fun updateSwitch() {
        addSubscribe(_model.updateSwitch(sp().getLong("user_id"), switch)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    switchBtnEvent.value = switch
                }
            }))
    }

    /**
     * Fetches car brands for the current request. They are posted as a sticky event so a
     * subscriber that registers later still gets the latest list; a null result becomes an empty
     * list.
     */
    fun storecarbrandsearch() {
        addSubscribe(_model.storecarbrandsearch(reqStoreCenter)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<MutableList<StoreCarBrandEntity>?>() {
                override fun onResult(t: MutableList<StoreCarBrandEntity>?, msg: String?) {
                    _postSticky(Event.CarEvent().apply {
                        brandHashList = t ?: mutableListOf()
                    })
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let {
                        toast(it)
                    }
                }
            }))
    }

    /**
     * Copies every filter into the request, so each call reflects the latest field values. On page
     * 1 the car brand search also runs, alongside this one.
     */
    fun appUserSearch() {
        reqStoreCenter.qualityName = qualityName
        reqStoreCenter.categoryName = categoryName
        reqStoreCenter.brandName = brandName
        reqStoreCenter.startTime = startTime
        reqStoreCenter.endTime = endTime
        reqStoreCenter.carName = carName
        if (reqStoreCenter.currentPage == 1) {
            storecarbrandsearch()
        }
        // Lets the nested fallback search keep the loading dialog up. The outer `doFinally` skips
        // its dismiss, and the nested call shows and later dismisses its own dialog.
        var retrying = false

        addSubscribe(_model.appusersearchv2(reqStoreCenter)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { if (!retrying) dismissDialog() }
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                override fun onResult(t: StoreCenterEntity?, msg: String?) {
                    isNet = true
                    finishTaskEvent.value = true

                    // Only page 1 rebuilds the filter option lists; later pages just add products.
                    if (reqStoreCenter.currentPage == 1) {

                        t?.qualityNameList?.apply {
                            for (qualityName: QualityName in this) {
                                // Marks the first option whose name equals the active filter. A
                                // null filter marks nothing, even if an option name is null.
                                if (qualityName.qualityName == this@AllV2FragmentViewModel.qualityName && this@AllV2FragmentViewModel.qualityName != null) {
                                    qualityName.selected = true
                                    break
                                }
                            }
                        }

                        t?.categoryNameList?.apply {
                            for (categoryName: CategoryName in this) {
                                if (categoryName.categoryName == this@AllV2FragmentViewModel.categoryName && this@AllV2FragmentViewModel.categoryName != null) {
                                    categoryName.selected = true
                                    break
                                }
                            }
                        }

                        // The brand label is matched in one of three forms: the English name when
                        // the Chinese name is blank, the Chinese name when the English name is
                        // blank, otherwise "cn/en". For example, cn "A" and en "B" match
                        // `brandName` "A/B".
                        t?.brandNameList?.apply {
                            for (brandName: BrandName in this) {
                                if (brandName.brandNameCn.isNullOrBlank()) {
                                    if (brandName.brandNameEn == this@AllV2FragmentViewModel.brandName && this@AllV2FragmentViewModel.brandName != null) {
                                        brandName.selected = true
                                        break
                                    }
                                } else if (brandName.brandNameEn.isNullOrBlank()) {
                                    if (brandName.brandNameCn == this@AllV2FragmentViewModel.brandName && this@AllV2FragmentViewModel.brandName != null) {
                                        brandName.selected = true
                                        break
                                    }
                                } else {
                                    if ("${brandName.brandNameCn}/${brandName.brandNameEn}" == this@AllV2FragmentViewModel.brandName && this@AllV2FragmentViewModel.brandName != null) {
                                        brandName.selected = true
                                        break
                                    }
                                }
                            }
                        }

                        // Posted even when the response is null, with empty lists in that case, so
                        // the filter panel always gets a fresh set.
                        _post(Event.SelectAllConditionEvent().apply {
                            qualityList = t?.qualityNameList ?: mutableListOf()
                            categoryList = t?.categoryNameList ?: mutableListOf()
                            brandList = t?.brandNameList ?: mutableListOf()
                        })
                    }

                    // Emitted before the fallback decision, so an empty first page still reaches
                    // the observer.
                    listEvent.value = t?.productEsResult ?: mutableListOf()

                    // The first load retries once with `productDataEnum` cleared and page 1.
                    // `inited` becomes true before the nested result arrives, so the nested call
                    // does not retry again. Later empty results just end refreshing.
                    if (!inited) {
                        if (t?.productEsResult.isNullOrEmpty()) {
                            reqStoreCenter?.apply {
                                productDataEnum = null
                                currentPage = 1
                            }
                            retrying = true
                            appUserSearch()
                        } else {
                            refreshing = false
                        }
                    } else {
                        refreshing = false
                    }
                    inited = true
                }

                // On failure the refresh ends and `inited` is left unchanged, so a later first
                // success can still use the fallback.
                override fun onFailure(code: Int?, msg: String?) {
                    finishTaskEvent.value = true
                    refreshing = false
                }
            }))
    }

    /**
     * Used only by the bus handlers. It restarts paging from page 1 with the current filters.
     */
    private fun onRefresh() {
        reqStoreCenter.currentPage = 1
        refreshing = true
        appUserSearch()
    }

    /**
     * Each filter event updates its own fields and then refreshes from page 1.
     */
    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.SelectResultEvent::class.java)
            .subscribe {
                // The values are taken from the event as-is, so a null from the event clears that
                // filter.
                qualityName = it.qualityName
                categoryName = it.categoryName
                brandName = it.brandName
                // A reset also clears the time range, which this event does not carry.
                if (it.isReset) {
                    startTime = null
                    endTime = null
                }
                onRefresh()
            })

        addSubscribe(_bus().toObservable(Event.SelectCarEvent::class.java)
            .subscribe {
                carName = it.carName
                // Echoes the selected car name to the UI before the refresh.
                carNameEvent.value = it.carName
                onRefresh()
            })

        addSubscribe(_bus().toObservable(Event.SelectTimeEvent::class.java)
            .subscribe {
                startTime = it.startTime
                endTime = it.endTime
                onRefresh()
            })
    }
}
