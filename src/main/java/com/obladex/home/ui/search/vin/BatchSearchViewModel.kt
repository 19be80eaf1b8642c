/*
 * Backs a batch parts search screen by holding the search request, the filter choices and the
 * vehicle details as observable fields for data binding, and by calling the home page model for
 * search, stock count, add-to-cart, cart count and settlement check. Each request runs through the
 * schedulers transformer and is registered with addSubscribe, and results reach the view through
 * single-shot live events. Before any search, storeStr and qualityNameStr are copied into the
 * shared reqBatchSearch. add() sets the addCart flag before calling count(), and count() uses that
 * flag to decide whether to animate the cart total. loadEpcDTO() fills the vehicle fields and vin
 * from cached vehicle data.
 */
package com.obladex.home.ui.search.vin

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.EpcDTO
import com.obladex.base.entity.ReqAdd
import com.obladex.base.entity.ReqLoadOrder
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.BatchSearchEntity
import com.obladex.home.entity.DemandContent
import com.obladex.home.entity.DemandProductContentItem
import com.obladex.home.entity.QualityNameContent
import com.obladex.home.entity.ReqBatchSearch
import com.obladex.home.entity.StoreContent
import com.obladex.home.entity.UnmentDemandProductContent
import com.obladex.home.ui.search.v3.BatchSearchResultActivity
import java.util.Locale

/**
 * The init block runs the Dagger injection for this instance; the methods below reach the model
 * through _model.
 */
class BatchSearchViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    //未满足的需求
    var unmandList: List<UnmentDemandProductContent>? = null

    /**
     * Used only by count(), and only while addCart is set, to draw the new cart total; when it is
     * null, no animation runs.
     */
    var cartAnimatorListener: CartAnimatorListener? = null

    /**
     * countPrice and countPriceDot together show a price split into the integer part with its
     * currency sign and the decimal part, which starts as "¥0" plus ".00".
     */
    var countCategory = ObservableInt(0)
    var countPrice = ObservableField<String>("¥0")
    var countPriceDot = ObservableField<String>(".00")
    var qualityAll = ObservableField<String>("全部品质")
    var countNum = ObservableInt(0)

    /**
     * These vehicle fields start with the "未知" placeholder, and carImage starts empty, until
     * loadEpcDTO() overwrites them.
     */
    var carVin = ObservableField<String>("未知")
    var carName = ObservableField<String>("未知")
    var carTYpe = ObservableField<String>("未知")
    var carImage = ObservableField<String>("")

    var vinShow = ObservableField<Boolean>(false)
    var showUnmentDemand = ObservableBoolean(false)
    var showNoStoreMenu = ObservableBoolean(false)
    var showStoreMenu = ObservableBoolean(false)
    var enable = ObservableBoolean(false)
    var showRight = ObservableBoolean(false)//模糊查询
    var showStoreRight = ObservableBoolean(false)//预约到店
    var showStoreQuality = ObservableBoolean(false)//预约品质
    var showStoreNeed = ObservableBoolean(false)//预约需求

    var showNoSearch = ObservableBoolean(true)//部分需求无结果显示


    /**
     * Holds the unmet-demand count as text; batchsearch() replaces the default only when the
     * result has a non-empty unmet list.
     */
    var unmentDemand = ObservableField<String>("4")

    var demand = ObservableField<String>()

    /**
     * Mutated in place by both batchsearch overloads, so any field not rewritten on a call keeps
     * its value from earlier calls.
     */
    var reqBatchSearch = ReqBatchSearch()
    var isRefresh = 0//1全部刷新 2.刷新品质名称和预约到店还有车辆
    var isStorePage = 0//1预约到店来的

    var listEvent = SingleLiveEvent<List<DemandProductContentItem>>()
    var demandListEvent = SingleLiveEvent<MutableList<DemandContent>>()
    var storeListEvent = SingleLiveEvent<List<StoreContent?>>()
    var qualityNameListEvent = SingleLiveEvent<MutableList<QualityNameContent>>()


    /**
     * Receives the stock count from getcheckiventorynum(), or 1 when that request fails.
     */
    var updateNumEvent = SingleLiveEvent<Int>()


    /**
     * Sent exactly as it is by settlecheck(), so callers must fill it in first.
     */
    var reqLoadOrder = ReqLoadOrder()


    var submitEvent = SingleLiveEvent<String>()
    var countEvent = SingleLiveEvent<Int>()//购物车数量


    /**
     * Set by add() just before count(); it is cleared when the count stream completes or errors,
     * so a count that add() did not start never animates.
     */
    var addCart = false

    //品质名称
    var qualityNameStr: String? = null

    //配件需求
    var name: String? = null

    //分销店铺
    var storeStr: String? = null

    //车辆
    var tid: Long? = null



    /**
     * Set by loadEpcDTO() in the spaced display form, and sent in that form to the result screen.
     */
    var vin: String? = null


    var oem: String? = null


    //1精确查询 2.模糊查询 3预定到店 4.品牌查询 5从预约串过来的查询 6显示本店有货订单详情查询 7 显示本店无货订单详情查询
    var batchSearchType: Int? = null

    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }


    /**
     * 查询库存数量
     */
    fun getcheckiventorynum(sellerProductId: Long, sellerPositionsId: Long) {
        _model.getcheckiventorynum(sellerProductId, sellerPositionsId, null)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                    // On failure, 1 is still published, so an observer always gets a value.
                    updateNumEvent.value = 1
                }

                override fun onResult(t: Int?, msg: String?) {
                    updateNumEvent.value = t

                }

            }).apply {
                addSubscribe(this)
            }
    }

    fun add(reqAdd: ReqAdd) {
        _model.add(reqAdd)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }

                override fun onResult(t: Int?, msg: String?) {
                    // Must be set before count() so that count's result sees the flag and runs the
                    // cart animation.
                    addCart = true
                    count()

                }

            }).apply {
                addSubscribe(this)
            }
    }


    fun settlecheck() {
        _model.settlecheck(reqLoadOrder)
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
                    // These three codes are shown as promotion failures: the server message
                    // follows the prefix, and a null message gives the bare prefix.
                    if (code == 410000 || code == 420000 || code == 430000) {
                        submitEvent.value = "促销失败" + (msg ?: "")
                    } else {

                        // Kotlin's toString() on a null message yields the text "null".
                        submitEvent.value = msg.toString()
                    }

                }

            }).apply {
                addSubscribe(this)
            }
    }

    fun count() {
        _model.count(2)
            .compose(RxUtils.schedulersTransformer())
            .doOnComplete {
                // The flag is reset only when the stream ends, so a result delivered before
                // completion still sees the value set by add().
                addCart = false
            }
            .doOnError {
                addCart = false
            }
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }

                override fun onResult(t: Int?, msg: String?) {
                    // A null count is published as 0.
                    countEvent.setValue(t ?: 0)
                    if (addCart) {
                        cartAnimatorListener?.drawCountText((t ?: 0).toString())
                    }

                }


            })
            .apply {
                addSubscribe(this)
            }
    }


    /**
     * Prepares the request the same way as batchsearch() but, instead of calling the model, opens
     * BatchSearchResultActivity with the request and the extras packed in a Bundle under the key
     * "bundle".
     */
    fun batchsearch(context: Context) {
        //分销名称
        reqBatchSearch.storeName = storeStr
        //品质名称
        reqBatchSearch.qualityName = qualityNameStr
        // Clears the vehicle fields so that the request carries no model name, VIN code or tId.
        if (reqBatchSearch.searchType == 2) {//如果品牌查询
            reqBatchSearch.carModelName = null
            reqBatchSearch.vinCode = null
            reqBatchSearch.tId = null
        }
        // Types 6 and 7 both set isSelfZone; any other type leaves the value from an earlier call.
        if (batchSearchType == 6) {
            reqBatchSearch.isSelfZone = true
        } else if (batchSearchType == 7) {
            reqBatchSearch.isSelfZone = true
        }

        val bundle = Bundle()
        bundle.putSerializable("SearchParameter", reqBatchSearch)

        // A null search type is sent as 1.
        bundle.putInt("batch_search_type", batchSearchType ?: 1)//1精确查询 2.模糊查询 3预定到店

        bundle.putString("VIN", vin ?: "")//vin
        // A null tid is sent as -1, and the null strings are sent as empty strings.
        bundle.putLong("TID", tid ?: -1L)  // tid
        bundle.putString("name", name ?: "")  // name配件名称
        bundle.putString("oem", oem ?: "")

        val intent = Intent(context, BatchSearchResultActivity::class.java)
        intent.putExtra("bundle", bundle)
        context.startActivity(intent)

    }


    /**
     * 批量查询
     */

    fun batchsearch() {
        //分销名称
        reqBatchSearch.storeName = storeStr
        //品质名称
        reqBatchSearch.qualityName = qualityNameStr

        if (reqBatchSearch.searchType == 2) {//如果品牌查询
            reqBatchSearch.carModelName = null
            reqBatchSearch.vinCode = null
            reqBatchSearch.tId = null
        }
        if (batchSearchType == 6) {
            reqBatchSearch.isSelfZone = true
        } else if (batchSearchType == 7) {
            reqBatchSearch.isSelfZone = true
        }
        _model.batchsearch(reqBatchSearch)

            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<BatchSearchEntity>() {
                override fun onResult(t: BatchSearchEntity?, msg: String?) {
                    // A null result or an empty unmet list hides the badge and leaves unmentDemand
                    // at its previous text.
                    if (t?.unmetDemandList.isNullOrEmpty()) {
                        showUnmentDemand.set(false)
                    } else {
                        showUnmentDemand.set(true)
                        unmentDemand.set(t?.unmetDemandList?.size.toString())
                    }
                    unmandList = t?.unmetDemandList
                    // Each demand becomes two entries: a header numbered from 1, then a content
                    // item. For example, two demands give header 1, content, header 2, content.
                    // The !! on demand throws if the server omits it.
                    var list = mutableListOf<DemandProductContentItem>()
                    t?.demandProductList?.withIndex()?.forEach {
                        list.add(
                            DemandProductContentItem(
                                it.index + 1,
                                true,
                                it.value.demand!!,
                                if ((it.value.productEsResultList?.size ?: 0) > 3) 1 else 0
                            )
                        )
                        // open is 1 only when a demand has more than three product results; for
                        // example, five results give 1 and three give 0, which matches the header
                        // flag.
                        it.value.open = if ((it.value.productEsResultList?.size ?: 0) > 3) 1 else 0
                        list.add(DemandProductContentItem(it.value))
                    }
                    listEvent.setValue(list)


                    //品质名称
                    t?.qualityNameList?.forEach { qualityName ->
                        if (qualityName.name == qualityNameStr) {
                            // Marks the option whose name equals the current filter, so the list
                            // shows the active quality choice.
                            qualityName.selected = true
                        }
                    }
                    //预约到店
                    t?.storeList?.forEach { store ->
                        if (store.name == storeStr) {
                            store.selected = true
                        }
                    }


                    // Null lists are published as empty lists, so observers never receive null.
                    demandListEvent.setValue(t?.demandList ?: mutableListOf())
                    let {
                        qualityNameListEvent.setValue(t?.qualityNameList ?: mutableListOf())
                        storeListEvent.setValue(t?.storeList ?: listOf())
                    }

                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }

            }).apply {
                addSubscribe(this)
            }
    }

    /**
     * Reads the "epc_dto" cache entry and does nothing unless it holds an EpcDTO.
     */
    fun loadEpcDTO() {
        val dto = _cache().getAsObject("epc_dto")
        if (dto is EpcDTO) {
            // Runs only when vin is non-null; a blank VIN is shown as "未知", and vinShow is then
            // false.
            dto.vin?.let {
                val vinIsBlank = it.isNullOrBlank()
                val buffer = StringBuffer(if (vinIsBlank) "未知" else it.uppercase(Locale.getDefault()))
                // A 17-character VIN with no spaces is grouped 4-4-4-5, because each insert shifts
                // the later positions. For example, ABCDEFGHJKLMNPRST becomes "ABCD EFGH JKLM
                // NPRST". The two-character placeholder is left unchanged.
                if (!buffer.contains(" ") && buffer.length == 17) {
                    buffer.insert(4, " ")
                    buffer.insert(9, " ")
                    buffer.insert(14, " ")
                }
                vin = buffer.toString()

                carVin.set(vin)
                vinShow.set(!vinIsBlank)

            }
            val epcEntity = dto.epcEntity
            val oemBrand = epcEntity?.oemBrand ?: ""
            val seriesName = epcEntity?.seriesName ?: ""
            // Shows the brand and the series separated by a space, so when both are missing the
            // field holds a single space.
            carName.set("%s %s".format(oemBrand, seriesName))
            // This local carName shadows the field and feeds carTYpe; it prefers timerModelName
            // and falls back to the entity's carName when that is empty.
            var carName = epcEntity?.timerModelName ?: ""
            if (carName.isEmpty()) {
                carName = epcEntity?.carName ?: ""
            }
            if (seriesName.isNotEmpty()) {
                // Strips the series and the one character after it. For example, series "A4" with
                // name "A4 2.0T" gives "2.0T". coerceAtMost turns a name equal to the series into
                // an empty string instead of going out of range.
                if (carName.startsWith(seriesName)) {
                    // 去掉车系前缀及其后的空格
                    carName = carName.substring((seriesName.length + 1).coerceAtMost(carName.length))
                }
            }
            carTYpe.set(carName)

            LogUtils.e("getEpcDTO", "image = ${epcEntity?.img ?: ""}")

            // Without an image, the field is set to an empty string.
            carImage.set(epcEntity?.img ?: "")
        }
    }
}
