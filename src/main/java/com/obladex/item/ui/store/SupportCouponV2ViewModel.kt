/*
 * Backs a coupon product screen: it loads and claims a coupon, searches products under that
 * coupon, adds items to the cart and runs a settlement check. Every request applies
 * RxUtils.schedulersTransformer(), is registered with addSubscribe, and reports its result through
 * a SingleLiveEvent or observable field that the view reads. Several fields are shared between
 * calls. coupondetail writes the seller and coupon ids into reqStoreCenter, and appUserSearch
 * later sends that same object. A successful add sets addCart, and count() reads it to decide
 * whether to redraw through cartAnimalListener. couponId must be set before coupondetail or
 * manualGet, because both call it with !!.
 */
package com.obladex.item.ui.store

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.CouponDetailEntity
import com.obladex.base.entity.DiscountInfoEntity
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.entity.ReqOrderSumbitData
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._post
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.item.data.model.StoreModel
import com.obladex.item.di.component.DaggerStoreComponent
import com.obladex.item.entity.BrandName
import com.obladex.item.entity.CarName
import com.obladex.item.entity.CategoryName
import com.obladex.item.entity.ProductEsResult
import com.obladex.item.entity.ReqStoreCenter
import com.obladex.item.entity.StoreCarBrandEntity
import com.obladex.item.entity.StoreCenterEntity

import java.util.concurrent.atomic.AtomicInteger

import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.obladex.base.event.Event
import com.obladex.base.module.arouter.ArouterCenter

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity

class SupportCouponV2ViewModel(application: Application) : BaseInjectViewModel<StoreModel>(application) {
    var sellerId: Long = 0

    var addType: Int = 0
    var type: Int = 0
    /**
     * Each successful add in add(reqAdd, btnName) resets this to false.
     */
    var showDiscount = ObservableBoolean(false)
    /**
     * Set only by a successful add(reqAdd, btnName). count() reads it to decide whether to draw
     * the new count, then clears it when its request completes or errors, so a later count() with
     * no add in between does not redraw.
     */
    var addCart: Boolean = false
    /**
     * May be null; count() then only publishes countEvent and draws nothing.
     */
    var cartAnimalListener: CartAnimatorListener? = null

    var isUser: Int = 0
    /**
     * Only first-page search results set this. It is true when both the brand list and the
     * category list came back null or empty.
     */
    var showRightError = ObservableBoolean(false)
    //筛选
    var reqStoreCenter: ReqStoreCenter = ReqStoreCenter().apply {
        this.productDataEnum = 4
        this.searchType = 1
    }

    var key = ObservableField<String>()
    var infoPrice = ObservableField<String>()
    var info = ObservableField<String>()

    /**
     * Becomes true only after a successful coupondetail response.
     */
    var init = false
    var status = 0

    var startTime: Long? = null
    var endTime: Long? = null
    /**
     * Must be non-null before coupondetail or manualGet run. A detail response that carries an id
     * replaces it.
     */
    var couponId: Long? = null
    var des: String? = null


    /**
     * Emits the car names built by storecarbrandsearch, or an empty list when currentPage is not
     * 1.
     */
    var carListEvent = SingleLiveEvent<List<CarName>>()
    /**
     * carName, categoryName and brandName are the current filter choices. appUserSearch copies
     * them into reqStoreCenter, and the result handlers compare them to mark the matching entry
     * selected.
     */
    var carName: String? = null
    var categoryName: String? = null
    var brandName: String? = null
    var categoryListEvent = SingleLiveEvent<List<CategoryName>>()
    var brandListEvent = SingleLiveEvent<List<BrandName>>()
    /**
     * Emits the products of each search, or an empty list when the search fails.
     */
    var listEvent = SingleLiveEvent<List<ProductEsResult>>()

    /**
     * Request body for the parameterless add().
     */
    var reqAdd: ReqAdd = ReqAdd()

    /**
     * Cleared after every search, whether it succeeds or fails.
     */
    var refreshing = true
    var finishTaskEvent = SingleLiveEvent<Boolean>()
    var noticeEvent = SingleLiveEvent<Boolean>()
    var refreshEvent = SingleLiveEvent<Boolean>()

    
    var haveCoupon = 1
    /**
     * May carry null when the detail response has no body.
     */
    var couponDetailEntityEvent = SingleLiveEvent<CouponDetailEntity?>()
    var selectState = false//是否是选中
    var discount: DiscountInfoEntity? = null

    /**
     * Serialized to JSON with Gson into each add-to-cart tracking record sent by add(reqAdd,
     * btnName).
     */
    var orderDataList: ArrayList<ReqOrderSumbitData> = ArrayList()
    /**
     * Carries the cart count, with a null response published as 0.
     */
    var countEvent = SingleLiveEvent<Int>()
    var discountEvent = SingleLiveEvent<Int>()

    /**
     * Request body for settlecheck.
     */
    var reqLoadOrder: ReqLoadOrder = ReqLoadOrder()

    var submitEvent = SingleLiveEvent<String>()


    var showBottom = ObservableBoolean(true)
    var count = ObservableField<String>("0")
    var category = ObservableField<String>("0")
    var price = ObservableField<String>("¥00.00")
    /**
     * Callers set this to the number of adds in a batch before issuing them. For example, starting
     * at 3, the third add to complete brings it to 0.
     */
    var at = AtomicInteger()


    var addEvent = SingleLiveEvent<Boolean>()
    var updateNumEvent = SingleLiveEvent<Int>()

    init {
        // Injection runs in the constructor, so injected members are in place before any request
        // method can be called.
        DaggerStoreComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    /**
     * Loads coupon details without a dialog. Only a successful response publishes the detail,
     * copies its seller and coupon ids into reqStoreCenter and sets init. A failure only shows the
     * message and sets haveCoupon.
     */
    fun coupondetail() {
        _model.coupondetail(couponId!!).compose(RxUtils.schedulersTransformer()).subscribeWith(object : ApiSubscriber<CouponDetailEntity?>() {
            override fun onResult(t: CouponDetailEntity?, msg: String?) {
                couponDetailEntityEvent.value = t
                // When the response or its id is null, the previous couponId is kept.
                couponId = t?.id ?: couponId
                // A null response writes null into both sellerUserId and couponId rather than
                // keeping their old values.
                reqStoreCenter?.sellerUserId = t?.sellerId
                reqStoreCenter?.couponId = t?.id
                init = true
            }

            override fun onFailure(code: Int?, msg: String?) {
                msg?.toast()

                haveCoupon = 1
            }

        }).apply {
            addSubscribe(this)
        }


    }


    /**
     * Claims the coupon, showing a progress dialog on subscribe and dismissing it in doFinally, so
     * the dialog closes on success, failure or disposal.
     */
    fun manualGet() {
        _model.manualGet(couponId!!).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
        .subscribeWith(object : ApiSubscriber<Void?>() {
            override fun onResult(t: Void?, msg: String?) {
                "领取成功".toast()
                //已经领取了 刷新数据
                haveCoupon = 1
                //领取成功 通知活动  刷新数据
                refreshEvent.value = true
                // Reloads the detail so couponDetailEntityEvent and reqStoreCenter reflect the
                // claimed coupon.
                coupondetail()
            }

            override fun onFailure(code: Int?, msg: String?) {
                msg?.toast()

                haveCoupon = 1
            }

        }).apply {
            addSubscribe(this)
        }


    }

    /**
     * Creates an inquiry for one seller product. On success it posts an UpdateInquiryEvent marked
     * successful, then opens the inquiry detail for the returned id.
     */
    fun saveinquirybysellerproductid(sellerProductId: Long) {
        _model.saveinquirybysellerproductid(sellerProductId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Long?>() {
                    override fun onResult(t: Long?, msg: String?) {
                        val event = Event.UpdateInquiryEvent()
                        event.success = true
                        _post(event)
                        ArouterCenter.launchInquiryDetail(t!!, 2)
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Adds the reqAdd field and refreshes the count on success. It neither decrements at nor sets
     * addCart, so count() does not redraw through cartAnimalListener.
     */
    fun add() {
        _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                    override fun onResult(t: Int?, msg: String?) {
                        "加入购物车成功".toast()

                        count()
                    }

                }).apply {
                    addSubscribe(this)
                }
    }


    /**
     * Registers an arrival notice through the model's two-argument add. Success shows a toast and
     * sends noticeEvent, and failure only shows the message.
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        _model.add(sellerProductId, sellerPositionsId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Void?>() {
                    override fun onResult(t: Void?, msg: String?) {

                        "商品5天内到货，您将收到到货通知".toast()

                        noticeEvent.value = true
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Fetches the cart count. On success it publishes countEvent and, only after a successful add,
     * draws the same number as text.
     */
    fun count() {
        _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .doOnComplete { addCart = false }
                .doOnError { addCart = false }
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onResult(t: Int?, msg: String?) {
                        countEvent.value=t ?: 0
                        if (addCart) {
                            cartAnimalListener?.drawCountText("" + (t ?: 0))
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                }).apply {
                    addSubscribe(this)
                }
    }



    /**
     * Builds a flat list of car names from every brandNameList in the response. The list is filled
     * only when currentPage is 1; on other pages an empty list is emitted.
     */
    fun storecarbrandsearch() {
        _model.storecarbrandsearch(reqStoreCenter).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<StoreCarBrandEntity>?>() {
                    override fun onResult(t: List<StoreCarBrandEntity>?, msg: String?) {
                        var carList= mutableListOf<CarName>()
                        if (reqStoreCenter.currentPage == 1) {
                            t?.map {
                                it.brandNameList?.map {
                                    // A null carName marks nothing new. An entry whose selected
                                    // flag already came back true keeps it and stays selected in
                                    // the CarName.
                                    if (it.brandName==carName&&carName!=null){
                                        it.selected=true
                                    }
                                    carList.add(CarName(it.brandName,it.selected))
                                }
                            }

                        }
                        carListEvent.value= carList
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Runs a product search with the current filters. On page 1 it also starts the car-brand
     * search, which runs alongside the main request without waiting for it.
     */
    fun appUserSearch() {
        reqStoreCenter.categoryName = categoryName//品类名称
        reqStoreCenter.brandName = brandName
        reqStoreCenter.carName = carName

        if (reqStoreCenter.currentPage == 1) {
            //请求车名
            storecarbrandsearch()
        }

        _model.appusersearchv2(reqStoreCenter)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<StoreCenterEntity?>() {
                    override fun onResult(t: StoreCenterEntity?, msg: String?) {
                        finishTaskEvent.value = true
                        // Only the first page marks selections, publishes the brand and category
                        // lists and updates showRightError. Later pages only emit products.
                        if (reqStoreCenter.currentPage == 1) {
                            //选中的品类和品牌，只选中第一个匹配项
                            run categoryLoop@{
                                t?.categoryNameList?.forEach { name->
                                    if (name.categoryName==categoryName&&categoryName!=null){
                                        name.selected=true
                                        return@categoryLoop
                                    }
                                }
                            }

                            // The brand text to compare depends on which names are present. A
                            // blank Chinese name means the English name is compared, a blank
                            // English name means the Chinese name is compared, and otherwise both
                            // are joined as Chinese name, slash, English name. For example, names
                            // A and B match the brandName A/B.
                            run brandLoop@{
                                t?.brandNameList?.forEach { name->
                                    if (name.brandNameCn.isNullOrBlank()){
                                        if (name.brandNameEn==brandName&&brandName!=null){
                                            name.selected=true
                                            return@brandLoop
                                        }
                                    }else if (name.brandNameEn.isNullOrBlank()){
                                        if (name.brandNameCn==brandName&&brandName!=null){
                                            name.selected=true
                                            return@brandLoop
                                        }
                                    }else{
                                        if (name.brandNameCn+"/"+name.brandNameEn==brandName&&brandName!=null){
                                            name.selected=true
                                            return@brandLoop
                                        }
                                    }
                                }
                            }

                            brandListEvent.value = t?.brandNameList ?: arrayListOf()
                            categoryListEvent.value = t?.categoryNameList ?: arrayListOf()
                            // The error flag is set only when both lists are null or empty. If
                            // either list has an item, the flag is cleared.
                            if (t?.brandNameList.isNullOrEmpty() && t?.categoryNameList.isNullOrEmpty()) {
                                //error 提示
                                showRightError.set(true)
                            } else {
                                showRightError.set(false)
                            }
                        }
                        finishTaskEvent.value = true
                        listEvent.value = t?.productEsResult ?: arrayListOf()

                        refreshing = false
                    }

                    // On failure listEvent still receives an empty list, so its observers get a
                    // value for every search.
                    override fun onFailure(code: Int?, msg: String?) {
                        finishTaskEvent.value = true

                        refreshing = false

                        listEvent.value = arrayListOf()
                    }

                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Passes an empty button name, which skips both tracking records in the overload below.
     */
    fun add(reqAdd: ReqAdd) {
        add(reqAdd, "")
    }

    /**
     * Adds one item as part of a batch counted by at. A non-empty btnName enables the add-to-cart
     * tracking records.
     */
    fun add(reqAdd: ReqAdd, btnName: String) {
        _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()

                        // A tracking record with status 0 and the server message is sent for each
                        // failed add, not only for the last add of the batch.
                        if (btnName.isNotEmpty()) {
                            SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity(btnName, Gson().toJson(orderDataList), 0, msg))
                        }
                        if (at.decrementAndGet() == 0) {
                            addEvent.value = true
                        }
                    }

                    override fun onResult(t: Int?, msg: String?) {

                        LogUtils.e("CouponActivity", "addEvent#requst")
                        // Set before count() below so that its response redraws the count through
                        // cartAnimalListener.
                        addCart = true
                        showDiscount.set(false)
                        // at counts the adds still outstanding in a batch. The add that brings it
                        // to zero sends addEvent, and a success doing so also sends the tracking
                        // record, so a batch of N adds gives one addEvent. A failed add also
                        // decrements, so that batch still reaches zero.
                        if (at.decrementAndGet() == 0) {
                            if (btnName.isNotEmpty()) {
                                SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity(btnName, Gson().toJson(orderDataList), 1, ""))
                            }
                            addEvent.value = true
                        }
                        // count() runs after every successful add, not only the one that completes
                        // the batch.
                        count()
                    }

                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Checks the available stock for a product position, optionally within an activity. Failure
     * shows the message and publishes 0 through updateNumEvent.
     */
    fun getcheckiventorynum(sellerProductId: Long, sellerPositionsId: Long, activeId: Long?) {
        _model.getcheckiventorynum(sellerProductId, sellerPositionsId, activeId)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int?>() {
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        updateNumEvent.value = 0
                    }

                    override fun onResult(t: Int?, msg: String?) {
                        updateNumEvent.value = t
                    }
                }).apply {
                    addSubscribe(this)
                }
    }

    /**
     * Runs the settlement check behind a progress dialog. Both outcomes are reported through
     * submitEvent: success sends a fixed string, and failure sends a message.
     */
    fun settlecheck() {
        _model.settlecheck(reqLoadOrder)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
        .subscribeWith(object : ApiSubscriber<Void?>() {
            override fun onResult(t: Void?, msg: String?) {
                submitEvent.value = "成功"
            }

            override fun onFailure(code: Int?, msg: String?) {
                // The three listed codes get a fixed prefix in front of the server message. Any
                // other code sends the message alone, or an empty string when the message is null.
                if (code == 410000|| code == 420000|| code == 430000) {
                    //自定义的code 提示错误
                    submitEvent.value = "促销失败" + (msg ?: "")
                } else {
                    submitEvent.value = msg ?: ""
                }
            }

        }).apply {
            addSubscribe(this)
        }
    }
}
