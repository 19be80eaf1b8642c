/*
 * Drives a paged, filtered product list for a logged-in user. Filter values arrive over the event
 * bus, are copied into one shared request object, and each search sends its product page to
 * observers through live events. A refresh of page 1 also fetches the car brands and the
 * filter-condition lists, marks the entries that match the current filters as selected, and posts
 * them on the bus. The user config call sets the list switch and then starts the first search. If
 * the first load returns no products, the search runs once more with the product data enum
 * cleared.
 */
package com.obladex.manufacture.ui.product

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.UserConfigEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.ext._postSticky
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.manufacture.data.model.ShopModel
import com.obladex.manufacture.di.component.DaggerManufactureComponent
import com.obladex.manufacture.entity.ProductEsResult
import com.obladex.manufacture.entity.ReqStoreCenter
import com.obladex.manufacture.entity.StoreCarBrandEntity
import com.obladex.manufacture.entity.StoreCenterEntity
import com.obladex.manufacture.event.Event

class ShopAllViewModel(application: Application) : BaseInjectViewModel<ShopModel>(application) {

    /**
     * Shared by every search, so paging and filter fields set here persist from one call to the
     * next.
     */
    lateinit var reqStoreCenter: ReqStoreCenter

    lateinit var listEvent: SingleLiveEvent<MutableList<ProductEsResult>>

    /**
     * The filter values below are copied into reqStoreCenter only when appUserSearch starts, so
     * changing them has no effect until the next search.
     */
    var qualityName: String? = null
    var categoryName: String? = null
    var brandName: String? = null
    var startTime: Long? = null
    var endTime: Long? = null
    var carName: String? = null
    var isNet = true

    var reqAdd = ReqAdd()
    /**
     * Set back to false when a search fails, when a later load finishes, or when the first load
     * returns products.
     */
    var refreshing = true
    /**
     * Stays false until the first successful search result and decides whether an empty result
     * triggers the retry.
     */
    var inited = false
    lateinit var finishTaskEvent:SingleLiveEvent<Boolean>
    lateinit var carNameEvent:SingleLiveEvent<String?>
    /**
     * Read from preferences on every access, so a login change is seen by the next search without
     * recreating the view model.
     */
    val isLogin:Boolean get() =  sp().getBoolean("is_login")
    lateinit var switchBtnEvent:SingleLiveEvent<Int>
    /**
     * Holds the list switch value: it is set from the user config, falling back to 2, and
     * updateSwitch sends it to the server.
     */
    var switch = 1
    lateinit var showMoreProductEvent:SingleLiveEvent<Boolean>

    init {
        reqStoreCenter = ReqStoreCenter()
        reqStoreCenter.productDataEnum = null
        // pageSize is also compared with the result total to decide whether more products exist
        // than fit on one page.
        reqStoreCenter.pageSize = 18
        listEvent = SingleLiveEvent<MutableList<ProductEsResult>>()
        finishTaskEvent = SingleLiveEvent<Boolean>()
        carNameEvent = SingleLiveEvent<String?>()
        switchBtnEvent = SingleLiveEvent<Int>()
        showMoreProductEvent = SingleLiveEvent<Boolean>()
        // _model is supplied by this injection, so none of the request methods may run before init
        // completes.
        DaggerManufactureComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    fun getUserConfig() {
        _model.getUserConfig(sp().getLong("user_id"))
            .compose(RxUtils.schedulersTransformer())  //线程调度
            .subscribeWith(object : ApiSubscriber<UserConfigEntity>() {
                override fun onResult(t: UserConfigEntity?, msg: String?) {
                    // A missing config or field falls back to 2; the search starts only after this
                    // point, so the switch is known before the first list is shown.
                    switch = t?.defaultStoreBtnListSwitch ?: 2
                    switchBtnEvent.value = t?.defaultStoreBtnListSwitch ?: 2
                    appUserSearch()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    super.onFailure(code, msg)
                }
            }).let { addSubscribe(it) }
    }

    fun updateSwitch() {
        // Observers see the new switch value only after the server accepts it; a failure leaves
        // switchBtnEvent unchanged.
        _model.updateSwitch(sp().getLong("user_id"),switch)
            .compose(RxUtils.schedulersTransformer())  //线程调度
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    switchBtnEvent.value = switch
                }
            }).let { addSubscribe(it) }
    }

    //车型 牌子
    private fun storecarbrandsearch() {
        // Returns silently without a request when the user is not logged in.
        if (!isLogin) {//没有登录
            return
        }
        _model.storecarbrandsearch(reqStoreCenter)
            .compose(RxUtils.schedulersTransformer())  //线程调度
            .subscribeWith(object : ApiSubscriber<List<StoreCarBrandEntity>>() {
                override fun onResult(t: List<StoreCarBrandEntity>?, msg: String?) {
                    Event.CarEvent().let {
                        // A null brand list is posted as an empty list, so subscribers always
                        // receive a list.
                        it.brandHashList = t ?: ArrayList()
                        _postSticky(it)//粘性发送
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // On failure the server message is shown as a toast when there is one.
                    msg?.let { toast(msg) }
                }

                override fun onFailure(code: Int?, msg: String?, t: List<StoreCarBrandEntity>?) {
                    super.onFailure(code, msg, t)
                }
            }).let { addSubscribe(it) }
    }

    fun appUserSearch() {
        if (!isLogin) {//没有登录
            return
        }
        reqStoreCenter.qualityName = qualityName
        reqStoreCenter.categoryName = categoryName
        reqStoreCenter.brandName = brandName
        reqStoreCenter.startTime = startTime
        reqStoreCenter.endTime = endTime
        reqStoreCenter.carName = carName
        // The brand request runs alongside the product search, and only for page 1.
        if (reqStoreCenter.currentPage == 1) {//刷新时 请求筛选条件数据
            storecarbrandsearch()
        }
        // When the first-load retry starts a new search, this flag stops this request's doFinally
        // from closing the progress dialog, so the dialog stays open until the retry finishes.
        var retrying = false
        _model.appusersearchv2(reqStoreCenter)
            .compose(RxUtils.schedulersTransformer())  //线程调度
            .doOnSubscribe { showDialog() }//显示进度条
            .doFinally { if (!retrying) dismissDialog() }//关闭进度条
            .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                override fun onResult(t: StoreCenterEntity?, msg: String?) {
                    // A null total counts as 0, so a total of 30 gives true and a total of 18
                    // gives false.
                    showMoreProductEvent.postValue((t?.total?:0) > reqStoreCenter.pageSize)

                    isNet = true
                    finishTaskEvent.value = true

                    if (reqStoreCenter.currentPage == 1) {//筛选条件
                        t?.let {
                            for (qualityNameEntity in it.qualityNameList.orEmpty()) {
                                // Only the first entry whose name equals the current filter is
                                // marked; a null filter marks nothing.
                                if (qualityNameEntity.qualityName == qualityName && qualityName != null) {
                                    qualityNameEntity.selected = true
                                    break
                                }
                            }
                            for (categoryNameEntity in it.categoryNameList.orEmpty()) {
                                if (categoryNameEntity.categoryName == categoryName && categoryName != null) {

                                    categoryNameEntity.selected = true
                                    break
                                }
                            }
                            // A brand with a blank Chinese name is matched on its English name,
                            // one with a blank English name on its Chinese name, and otherwise on
                            // "Cn/En", so Cn "A" with En "B" matches the brandName "A/B".
                            for (brandNameEntity in it.brandNameList.orEmpty()) {
                                if (brandNameEntity.brandNameCn.isNullOrBlank()) {
                                    if (brandNameEntity.brandNameEn == brandName && brandName != null) {
                                        brandNameEntity.selected = true
                                        break
                                    }
                                } else if (brandNameEntity.brandNameEn.isNullOrBlank()) {
                                    if (brandNameEntity.brandNameCn == brandName && brandName != null) {
                                        brandNameEntity.selected = true
                                        break
                                    }
                                } else if (("${brandNameEntity.brandNameCn}/${brandNameEntity.brandNameEn}" == brandName) && brandName != null) {
                                    brandNameEntity.selected = true
                                    break
                                }
                            }
                        }

                        // The condition lists are posted only for page 1, and any missing list is
                        // sent as an empty one.
                        Event.SelectAllConditionEvent().let {
                            it.qualityList = t?.qualityNameList ?: ArrayList()
                            it.categoryList = t?.categoryNameList ?: ArrayList()
                            it.brandList = t?.brandNameList ?: ArrayList()
                            _post(it)
                        }
                    }
                    // Each page replaces the event value, so a null product list is posted as an
                    // empty list.
                    listEvent.value = t?.productEsResult?.toMutableList() ?: ArrayList()//更新商品列表
                    LogUtils.e("productEsResult", "size = ${t?.productEsResult?.size ?: 0}")
                    if (!inited) {//首次加载
                        // Because inited becomes true right after this block, before the retry
                        // result arrives, an empty retry result does not start another search.
                        if (t?.productEsResult.isNullOrEmpty()) {//获取不到商品
                            reqStoreCenter.productDataEnum = null
                            reqStoreCenter.currentPage = 1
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

                override fun onFailure(code: Int?, msg: String?) {
                    // Finish is still signalled so the UI can stop loading; inited stays
                    // unchanged, so the next success is treated as the first load.
                    finishTaskEvent.value = true
                    refreshing = false
                }
            }).let { addSubscribe(it) }
    }


    /**
     * Page 1 makes appUserSearch also reload the brand and condition lists.
     */
    private fun onRefresh() {
        reqStoreCenter.currentPage = 1
        refreshing = true
        appUserSearch()
    }


    /**
     * 注册RxBus
     */
    override fun registerRxBus() {
        //筛选列表
        _bus().toObservable(Event.SelectResultEvent::class.java)
            .subscribe { t ->
                qualityName = t.qualityName
                categoryName = t.categoryName
                brandName = t.brandName
                // A null isReset leaves the time range as it was.
                t.isReset?.let {
                    if(it){
                        startTime = null
                        endTime = null
                    }
                }
                onRefresh()
            }
            .let {
                addSubscribe(it)
            }
        //车型列表
        _bus().toObservable(Event.SelectCarEvent::class.java)
            .subscribe { t ->
                carName = t.carName
                // The car name is pushed to the UI before the list refreshes.
                carNameEvent.value = t.carName
                onRefresh()
            }
            .let {
                addSubscribe(it)
            }

        //选择时间
        _bus().toObservable(Event.SelectTimeEvent::class.java)
            .subscribe { t ->
                startTime = t.startTime
                endTime = t.endTime
                onRefresh()
            }
            .let {
                addSubscribe(it)
            }
    }


}
