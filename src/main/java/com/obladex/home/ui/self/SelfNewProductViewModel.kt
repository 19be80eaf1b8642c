/*
 * Loads a page of a proprietary store's products, adds items to the cart, refreshes the cart
 * count, registers arrival notices and creates inquiries, all through the injected model. Each
 * request is switched by RxUtils' scheduler transformer, registered with addSubscribe, and toasts
 * the server message on failure. Results reach the view through single-shot live events. A
 * successful cart add sets addCart and then calls count. When the count arrives, the cart animator
 * listener draws it only while addCart is still set, and the flag is then cleared.
 */
package com.obladex.home.ui.self

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.ProductEsResultV2
import com.obladex.home.entity.ProprietaryProductEntity

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

class SelfNewProductViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Read once from preferences when the view model is built, with -1 when the key is absent;
     * later preference changes are not picked up.
     */
    var transactionTypeEnum: Int = sp().getInt("transaction_type", -1)

    // Always read from preferences; the stored field is only written by the setter
    var proprietaryId: Long? = -1
        get() = sp().getLong("proprietary_id")

    var provinceCode: String? = null
    var cityCode: String? = null

    /**
     * Sent unchanged as the search type of every product list request.
     */
    var searchProprietaryType: Int = 1

    /**
     * Paging values passed as-is to the request; nothing here advances currentPage, so the caller
     * must change it before loading the next page.
     */
    var pageSize: Int = 20
    var currentPage: Int = 1

    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Starts true and is only set false after a successful list result; nothing here sets it back
     * to true.
     */
    var refreshing = true

    var listEvent: SingleLiveEvent<List<ProductEsResultV2>> = SingleLiveEvent()

    /**
     * Each call loads the page currentPage of pageSize items for the store id read from
     * preferences, passing null for the two filter arguments.
     */
    fun findProprietaryProductList() {
        _model
            .findProprietaryProductList(
                proprietaryId!!,
                transactionTypeEnum,
                searchProprietaryType,
                null,
                null,
                pageSize,
                currentPage
            )
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<ProprietaryProductEntity>() {
                override fun onResult(result: ProprietaryProductEntity?, msg: String?) {
                    // A null result or null list becomes an empty list, so observers always
                    // receive a list before the finish event fires.
                    listEvent.value = result?.list ?: arrayListOf()
                    finishTaskEvent.value = true
                    refreshing = false
                }

                // Failure only toasts, so finishTaskEvent is not fired and refreshing keeps its
                // value.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
            .let { addSubscribe(it) }
    }

    /**
     * Shared request body; callers fill it before calling add, and every add call sends this same
     * instance.
     */
    var reqAdd = ReqAdd()
    /**
     * Passing empty strings means the tracking calls in the other overload are skipped.
     */
    fun add() {
        add("", "")
    }

    fun add(btnName: String, info: String) {
        _model.add(reqAdd)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(result: Int?, msg: String?) {
                    // Tracking runs only for a named button: success is recorded with 1 and an
                    // empty message, failure with 0 and the server message.
                    if (btnName.isNotEmpty()) {
                        SensorsDataAPI.getInstance()
                            .addToCart(
                                TrackAddCartEntity(
                                    btnName,
                                    info,
                                    1,
                                    ""
                                )
                            )
                    }
                    // Must be set before count so that the count result triggers the cart
                    // animation.
                    addCart = true
                    count()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    if (btnName.isNotEmpty()) {
                        SensorsDataAPI.getInstance()
                            .addToCart(
                                TrackAddCartEntity(
                                    btnName,
                                    info,
                                    0,
                                    msg
                                )
                            )
                    }
                }
            })
            .let { addSubscribe(it) }

    }

    var addCart = false

    var cartAnimatorListener: CartAnimatorListener? = null

    //购物车数量
    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * When the stored sys_type is 2, no count is requested and addCart keeps whatever value it
     * had.
     */
    fun count() {
        val sysType = sp().getInt("sys_type")
        if (sysType == 2) {
            return
        }

        // doOnComplete and doOnError clear addCart only after the subscriber has handled onNext.
        // The check in onResult therefore still sees the value that add set.
        _model.count(2)
            .compose(RxUtils.schedulersTransformer())
            .doOnComplete { addCart = false }
            .doOnError { addCart = false }
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(result: Int?, msg: String?) {
                    // A null count is published as 0 and drawn as "0".
                    countEvent.value = result ?: 0

                    if (addCart) {
                        cartAnimatorListener?.drawCountText((result ?: 0).toString())
                    }

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
            .let { addSubscribe(it) }
    }

    var noticeEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * Uses the model's two-id add overload; on success it shows the arrival-notice toast and fires
     * noticeEvent.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        _model
            .add(sellerProductId, sellerPositionsId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(result: Void?, msg: String?) {
                    "商品5天内到货，您将收到到货通知".toast()
                    noticeEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
            .let {
                addSubscribe(it)
            }
    }

    fun saveinquirybysellerproductid(sellerProductId: Long) {
        _model
            .saveinquirybysellerproductid(sellerProductId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(result: Long?, msg: String?) {
                    // The update event is posted before navigation, so listeners learn of the new
                    // inquiry even if the detail screen is slow to open.
                    Event.UpdateInquiryEvent().apply { success = true }._post()
                    // Opens the inquiry detail with the id returned by the server and the argument
                    // 2.
                    ArouterCenter.launchInquiryDetail(result!!, 2)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            })
            .let {
                addSubscribe(it)
            }
    }

    /**
     * Runs the Dagger injection on the view model when it is constructed, so later requests can
     * use the model.
     */
    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

}
