/*
 * A view model for a car-products shopping screen that loads a lettered brand index, looks up tags
 * by vin, checks stock, adds to the cart, counts the cart, and fetches categories, product pages
 * and a settlement check. Each method wraps one `_model` call in `addSubscribe`, moves it onto
 * threads through `RxUtils`, and hands the outcome to the UI through `SingleLiveEvent` or
 * `ObservableBoolean` fields. Some calls also show a dialog while they run. Shared state links the
 * calls: `mallPost` is the product query, `reqLoadOrder` is the settlement body, and
 * `addCartNumAtomic` with the `addCart` flag ties multi-adds to the cart count and its animation.
 */
package com.obladex.lovelycar.ui

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandCarItem
import com.obladex.base.entity.EpcEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.lovelycar.data.model.LovelyCarModel
import com.obladex.lovelycar.di.component.DaggerLovelyCarComponent
import com.obladex.lovelycar.entity.ProductEsV2Result
import com.obladex.lovelycar.entity.ShopMallCategoryEntity
import com.obladex.lovelycar.entity.ShopMallPageEntity
import com.obladex.lovelycar.entity.ShopMallPostEntity
import com.obladex.res.widget.side.SortItem
import java.util.concurrent.atomic.AtomicInteger

/**
 * The `init` block runs the Dagger component's `inject` on this instance at construction, before
 * any request method can be called.
 */
class LovelyCarViewModule (application: Application) :BaseInjectViewModel<LovelyCarModel>(application){
    var addType = 0
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()
    var targetIdEvent = SingleLiveEvent<Long>()
    var listEvent = SingleLiveEvent<List<ProductEsV2Result>>()
    var infoType = 0
    var mallPost = ShopMallPostEntity()
    @Volatile
    var refreshing = true
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var vinEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var showScan = ObservableBoolean(false)// 扫描按钮是否显示
    var showSetting = ObservableBoolean(false)// 设置按钮是否可见
    var vinResultListEvent: SingleLiveEvent<List<EpcEntity>> = SingleLiveEvent()
    var categoryListEvent: SingleLiveEvent<List<ShopMallCategoryEntity>> = SingleLiveEvent()
    var submitEvent: SingleLiveEvent<String> = SingleLiveEvent()
    /**
     * Only a successful `addCartMultiple` decrements this counter, and `addCartEvent` fires only
     * when a decrement lands exactly on zero. It must therefore hold the number of pending adds
     * before they start.
     */
    var addCartNumAtomic: AtomicInteger = AtomicInteger()
    var addCartEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    var cartCountEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    //更新数量Event
    var updateNumEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    var reqLoadOrder= ReqLoadOrder()
    /**
     * Read once from preferences when the view model is built.
     */
    var transactionTypeEnum = sp().getInt("transaction_type")//获取交易类型
    init{
        DaggerLovelyCarComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }
    /**
     * Builds one `SortItem` whose `sortBeans` hold one top entry per brand group. Its `map` links
     * each first letter to an index range, and `letters` collects the same letters in server
     * order.
     */
    fun findAllCarBrandOrder() {
        val letters = mutableListOf<String>()
        addSubscribe(
                _model.findallcarbrandorder(null)
                        .compose(RxUtils.handleResult())
                        .map {
                            SortItem().apply {
                                sortBeans = mutableListOf()
                                map = linkedMapOf()
                            }.let { item ->
                                var index = 0
                                // For each group, the letter is recorded, a `BrandCarItem` is
                                // added, and a range is stored. A null `firstSpell` becomes an
                                // empty string in `letters` but stays a null map key. A repeated
                                // letter overwrites the earlier map entry while both beans remain.
                                it.forEachIndexed { i, it ->
                                    letters.add(it.firstSpell ?: "")
                                    item.sortBeans!!.add(BrandCarItem(it.carBrand?.toMutableList()
                                            ?: mutableListOf()).apply {
                                        letter = it.firstSpell ?: ""
                                        this.isTop = true
                                    })
                                    // Arguments are evaluated left to right, so each group gets
                                    // `[index, index+1]` before `index` advances. For example,
                                    // groups A and B give A→[0,1] and B→[1,2].
                                    item.map!![it.firstSpell] = intArrayOf(index, ++index)
                                }
                                item
                            }
                        }
                        .compose(RxUtils.schedulersTransformer())
                        .subscribe({ itemsEvent.value = it;letterList.value = letters }, { LogUtils.e(it) })
        )
    }
    fun active(){
        // A null id is ignored, and no event is posted for it.
        addSubscribe(_model.active(null, 0, null, null)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long>() {
                    override fun onResult(t: Long?, msg: String?) {
                        t?.let {
                            targetIdEvent.value = it
                        }
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                    }
                })
        )
    }
    //扫描获取rfid标签
    fun vin(vin :String) {
        // The dialog appears on subscribe, and `doFinally` dismisses it after success, error or
        // disposal.
        addSubscribe(_model.vin(vin)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<List<EpcEntity>>() {
                    override fun onResult(t: List<EpcEntity>?, msg: String?) {
                        // An empty or null list hides both buttons but still reports `vinEvent`
                        // true, so `vinEvent` only tells success from failure, not whether
                        // anything was found.
                        if(t != null && t.isNotEmpty()){
                            showScan.set(true)
                            // Only the first entry's `tid` decides whether the settings button
                            // shows.
                            if(t[0].tid != null){
                                showSetting.set(true)
                            }else{
                                showSetting.set(false)
                            }
                            // Each returned entity is stamped with the vin that was scanned.
                            t.forEach {
                                it.vin = vin
                            }
                            //扫描成功
                            vinResultListEvent.value = t.toMutableList()
                        }else{
                            showScan.set(false)
                            showSetting.set(false)
                        }
                        vinEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                        showScan.set(false)
                        showSetting.set(false)
                        vinEvent.value = false
                    }
                })
        )
    }

    /**
     * A null stock result posts nothing, while a failure posts 0. Observers therefore see a
     * definite value after any error.
     */
    fun getcheckiventorynum(sellerProductId:Long, sellerPositionsId:Long, activeId: Long?,updateNum:Int){
        addSubscribe(_model.getcheckiventorynum(sellerProductId,sellerPositionsId,activeId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        t?.let {
                            //更新库存数量
                            updateNumEvent.value = it
                        }
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        if (msg != null) {
                            toast(msg)
                        }
                        //更新库存数量
                        updateNumEvent.value = 0
                    }
                })
        )
    }



    /**
     * Set by a successful `addCartMultiple` and cleared when the count stream completes or errors.
     * While it is true, `cartCount` also draws the new count through `cartAnimalListener`.
     */
    var addCart = false
    var cartAnimalListener: CartAnimatorListener? = null

    /**
     * A single add only shows a toast. It leaves the counter, the flag and the cart count
     * untouched.
     */
    fun addCart(sellerProductId: Long, sellerPositionsId: Long, num: Int) {
        addSubscribe(_model.add(ReqAdd().apply { this.sellerProductId = sellerProductId; this.positionsId = sellerPositionsId; this.num = num })
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        toast("加入购物车成功")
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                })
        )
    }
    //添加购物车
    fun addCartMultiple(reqAdd: ReqAdd) {
        addSubscribe(_model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        LogUtils.e("CouponActivity", "addEvent#requst")
                        addCart = true
                        // With the counter at 3, the third success reaches 0 and fires the event
                        // once. The first two successes do not fire it.
                        if (addCartNumAtomic.decrementAndGet() == 0) {
                            addCartEvent.value = true
                        }
                        // The cart is recounted after every successful add, not only the last one.
                        cartCount()
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                })
        )
    }
    //查询商品数量
    fun cartCount() {
        // Sends the request with the fixed argument 2. A null count is shown as 0.
        addSubscribe(_model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .doOnComplete { addCart = false }
                .doOnError { addCart = false }
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        cartCountEvent.value = t ?: 0
                        if (addCart) cartAnimalListener?.drawCountText((t ?: 0).toString())
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(msg) }
                    }
                })
        )
    }



    //车品爱好品分类
    fun getCategory() {
        addSubscribe(_model.category()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MutableList<ShopMallCategoryEntity>>() {
                    // Only a non-null list is posted. Failures go to the base `ApiSubscriber`
                    // handling, because `onFailure` is not overridden.
                    override fun onResult(t: MutableList<ShopMallCategoryEntity>?, msg: String?) {
                        super.onResult(t, msg)
                        t?.let {
                            categoryListEvent.value = it
                        }
                    }
                })
        )
    }

    //车品爱好品请求
    fun getLovelyProducts() {
        // Nothing is sent and no event fires while `mallPost.carBrandId` is null.
        mallPost.carBrandId?.let {
            addSubscribe(_model.lovelyCarShoppingMall(mallPost)
                    .compose(RxUtils.schedulersTransformer())
                    .doOnSubscribe {
                        showDialog()
                    }
                    .doFinally {
                        dismissDialog()
                    }
                    .subscribeWith(object : ApiSubscriber<ShopMallPageEntity>() {
                        override fun onResult(t: ShopMallPageEntity?, msg: String?) {
                            super.onResult(t, msg)
                            // Success and failure both mark the task finished and clear
                            // `refreshing`. A null page, like a failure, posts an empty list, so
                            // the UI always receives a list.
                            finishTaskEvent.value = true
                            refreshing = false
                            listEvent.value = t?.list ?: arrayListOf()

                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            finishTaskEvent.value = true
                            refreshing = false
                            listEvent.value = arrayListOf()
                            if (msg != null) {
                                toast(msg)
                            }
                        }
                    }))
        }
    }
    fun settlecheck(){
        // Sends `reqLoadOrder` as it is at call time. All outcomes arrive on `submitEvent` as
        // text, so observers must tell success from failure by the string.
        addSubscribe(_model.settlecheck(reqLoadOrder)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe {
                    showDialog()
                }
                .doFinally {
                    dismissDialog()
                }
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {
                        submitEvent.value = "成功"
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // Only codes 410000, 420000 and 430000 get the fixed prefix before the
                        // message. For example, 420000 with message "x" posts the prefix followed
                        // by "x". Any other code posts the bare message, or an empty string when
                        // it is null.
                        if((code != null && code == 410000) ||
                                (code != null && code == 420000) ||
                                (code != null && code == 430000)){
                            submitEvent.value = "促销失败"+(msg ?: "")
                        }else{
                            submitEvent.value = msg?: ""
                        }
                    }
                })
        )
    }

}
