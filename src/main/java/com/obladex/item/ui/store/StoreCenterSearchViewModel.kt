/*
 * Holds the search screen's request state and sends each request through the injected StoreModel
 * on RxUtils schedulers, registered with addSubscribe. Results go out as SingleLiveEvents or
 * toasts. appUserSearch sends reqShopCenter, publishes the product list and stores
 * transactionTypeEnum, which add later reads to choose its success message. A successful add
 * chains into count, which publishes the cart count. Most failures only toast the server message,
 * but a failed search publishes an empty list instead.
 */
package com.obladex.item.ui.store

import android.app.Application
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
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCenterEntity

class StoreCenterSearchViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {

    /**
     * Set from the latest search result, with 0 when it is missing; add compares it with 1.
     */
    var transactionTypeEnum: Int = 0
    var reqAdd: ReqAdd = ReqAdd()
    var productEsResultListEvent = SingleLiveEvent<List<ProductEsResult>>()
    /**
     * Starts true and is cleared whether the search succeeds or fails.
     */
    var refreshing = true
    /**
     * Default search request, which appUserSearch sends as it stands until callers change its
     * fields.
     */
    var reqShopCenter: ReqStoreCenter = ReqStoreCenter(null, null, null, null, null, 1, null, null, null, 0, 0, null, null, null, null, null, 0, null, null, null, null)
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var key = ObservableField<String>()
    var countEvent = SingleLiveEvent<Int>()
    var noticeEvent = SingleLiveEvent<Boolean>()

    /**
     * Injection runs in init, before any request method can use _model.
     */
    init {
        DaggerStoreComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }
    //生成询价单
    fun saveinquirybysellerproductid(sellerProductId: Long) {
        // On success this posts an inquiry update event, then opens the inquiry detail with the
        // returned id and 2.
        addSubscribe(
                _model.saveinquirybysellerproductid(sellerProductId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Long>() {
                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }

                            override fun onResult(t: Long?, msg: String?) {
                                _post(Event.UpdateInquiryEvent().apply { success = true })
                                ArouterCenter.launchInquiryDetail(t!!, 2)
                            }
                        })
        )
    }

    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        addSubscribe(
                _model.add(sellerProductId, sellerPositionsId)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Void>() {
                            // A null message shows no toast.
                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }

                            override fun onResult(t: Void?, msg: String?) {
                                "商品5天内到货，您将收到到货通知".toast()
                                // Only success sets noticeEvent, and a failure leaves it
                                // unchanged.
                                noticeEvent.value = true
                            }
                        })
        )
    }


    //加入购物车
    fun add() {
        addSubscribe(
                _model.add(reqAdd)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Int>() {
                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }

                            override fun onResult(t: Int?, msg: String?) {
                                // The message depends on transactionTypeEnum from the latest
                                // search, and a refreshed cart count follows either message.
                                if (transactionTypeEnum == 1) {
                                    "已添加代理购物车，请登录PC端商城代理采购系统查看".toast()
                                } else {
                                    "加入购物车成功".toast()
                                }
                                count()
                            }
                        })
        )
    }

    fun count() {
        // Asks for the count with argument 2, and a null result is published as 0.
        addSubscribe(
                _model.count(2)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<Int>() {
                            override fun onFailure(code: Int?, msg: String?) {
                                msg?.toast()
                            }

                            override fun onResult(t: Int?, msg: String?) {
                                countEvent.value = t ?: 0
                            }
                        })
        )
    }

    fun appUserSearch() {
        addSubscribe(
                _model.appusersearchv2(reqShopCenter)
                        .compose(RxUtils.schedulersTransformer())
                        .subscribeWith(object : ApiSubscriber<StoreCenterEntity>() {
                            // A failure still emits an empty list and a finish signal, so
                            // observers get the same two events on both outcomes.
                            override fun onFailure(code: Int?, msg: String?) {
                                productEsResultListEvent.value = mutableListOf()
                                finishTaskEvent.value = true
                                refreshing = false
                            }

                            override fun onResult(t: StoreCenterEntity?, msg: String?) {
                                // transactionTypeEnum is stored before the list is published, and
                                // a null entity or list becomes an empty list.
                                transactionTypeEnum = t?.transactionTypeEnum ?: 0
                                finishTaskEvent.value = true
                                productEsResultListEvent.value = t?.productEsResult ?: ArrayList()
                                refreshing = false
                            }
                        })
        )
    }
}
