/*
 * Runs the parts search screen. advantage() sends reqCarPart with the keyword from key, then
 * spreads the result over SingleLiveEvents for categories, car brands and products and sets the
 * visibility flags. categoryList() and the BrandNameEvent subscriber both flatten letter-grouped
 * lists into a SortItem whose map holds each letter's start and end index. carBrand() does not
 * fill a list directly: it posts its result on the bus, and the subscriber in registerRxBus builds
 * the brand SortItem. add() sets addCart and then calls count(), which redraws the cart badge only
 * while that flag is set.
 */
package com.obladex.home.ui.home.parts

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.event.Event as BaseEvent
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.module.arouter.ArouterCenter
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.BrandHashEntity
import com.obladex.home.entity.BrandHashItem
import com.obladex.home.entity.CarNameContent
import com.obladex.home.entity.CarPartEntity
import com.obladex.home.entity.CategoryHashItem
import com.obladex.home.entity.CategoryNameContent
import com.obladex.home.entity.CategoryNameList
import com.obladex.home.entity.ProductEsV2Result
import com.obladex.home.entity.QualityName
import com.obladex.home.entity.ReqCarPart
import com.obladex.home.entity.ReqSearchProduct
import com.obladex.home.event.Event
import com.obladex.res.widget.side.SortItem

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackAddCartEntity
import zp.com.sensors.track.entity.TrackSearchEntity

class CarPartViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {

    /**
     * Set true only when the last result has neither categories nor car brands, so the right-hand
     * panel shows its empty state.
     */
    var showRightError: ObservableBoolean = ObservableBoolean(false)

    var showCar: ObservableBoolean = ObservableBoolean(false)
    var showCategory: ObservableBoolean = ObservableBoolean(false)
    //搜索关键字
    var key: ObservableField<String> = ObservableField()

    //配件分类
    var categoryListEvent = SingleLiveEvent<MutableList<CategoryNameContent>>()
    //配件品牌
    var categoryResultListEvent = SingleLiveEvent<List<CategoryNameList>>()
    //车辆品牌
    var carListEvent = SingleLiveEvent<MutableList<CarNameContent>>()

    //品质
    var qualityNameList = SingleLiveEvent<MutableList<QualityName>>()
    //商品数据
    var listEvent = SingleLiveEvent<MutableList<ProductEsV2Result>>()

    /**
     * One request object is reused for every search; the transaction type is read from shared
     * preferences once, when the view model is built.
     */
    var reqCarPart = ReqCarPart().apply {
        transactionTypeEnum = sp().getInt("transaction_type")
    }
    var type = 1

    /**
     * Set true before a bus-triggered search, and set false when that search either returns or
     * fails.
     */
    @Volatile
    var refreshing = true

    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var categoryName: String? = null
    var brandName: String? = null
    var oemBrand: String? = null
    var carName: String? = null
    var trackScope = 1

    /**
     * The same list instance is cleared and refilled on each categoryList() call, then handed to
     * categoryLetterList.
     */
    var categoryLetters: MutableList<String> = ArrayList()
    var categoryLetterList = SingleLiveEvent<List<String>>()
    /**
     * The previously chosen category; it decides which items are marked selected, and it survives
     * as the only entry when a search returns no categories.
     */
    var selectCategoryData: CategoryHashItem? = null
    var categoryItemsEvent = SingleLiveEvent<SortItem>()

    /**
     * Fixed parameters that every carBrand() call sends unchanged.
     */
    val carBrandParameter = ReqSearchProduct().apply {
        searchType = 1
        qualityId = 5204916702216192
        landingPageType = 2
    }
    var itemsEvent = SingleLiveEvent<SortItem>()

    var closeEvent = SingleLiveEvent<Int>()

    var reqAdd = ReqAdd()
    var countEvent = SingleLiveEvent<Int>()
    var qualityId: Long? = null

    /**
     * True from a successful add until the following count() stream completes or errors.
     */
    var addCart = false

    //商品缺货通知
    var noticeEvent = SingleLiveEvent<Boolean>()

    /**
     * Dagger injection runs at construction, before any request method can be called.
     */
    init {
        DaggerSearchComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 高级查找
     */
    fun advantage() {
        // A blank keyword becomes null, so the request carries no empty keyword and the tracking
        // parameters below leave it out.
        reqCarPart.keyword = if (key.get().isNullOrBlank()) null else key.get()
        val disposable = _model.carparts(reqCarPart)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<CarPartEntity>() {
                override fun onResult(t: CarPartEntity?, msg: String?) {
                    // Only non-null values go into the tracked search; the result total falls back
                    // to 0 when there is no body.
                    val params = HashMap<String, String>().apply {
                        reqCarPart.keyword?.let {
                            put("keyWord", it)
                        }
                        reqCarPart.oemBrand?.let {
                            put("oemBrand", it)
                        }
                        categoryName?.let {
                            put("categoryName", it)
                        }
                    }
                    SensorsDataAPI.getInstance().search(TrackSearchEntity(params, trackScope, 0, t?.total ?: 0))
                    finishTaskEvent.value = true

                    // Marks the category whose name equals the current categoryName, so the chosen
                    // filter stays highlighted after reloading.
                    t?.apply {
                        categoryNameList?.forEach { list ->
                            if (list.categoryName == this@CarPartViewModel.categoryName) {
                                list.selected = true
                            }
                        }
                    }
                    // Flattens the nested brand groups into one list, marking the entry equal to
                    // carName; for example, groups of 3 and 2 brands give 5 entries.
                    val find = ArrayList<CarNameContent>()
                    t?.carBrandNameList?.forEach { content ->
                        content.brandNameList?.forEach {
                            val categoryItem = CarNameContent()
                            if (it.brandName == carName) {
                                categoryItem.selected = true
                            }
                            categoryItem.carBrand = it.brandName
                            find.add(categoryItem)
                        }
                    }

                    // Builds the letter-indexed category side list from the grouped result; an
                    // empty or missing list goes down the early-return path in categoryList().
                    categoryList(t?.categoryNameResultList ?: ArrayList())

                    categoryListEvent.value = t?.categoryNameList ?: ArrayList()
                    carListEvent.value = find
                    listEvent.value = t?.productEsResult ?: ArrayList()

                    showCategory.set(!t?.categoryNameList.isNullOrEmpty())
                    showCar.set(find.isNotEmpty())

                    //全部隐藏右侧展示无结果
                    if (t?.categoryNameList.isNullOrEmpty() && find.isNullOrEmpty()) {
                        showRightError.set(true)
                    } else {
                        showRightError.set(false)
                    }
                    refreshing = false
                }

                // finishTaskEvent still fires and the product list is cleared, so the screen stops
                // loading and shows no stale items.
                override fun onFailure(code: Int?, msg: String?) {
                    finishTaskEvent.value = true
                    listEvent.value = arrayListOf()
                    refreshing = false
                    msg?.let { toast(it) }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 整理配件分类列表
     */
    fun categoryList(list: List<CategoryNameList>) {

        // An empty result drops the category filter name, but a category that was still selected
        // is kept below as the only entry, with index range 0 to 1, and the method returns early.
        if (list.isEmpty()){
            categoryName = null
        }

        val sortItem = SortItem()
        sortItem.sortBeans = ArrayList()
        sortItem.map = LinkedHashMap()

        LogUtils.e("category","lastData = ${selectCategoryData?.category}")
        if (list.size == 0){
            if (selectCategoryData?.category?.selected == true){

                selectCategoryData?.isTop = true
                sortItem.sortBeans.add(selectCategoryData)
                sortItem.map[selectCategoryData!!.letter] = intArrayOf(0, 1)

                categoryLetters.clear()
                categoryLetters.add(selectCategoryData!!.letter)

                categoryItemsEvent.value = sortItem
                categoryLetterList.value = categoryLetters
                return
            }
        }


        LogUtils.e("category","categoryName = $categoryName, ${selectCategoryData?.category?.categoryName}")

        // A running offset into sortBeans; with groups A of 3 items and B of 2 items, the map gets
        // A to [0,3] and B to [3,5].
        var lastCount = 0

        categoryLetters.clear()

        list.forEach {
            val currentCount = (it.categoryNameList?.size ?: 0) + lastCount
            // The letter is added even when the group has no items; such a group gets no map
            // entry, so the letters and map keys can differ.
            categoryLetters.add(it.headChar ?: "")
            it.categoryNameList?.apply {
                var isPut = false
                forEachIndexed { index,item ->

                    item.selected = item.categoryName == selectCategoryData?.category?.categoryName
                    sortItem.sortBeans.add(CategoryHashItem(item).apply {
                        letter = it.headChar ?: ""
                        // Only the first item of each letter group is flagged as its header.
                        isTop = index == 0
                    })

                    // isPut keeps it to one map entry per letter, written on the group's first
                    // item.
                    if (!isPut){
                        sortItem.map[it.headChar] = intArrayOf(lastCount,currentCount)
                        isPut = true
                    }
                }
            }
            lastCount = currentCount
        }

        categoryItemsEvent.value = sortItem
        categoryLetterList.value  = categoryLetters
    }

    /**
     * 查找品牌
     */
    fun carBrand() {
        // The result is posted as a BrandNameEvent rather than set on a LiveData; the subscriber
        // in registerRxBus turns it into itemsEvent.
        val disposable = _model.carbrand(carBrandParameter)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<BrandHashEntity>>() {
                override fun onResult(t: List<BrandHashEntity>?, msg: String?) {
                    val event = Event.BrandNameEvent()
                    event.list = t
                    _post(event)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            })
        addSubscribe(disposable)
    }


    override fun registerRxBus() {
        // A new keyword resets paging to page 1 and reruns advantage(), which takes the keyword
        // from key again.
        var disposable = _bus().toObservable(Event.CarAdvantageKeyEvent::class.java)
            .subscribe { event ->
                reqCarPart.keyword = if (event.key.isNullOrBlank()) null else event.key
                reqCarPart.currentPage = 1
                key.set(event.key)
                refreshing = true
                advantage()
            }
        addSubscribe(disposable)

        disposable = _bus().toObservable(BaseEvent.OpenDrawerEvent::class.java)
            .subscribe { event -> closeEvent.value = if (event.success) 1 else 0 }
        addSubscribe(disposable)

        disposable = _bus().toObservable(Event.BrandNameEvent::class.java)
            .subscribe { event ->
                val list = event.list
                // A null or empty brand list still posts an empty SortItem, so the brand side list
                // is cleared rather than left stale.
                if (!list.isNullOrEmpty()) {
                    val sortItem = SortItem()
                    sortItem.sortBeans = arrayListOf()
                    sortItem.map = linkedMapOf()
                    var lastCount = 0
                    list.forEach { entity ->
                        val currentCount = entity.brandNameList.size + lastCount
                        var isPut = false
                        LogUtils.e("lastData","oemBrand = $oemBrand")
                        entity.brandNameList.forEachIndexed { index, item ->

                            item.selected = item.brandName == oemBrand
                            sortItem.sortBeans.add(BrandHashItem(item).apply {
                                letter = entity.headChar ?: ""
                                isTop = index == 0
                            })

                            if (!isPut){
                                sortItem.map[entity.headChar] = intArrayOf(lastCount, currentCount)
                                sortItem.map[entity.headChar]?.let {
                                    for (i in 0 until it.size) {
                                        LogUtils.e("letter", entity.headChar + " : it = " +  it[i])
                                    }
                                }
                                isPut = true
                            }

                        }
                        lastCount = currentCount
                    }
                    itemsEvent.value = sortItem
                } else {
                    itemsEvent.value = SortItem().apply {
                        sortBeans = arrayListOf()
                        map = linkedMapOf()
                    }
                }
        }
        addSubscribe(disposable)
    }

    /**
     * sku收搜询盘
     */
    fun saveinquirybysellerproductid(id: Long) {
        val disposable = _model.saveinquirybysellerproductid(id)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Long>() {
                // The update event is posted before the inquiry detail for the returned id is
                // opened.
                override fun onResult(t: Long?, msg: String?) {
                    val event = BaseEvent.UpdateInquiryEvent()
                    event.success = true
                    _post(event)
                    ArouterCenter.launchInquiryDetail(t!!, 2)
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 购物车商品数量
     */
    fun count() {
        val disposable = _model.count(2)
            .compose(RxUtils.schedulersTransformer())
            .doOnComplete {
                addCart = false
            }
            .doOnError {
                addCart = false
            }
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    countEvent.value = t ?: 0
                    // The badge text is drawn only for a count that follows a successful add, and
                    // only when a listener is attached.
                    cartAnimatorListener?.apply {
                        if (addCart) {
                            drawCountText((t ?: 0).toString())
                        }
                    }

                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(this) }
                }
            })
        addSubscribe(disposable)
    }

    /**
     * Attached from outside; while it is null, count() updates only countEvent.
     */
    var cartAnimatorListener: CartAnimatorListener? = null

    /**
     * 添加到购物车
     */
    fun add() {
        // The empty button name makes add() skip the add-to-cart tracking.
        add("", "")
    }

    fun add(btnName: String, info: String) {
        val disposable = _model.add(reqAdd)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(this) }
                    // Tracking records status 0 with the server message on failure, and status 1
                    // with an empty message on success.
                    if (btnName.isNotEmpty()) {
                        SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity(btnName, info, 0, msg))
                    }
                }

                override fun onResult(t: Int?, msg: String?) {
                    if (btnName.isNotEmpty()) {
                        SensorsDataAPI.getInstance().addToCart(TrackAddCartEntity(btnName, info, 1, ""))
                    }
                    // Set before count() so that its result redraws the cart badge.
                    addCart = true
                    count()
                }
            })
        addSubscribe(disposable)
    }

    /**
     * 添加缺货提醒通知
     */
    fun notice(sellerProductId: Long, sellerPositionsId: Long) {
        // Uses the two-id overload of add on the model; noticeEvent fires only after a successful
        // response.
        val disposable = _model.add(sellerProductId, sellerPositionsId)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("商品5天内到货，您将收到到货通知")
                    noticeEvent.value = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.run { toast(this) }
                }
            })
        addSubscribe(disposable)
    }

}
