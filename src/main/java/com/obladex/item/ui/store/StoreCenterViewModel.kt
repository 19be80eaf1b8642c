/*
 * Loads one store's page (header, product pages, filter lists, promotions) through StoreModel and
 * hands the results to the UI as one-shot SingleLiveEvent values and data-binding observable
 * fields. The UI fills reqStoreCenter and the four selected filter names, then calls
 * appUserSearch. On page 1 that call marks the matching filter entries as selected, publishes the
 * lists and sets showError. On every page it publishes products and the store header. apppromotion
 * runs the same search endpoint with its own fixed request, save flips the favorite flag, and
 * active posts a returned id to targetIdEvent.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqSave
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.entity.CarName
import com.obladex.item.entity.CategoryName
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.QualityName
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCenterEntity

class StoreCenterViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    /**
     * Receives the product list of whichever page appUserSearch just loaded; a null product list
     * or a failed call is posted as an empty list.
     */
    var productEsResultListEvent = SingleLiveEvent<List<ProductEsResult>>()
    /**
     * Starts true and is set false once appUserSearch finishes, whether it succeeded or failed.
     */
    var refreshing = true
    /**
     * Shared search request: its currentPage decides whether appUserSearch rebuilds the filter
     * lists, and its sellerUserId is what active sends.
     */
    var reqStoreCenter = ReqStoreCenter()
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var showContentError = ObservableBoolean(false)
    var showPromotionEvent = SingleLiveEvent<Boolean>()
    var qualityListEvent = SingleLiveEvent<List<QualityName>>()
    var categoryListEvent = SingleLiveEvent<List<CategoryName>>()
    var brandListEvent = SingleLiveEvent<List<BrandName>>()
    var carListEvent = SingleLiveEvent<List<CarName>>()
    /**
     * Last selected filter names; on page 1 each is compared with the server's entries, and a null
     * name never matches anything.
     */
    var qualityName: String? = null
    var categoryName: String? = null
    var brandName: String? = null
    var carName: String? = null
    var storeName = ObservableField<String>()
    var storeLogo = ObservableField<String>()
    var storeBg = ObservableField<String>()
    var scope = ObservableField<String>()
    var isCollection = ObservableBoolean()
    /**
     * Starts true so the page shows content until a failure with the store-missing code sets it
     * false; each successful search sets it back to true.
     */
    var storeExist = ObservableBoolean(true)
    /**
     * Request body sent by save.
     */
    var reqSave = ReqSave()
    var isScope = ObservableBoolean()
    var inited = false
    var storeType = SingleLiveEvent<Int>()
    var showError = ObservableBoolean()

    var storeCenterEntityEvent = SingleLiveEvent<StoreCenterEntity>()

    /**
     * The success callback carries no data, so the favorite flag is inverted locally (true becomes
     * false and the reverse); only onResult is overridden here.
     */
    fun save() {
        addSubscribe(
                _model.save(reqSave)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Void>() {
                            override fun onResult(t: Void?, msg: String?) {
                                if (isCollection.get()) {
                                    isCollection.set(false)
                                } else {
                                    isCollection.set(true)
                                }
                            }
                        })
        )
    }


    /**
     * Receives the Long returned by active.
     */
    var targetIdEvent = SingleLiveEvent<Long>()

    /**
     * Sends the seller id from reqStoreCenter with a fixed 0 and two null arguments; a non-null
     * failure message is shown as a toast.
     */
    fun active() {
        addSubscribe(
                _model.active(reqStoreCenter.sellerUserId, 0, null, null)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Long>() {
                            override fun onResult(t: Long?, msg: String?) {
                                targetIdEvent.value = t
                            }

                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }
                        })
        )
    }


    /**
     * Queries with reqPromotionCenter rather than reqStoreCenter, so promotion loading does not
     * change the main search's paging.
     */
    fun apppromotion() {
        addSubscribe(
                _model.appusersearchv2(reqPromotionCenter)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                            override fun onResult(t: StoreCenterEntity?, msg: String?) {
                                // A null entity or a null or empty product list hides the
                                // promotion area and posts an empty list, so observers always
                                // receive a list.
                                if (t?.productEsResult.isNullOrEmpty() || t == null) {
                                    showPromotionEvent.value = false
                                    promotionListEvent.value = ArrayList()
                                } else {
                                    showPromotionEvent.value = true
                                    promotionListEvent.value = t.productEsResult
                                }
                            }

                            // A failed call is handled like an empty result: promotion hidden,
                            // empty list posted.
                            override fun onFailure(code: Int?, msg: String?) {
                                showPromotionEvent.value = false
                                promotionListEvent.value = ArrayList()
                            }

                        })
        )
    }


    /**
     * The progress dialog opens on subscribe and doFinally closes it after success, error or
     * disposal.
     */
    fun appUserSearch() {
        addSubscribe(
                _model.appusersearchv2(reqStoreCenter)
                        .compose(RxUtils.schedulersTransformer())
                        .doOnSubscribe {
                            showDialog()
                        }
                        .doFinally {
                            dismissDialog()
                        }
                        .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                            override fun onResult(t: StoreCenterEntity?, msg: String?) {
                                // Raised on success and on failure alike, so the UI can end its
                                // refresh or load-more state either way.
                                finishTaskEvent.value = true
                                storeExist.set(true)
                                storeCenterEntityEvent.value = t
                                // Filter lists and their selection are rebuilt only for the first
                                // page; later pages update products and header only.
                                if (reqStoreCenter.currentPage == 1) {
                                    // Only the first entry equal to the stored name is marked,
                                    // then the loop stops, so at most one entry per list gains
                                    // selected here; the others keep the value the server sent.
                                    t?.qualityNameList?.let { it ->
                                        for (qualityName in it) {
                                            if (qualityName.qualityName ==
                                                    this@StoreCenterViewModel.qualityName && this@StoreCenterViewModel.qualityName != null) {
                                                qualityName.selected = true
                                                break
                                            }
                                        }
                                    }
                                    t?.categoryNameList?.let { it ->
                                        for (categoryName in it) {
                                            if (categoryName.categoryName ==
                                                    this@StoreCenterViewModel.categoryName
                                                    && this@StoreCenterViewModel.categoryName != null) {
                                                categoryName.selected = true
                                                break
                                            }
                                        }
                                    }
                                    // 品牌名按 中文名 / 英文名 / "中文名/英文名" 匹配
                                    t?.brandNameList?.let { it ->
                                        for (brand in it) {
                                            // Blank covers null too: with brandNameCn null and
                                            // brandNameEn "Acme", the stored name must be exactly
                                            // "Acme".
                                            if (brand.brandNameCn.isNullOrBlank()) {
                                                if (brand.brandNameEn == brandName && brandName != null) {
                                                    brand.selected = true
                                                    break
                                                }
                                            } else if (brand.brandNameEn.isNullOrBlank()) {
                                                if (brand.brandNameCn == brandName && brandName != null) {
                                                    brand.selected = true
                                                    break
                                                }
                                            } else {
                                                // With both names present the label is joined, e.g.
                                                // Cn "A" and En "B" must equal a stored "A/B".
                                                if (brand.brandNameCn + "/" + brand.brandNameEn == brandName && brandName != null) {
                                                    brand.selected = true
                                                    break
                                                }
                                            }
                                        }
                                    }
                                    t?.carNameList?.let { it ->
                                        for (carName in it) {
                                            if (carName.carName == this@StoreCenterViewModel.carName
                                                    && this@StoreCenterViewModel.carName != null) {
                                                carName.selected = true
                                                break
                                            }
                                        }
                                    }
                                    // Null lists are replaced with empty ArrayLists, so list
                                    // observers never receive null.
                                    qualityListEvent.value = (if (t?.qualityNameList != null)
                                        t.qualityNameList else ArrayList<QualityName>())
                                    categoryListEvent.value = (if (t?.categoryNameList != null)
                                        t.categoryNameList else ArrayList<CategoryName>())
                                    brandListEvent.value = (if (t?.brandNameList != null)
                                        t.brandNameList else ArrayList<BrandName>())
                                    carListEvent.value = (if (t?.carNameList != null)
                                        t.carNameList else ArrayList<CarName>())
                                    // showError becomes true only when all four lists are null or
                                    // empty; e.g. an empty quality list plus one category entry
                                    // sets it false.
                                    if (t?.qualityNameList.isNullOrEmpty()) {
                                        if (t?.categoryNameList.isNullOrEmpty()) {
                                            if (t?.brandNameList.isNullOrEmpty()) {
                                                if (t?.carNameList.isNullOrEmpty()) {
                                                    showError.set(true)
                                                } else {
                                                    showError.set(false)
                                                }
                                            } else {
                                                showError.set(false)
                                            }
                                        } else {
                                            showError.set(false)
                                        }
                                    } else {
                                        showError.set(false)
                                    }
                                }
                                // Products are posted on every page, with null turned into an
                                // empty list.
                                productEsResultListEvent.value = (if (t?.productEsResult != null)
                                    t.productEsResult else ArrayList<ProductEsResult>())
                                storeName.set(t?.shopName)
                                // The server sends relative image paths, which get this host
                                // prefix before they are bound.
                                storeLogo.set("http://cdn.example" + t?.shopLogo)
                                storeBg.set("http://cdn.example" + t?.appBannerImgurls)
                                storeType.value = (t?.storeType)
                                // 1 marks the store as collected and 0 as not; null or any other
                                // value leaves isCollection unchanged.
                                if (t != null && t.isCollection != null && t.isCollection == 1) {
                                    isCollection.set(true)
                                } else if (t != null && t.isCollection != null && t.isCollection == 0) {
                                    isCollection.set(false)
                                }
                                refreshing = false
                            }

                            // Store header fields and the filter lists stay as they were. An empty
                            // product list is posted, and storeExist changes only for the code
                            // handled below.
                            override fun onFailure(code: Int?, msg: String?) {
                                // 店铺不存在
                                if (code == 120001) {
                                    storeExist.set(false)
                                }
                                productEsResultListEvent.value = ArrayList<ProductEsResult>()
                                finishTaskEvent.value = true
                                refreshing = false
                            }

                        })
        )
    }

    /**
     * Fixed promotion request; nothing here advances its page, so apppromotion always asks for the
     * same first four items.
     */
    var reqPromotionCenter = ReqStoreCenter().apply {
        shopSearchType = 2//促销活动
        pageSize = 4//每页条数
        currentPage = 1//当前页
    }
    /**
     * Receives the promotion products, or an empty list when there are none or the call fails.
     */
    var promotionListEvent = SingleLiveEvent<List<ProductEsResult>>()

    /**
     * Runs Dagger injection for this instance at construction; being last in the class, it runs
     * after all property initializers above.
     */
    init {
        DaggerStoreComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }


}
