/*
 * Runs a store product search and the actions taken from its results: asking for a quote, adding
 * to the cart, setting an arrival notice and reading the cart count. Every request goes through
 * RxUtils' scheduler transformer and is registered with addSubscribe, and every failure except the
 * search's shows the server message as a toast. The shared state is reqStoreCenter plus the three
 * selected filter names. appUserSearch copies those names into the request before each call. On
 * page 1 it also starts storecarbrandsearch and rebuilds the brand and category filter lists.
 * Results reach the view through single-fire events, and a successful add calls count so the cart
 * number updates.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.entity.CarName
import com.obladex.item.entity.CategoryName
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.entity.StoreCenterEntity

class SupportCouponViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {

    /**
     * Changed only by a page-1 search result: true when both the brand list and the category list
     * come back null or empty.
     */
    var showRightError = ObservableBoolean(false)//是否显示无搜索结果
    //是否刷新
    var refreshing = true

    var key = ObservableField<String>()

    /**
     * Request shared by appUserSearch and storecarbrandsearch; its currentPage decides whether the
     * filter lists are rebuilt, and the two enum fields set here are not changed again by this
     * class.
     */
    var reqStoreCenter = ReqStoreCenter().apply {
        productDataEnum = 4
        searchType = 1
    }

    var startTime: Long? = null
    var endTime: Long? = null

    /**
     * Currently selected filter values, copied into reqStoreCenter on each search and compared
     * with the returned names to mark entries as selected; null marks nothing.
     */
    var carName: String? = null
    var categoryName: String? = null
    var brandName: String? = null

    var carListEvent = SingleLiveEvent<MutableList<CarName>>()
    var categoryListEvent = SingleLiveEvent<MutableList<CategoryName>>()
    var brandListEvent = SingleLiveEvent<MutableList<BrandName>>()
    var listEvent = SingleLiveEvent<MutableList<ProductEsResult>>()

    /**
     * Body sent by add(); the caller fills it in before calling.
     */
    var reqAdd = ReqAdd()

    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var noticeEvent = SingleLiveEvent<Boolean>()
    var countEvent = SingleLiveEvent<Int>()

    init {
        // Injection runs during construction, so the model used by the request methods is ready
        // before any of them can be called.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 立即询价
     */
    fun saveinquirybysellerproductid(sellerProductId: Long) {
        _model.saveinquirybysellerproductid(sellerProductId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long?>() {
                    // On success it posts an inquiry update event and then opens the inquiry
                    // detail for the returned id.
                    override fun onResult(t: Long?, msg: String?) {
                        _post(Event.UpdateInquiryEvent().apply { success = true })
                        ArouterCenter.launchInquiryDetail(t!!, 2)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).also { addSubscribe(it) }
    }

    /**
     * 加入购物车
     */
    fun add() {
        _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    // After a successful add, count() re-reads the cart quantity so countEvent
                    // reflects the new item.
                    override fun onResult(t: Int?, msg: String?) {
                        toast("加入购物车成功")
                        count()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).also { addSubscribe(it) }
    }

    /**
     * 到货提醒
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        // Uses the model's two-argument add with the product and position ids; on success
        // noticeEvent tells the view the reminder is set.
        _model.add(sellerProductId, sellerPositionsId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        toast("商品5天内到货，您将收到到货通知")
                        noticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).also { addSubscribe(it) }
    }

    /**
     * 查询购物车商品数量
     */
    fun count() {
        _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // A null count is published as 0.
                        countEvent.value = t ?: 0
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).also { addSubscribe(it) }
    }

    /**
     * 查询品牌
     */
    fun storecarbrandsearch() {
        _model.storecarbrandsearch(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MutableList<StoreCarBrandEntity>?>() {
                    override fun onResult(t: MutableList<StoreCarBrandEntity>?, msg: String?) {
                        val list = mutableListOf<CarName>()
                        // Car names are built only for page 1; later pages still publish an empty
                        // list to carListEvent.
                        if (reqStoreCenter.currentPage == 1) {
                            t?.forEach {
                                // Every brand in every entity whose name equals carName is
                                // flagged, with no early exit, and the flag is copied into its
                                // CarName.
                                it.brandNameList?.forEach { brand ->
                                    if (brand.brandName == carName && carName != null) {
                                        brand.selected = true
                                    }
                                    list.add(CarName(brand.brandName, brand.selected))
                                }
                            }
                        }

                        carListEvent.value = list
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                }).also { addSubscribe(it) }
    }

    /**
     * 搜索列表
     */
    fun appUserSearch() {

        // The filters are copied first so that both the brand request and the product request use
        // the current selection.
        reqStoreCenter.categoryName = categoryName
        reqStoreCenter.brandName = brandName
        reqStoreCenter.carName = carName

        // Page 1 starts the car-brand request in parallel with the product search; both read the
        // same reqStoreCenter.
        if (reqStoreCenter.currentPage == 1) {
            storecarbrandsearch()
        }

        _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }.doFinally {
                    dismissDialog()
                }.subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                    override fun onResult(t: StoreCenterEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        if (reqStoreCenter.currentPage == 1) {
                            // Only the first category whose name equals categoryName is marked; a
                            // null categoryName marks none.
                            t?.categoryNameList?.firstOrNull {
                                it.categoryName == categoryName && categoryName != null
                            }?.apply {
                                selected = true
                            }
                            // only the first matching brand gets selected
                            run loop@{
                                // The comparison key depends on which names are present: "Cn/En"
                                // when both are non-blank, otherwise the non-blank one, and
                                // brandNameEn when both are blank. For example, Cn "Foo" and En
                                // "Bar" match brandName "Foo/Bar". return@loop leaves the run
                                // block, which stops the forEach.
                                t?.brandNameList?.forEach {
                                    if (!it.brandNameCn.isNullOrBlank()) {
                                        if (!it.brandNameEn.isNullOrBlank()) {
                                            if (it.brandNameCn + "/" + it.brandNameEn == brandName && brandName != null) {
                                                it.selected = true
                                                return@loop
                                            }
                                        } else {
                                            if (it.brandNameCn == brandName && brandName != null) {
                                                it.selected = true
                                                return@loop
                                            }
                                        }
                                    } else {
                                        if (it.brandNameEn == brandName && brandName != null) {
                                            it.selected = true
                                            return@loop
                                        }
                                    }
                                }
                            }
                            // Null lists are published as empty lists, so observers always get a
                            // list.
                            brandListEvent.value = t?.brandNameList ?: mutableListOf()
                            categoryListEvent.value = t?.categoryNameList ?: mutableListOf()
                            // The empty-result hint shows only when both filter lists are empty;
                            // either list having entries hides it.
                            if (t?.brandNameList.isNullOrEmpty() && t?.categoryNameList.isNullOrEmpty()) {
                                showRightError.set(true)
                            } else {
                                showRightError.set(false)
                            }
                        }
                        finishTaskEvent.value = true
                        // Products are published for every page, including an empty list when the
                        // result or its product list is null.
                        listEvent.value = t?.productEsResult ?: mutableListOf()
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // On failure no toast is shown; the view still gets finishTaskEvent and an
                        // empty product list, and refreshing ends.
                        finishTaskEvent.value = true
                        refreshing = false
                        listEvent.value = mutableListOf()
                    }
                }).also { addSubscribe(it) }
    }
}
