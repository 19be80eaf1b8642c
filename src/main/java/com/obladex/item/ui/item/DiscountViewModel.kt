/*
 * Backs a discount item list: it loads the list with reqDiscount, adds products to the cart,
 * requests arrival notices and creates inquiries through ItemModel, then reports results through
 * SingleLiveEvent fields and toasts. Each request runs through RxUtils.schedulersTransformer and
 * is passed to addSubscribe. Cart changes end in count(), which refreshes the cart number.
 * add(typeEnum) sets addCart before calling count(), so only that path draws the count through
 * cartAnimatorListener, and count() clears the flag when its stream ends.
 */
package com.obladex.item.ui.item

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.item.data.model.ItemModel
import com.obladex.item.di.component.DaggerItemComponent
import com.obladex.item.entity.DiscountEntity
import com.obladex.item.entity.ReqDiscount

class DiscountViewModel(application: Application) : BaseInjectViewModel<ItemModel>(application) {
    init {
        // Injection runs in init, so it is done before any request method runs.
        DaggerItemComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * Receives the loaded list; a failed load posts an empty list instead, so observers get a
     * value either way.
     */
    var listEvent: SingleLiveEvent<List<DiscountEntity>?> = SingleLiveEvent()
    //添加购物车
    var reqAdd = ReqAdd()
    /**
     * True until the first load ends; both outcomes of findproductbymsgid set it to false.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()

    //刷新数量
    var countEvent = SingleLiveEvent<Int>()

    /**
     * Set by add(typeEnum) on success and cleared when the count() stream completes or errors, so
     * only a count that follows that add calls drawCountText.
     */
    var addCart = false
    var cartAnimatorListener: CartAnimatorListener? = null

    var reqDiscount = ReqDiscount()

    var noticeEvent = SingleLiveEvent<Boolean>()
    fun findproductbymsgid() {
        _model.findproductbymsgid(reqDiscount)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<DiscountEntity>>() {
                override fun onResult(t: List<DiscountEntity>?, msg: String?) {
                    listEvent.value = t
                    refreshing = false
                    finishTaskEvent.value = true

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run {
                        toast(this)
                    }
                    listEvent.value = ArrayList()
                    refreshing = false
                    finishTaskEvent.value = true

                }

            }).let {
                addSubscribe(it!!)
            }
    }

    /**
     * Adds the product and position, then on success refreshes the count without drawing it, since
     * addCart is not set here.
     */
    fun add(sellerProductId: Long, sellerPositionsId: Long) {
        _model.add(sellerProductId, sellerPositionsId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    count()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run {
                        toast(this)
                    }
                }
            }).let {
                addSubscribe(it!!)
            }

    }

    fun count() {
        _model.count(2)
            .compose(RxUtils.schedulersTransformer())
            .doOnComplete {
                addCart = false
            }
            .doOnError {
                addCart = false
            }
            .subscribeWith(object : ApiSubscriber<Int?>() {
                override fun onResult(t: Int?, msg: String?) {
                    // A null result is published to countEvent as 0.
                    countEvent.value = t?:0
                    if(addCart){
                        cartAnimatorListener?.drawCountText(t.toString())
                    }
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run {
                        toast(this)
                    }
                }
            }).let {
                addSubscribe(it!!)
            }

    }

    fun add(typeEnum: Int) {
        _model.add(reqAdd)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run {
                        toast(this)
                    }
                }

                override fun onResult(t: Int?, msg: String?) {
                    // The agent-cart message appears only for typeEnum 2 when the stored user_type
                    // is 3; in every success case addCart is set before count().
                    if (typeEnum == 2 && sp().getInt("user_type") == 3) {
                        toast("已添加代理购物车，请登录PC端商城代理采购系统查看")
                    }
                    addCart = true
                    count()
                }
            }).let {
                addSubscribe(it!!)
            }
    }

    /**
     * Calls _model.add with the product and position ids; on success it shows the arrival-notice
     * message and fires noticeEvent instead of refreshing the count.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        _model.add(sellerProductId, sellerPositionsId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run {
                        toast(this)
                    }
                }

                override fun onResult(t: Void?, msg: String?) {
                    toast("商品5天内到货，您将收到到货通知")
                    noticeEvent.value = true
                }

            }).let {
                addSubscribe(it!!)
            }

    }


    /**
     * Creates an inquiry for the seller product, posts UpdateInquiryEvent with success set, then
     * opens the inquiry detail with the returned id, which must be non-null, and 2.
     */
    fun saveinquirybysellerproductid(sellerProductId: Long) {
        _model.saveinquirybysellerproductid(sellerProductId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                override fun onResult(t: Long?, msg: String?) {
                    _post(Event.UpdateInquiryEvent().apply {
                        success = true
                    })
                    //跳转询单详情
                    ArouterCenter.launchInquiryDetail(t!!, 2)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run {
                        toast(this)
                    }
                }

            }).let {
                addSubscribe(it!!)
            }
    }
}
