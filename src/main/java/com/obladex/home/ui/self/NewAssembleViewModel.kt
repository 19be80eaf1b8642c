/*
 * Loads car brands grouped by initial letter for a selection drawer, and handles adding items to
 * the cart and refreshing the cart count. findAllCarBrandOrder marks the brand matching oemBrand1
 * or oemBrand2 as selected, depending on type, and folds the groups into one SortItem. That
 * SortItem and the letter list are published through SingleLiveEvents. addCart and count share the
 * addCart flag so that only a count fetched right after a successful add is drawn by
 * cartAnimatorListener. registerRxBus turns bus events into drawer, cart, count and
 * no-starting-sale signals.
 */
package com.obladex.home.ui.self

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandItem
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortItem

/**
 * 配件自选Viewmodel
 */
class NewAssembleViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Injection runs inside the constructor, so dependencies are in place before any request
     * method below is called.
     */
    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    var keyword: String? = null

    //始终从本地配置读取交易类型
    var transactionTypeEnum: Int = 0
        get() = sp().getInt("transaction_type", 4)
    var cartAnimatorListener: CartAnimatorListener? = null
    //当前打开的哪个选项
    var type: Int = 0

    var currentPage: Int = 1
    var provinceCode: Long? = null
    var cityCode: Long? = null
    var carBrandName: String? = null

    /**
     * Brand names compared against each loaded brand's name to set its selected flag: oemBrand1
     * when type is 0, oemBrand2 for any other type.
     */
    var oemBrand1: String? = null
    var oemBrand2: String? = null

    /**
     * Set to true only by a successful add, then reset when the following count request completes
     * or errors, so the count text is drawn only for that one refresh.
     */
    var addCart: Boolean = false



    //品牌列表数据
    var itemsEvent = SingleLiveEvent<SortItem>()
    //首字母列表
    var letterList = SingleLiveEvent<List<String>>()
    //抽屉打开事件
    var openEvent = SingleLiveEvent<Boolean>()

    //购物车数量
    var countEvent = SingleLiveEvent<Int>()

    //无起售点击限制
    var selectEvent = SingleLiveEvent<Boolean>()

    //由当前打开的选项推算
    var timendPromotionType: Int = 2
        get() {
            // The getter ignores the stored field; for example, type 0 gives 1 and type 1 gives 2.
            return type + 1
        }

    //购物车数量
    fun count() {
        // A null result is published as 0.
        _model.count(2)
            .compose(RxUtils.schedulersTransformer())
            .doOnComplete { addCart = false }
            .doOnError { addCart = false }
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    countEvent.value = t ?: 0
                    // Runs only when this count was started by addCart's success path, which set
                    // the flag just before calling count.
                    if (addCart) cartAnimatorListener?.drawCountText(t.toString())
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            })
            .let(::addSubscribe)
    }

    //加入购物车
    fun addCart(reqAdd: ReqAdd) {
        // On success the cart count is refetched instead of being computed locally.
        _model.add(reqAdd)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }

                override fun onResult(t: Int?, msg: String?) {
                    addCart = true
                    count()
                }

            })
            .let(::addSubscribe)
    }


    /**
     * Brand list requests pass transactionTypeEnum, timendPromotionType and 2, so they depend on
     * the stored preference and the current type at call time.
     */
    fun findAllCarBrandOrder() {
        val letters = mutableListOf<String>()
        // letters is a new list for each call, filled inside map and published when the result
        // arrives.
        _model.findallcarbrandorderV2(transactionTypeEnum, timendPromotionType, 2).compose(RxUtils.handleResult())
            .map {
                // start is the running index into sortBeans where the current letter group begins.
                var start = 0
                it.foldIndexed(SortItem().also {
                    it.sortBeans = mutableListOf()
                    it.map = mutableMapOf()
                }) { _, acc, (brands, key) ->
                    acc.apply {

                        // end is exclusive. For groups A with 3 brands and B with 2, A gets [0, 3]
                        // and B gets [3, 5].
                        val end = (brands?.size ?: 0) + start
                        //存放首字母
                        letters.add(key ?: "")
                        brands?.forEachIndexed { i, carBrand ->

                            if (type == 0) {
                                carBrand.selected = carBrand.brandName == oemBrand1
                                LogUtils.dTag("Tattt", "$type ${carBrand.brandName} $oemBrand1")
                            } else {
                                carBrand.selected = carBrand.brandName == oemBrand2
                                LogUtils.dTag("Tattt", "$type ${carBrand.brandName} $oemBrand2")
                            }

                            this.sortBeans.add(
                                BrandItem(carBrand).apply {
                                    this.letter = key ?: ""
                                    // isTop marks only the first brand of each letter group.
                                    this.isTop = i == 0
                                }
                            )
                            if (i == 0) {
                                //map 里面存放位置
                                this.map[key] = intArrayOf(start, end)
                            }
                        }
                        // The next group begins where this one ended, which keeps indices in map
                        // aligned with positions in sortBeans.
                        start = end
                    }
                }
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe({
                // The brand data and letters are set together on the main thread after the
                // scheduler transform.
                itemsEvent.value = it
                letterList.value = letters
            }, { e ->
                e.message?.let { toast(it) }
            }).let { addSubscribe(it) }
    }

    /**
     * Each subscription is registered with addSubscribe so it shares the view model's subscription
     * lifetime.
     */
    override fun registerRxBus() {
        _bus().toObservable(Event.OpenSelfDrawerEvent::class.java)
            .subscribe {
                openEvent.value = it.open
            }.also { addSubscribe(it) }

        _bus().toObservable(Event.SelfAddCartEvent::class.java)
            .subscribe {
                // A cart-add request from the bus is sent through the same path as a direct call,
                // which then refreshes the count.
                addCart(it.mReqAdd)
            }.also { addSubscribe(it) }

        _bus().toObservable(Event.SelfAddCountEvent::class.java)
            .subscribe {
                count()
            }.also { addSubscribe(it) }

        _bus().toObservable(Event.SelfNoStartingEvent::class.java)
            .subscribe {
                selectEvent.value = true
            }.also { addSubscribe(it) }

    }
}
