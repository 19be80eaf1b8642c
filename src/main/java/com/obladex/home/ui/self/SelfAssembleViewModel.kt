/*
 * Loads the cart count and the paged assemble list for the chosen category and brand, and hands
 * the results to the screen through single-shot events. On the first page it also builds the side
 * index: a flat list of brand items, each head letter's index range in that list, and the letter
 * list. The brand and categoryName fields are copied into the request on every findassemblelist
 * call. The paging state lives in reqAssemble, which is kept across calls.
 */
package com.obladex.home.ui.self

import android.app.Application
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.base.ui.behavior.CartAnimatorListener
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.AssembleCarBrandItem
import com.obladex.home.entity.AssembleListEntity
import com.obladex.home.entity.ReqAssemble
import com.obladex.res.widget.side.SortItem

class SelfAssembleViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {
    lateinit var scope : ObservableField<String>
    lateinit var category : ObservableField<String>
    lateinit var assembleListEntityEvent : SingleLiveEvent<AssembleListEntity>
    lateinit var finishTaskEvent : SingleLiveEvent<Boolean>
    /**
     * Built once in init and reused, so the page number and other fields set on it persist between
     * requests.
     */
    lateinit var reqAssemble: ReqAssemble
    var brand: String? = null
    var categoryName : String = ""
    /**
     * Both findassemblelist outcomes set refreshing to false. Only a successful result sets
     * inited.
     */
    var refreshing = true
    var inited = false
    /**
     * Number of brands parsed from the most recent first page.
     */
    var countAll = 0
    lateinit var itemsEvent : SingleLiveEvent<SortItem>
    lateinit var letterList : SingleLiveEvent<MutableList<String>>//侧边字母列表
    private lateinit var letters : MutableList<String>
    lateinit var countEvent : SingleLiveEvent<Int>
    lateinit var isScopeAllEvent : SingleLiveEvent<Boolean>
    var cartAnimatorListener: CartAnimatorListener? = null

    init {
        letters = mutableListOf()
        itemsEvent = SingleLiveEvent()
        letterList = SingleLiveEvent()
        isScopeAllEvent = SingleLiveEvent()
        assembleListEntityEvent = SingleLiveEvent()
        finishTaskEvent = SingleLiveEvent()
        countEvent = SingleLiveEvent()
        // The proprietary id is read from preferences only once, when the view model is created.
        reqAssemble = ReqAssemble().apply { proprietaryId = sp().getLong("proprietary_id") }
        scope = ObservableField("选择汽车品牌")
        category = ObservableField("选择商品分类")
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }
    fun count(){
        // When the stored sys_type is 2, no request is made and countEvent keeps its previous
        // value.
        if (sp().getInt("sys_type") == 2) {
            return
        }
        _model.count(2)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Int>() {
                override fun onResult(t: Int?, msg: String?) {
                    // A null count is published as 0.
                    countEvent.value = t ?: 0
                }

                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(msg) }
                }

            }).apply { addSubscribe(this) }

    }
    fun findassemblelist(){
        reqAssemble.categoryName = categoryName
        // A null or blank brand sends an empty brand list. Any other value is sent as a
        // single-element list.
        if (brand.isNullOrBlank()){
            reqAssemble.carBrandNames = mutableListOf()
        }else{
            val brands =  mutableListOf<String>()
            brands.add(brand!!)
            reqAssemble.carBrandNames = brands
        }

        _model.findassemblelist(reqAssemble)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
            dismissDialog()
        }
            .subscribeWith(object : ApiSubscriber<AssembleListEntity>() {
                override fun onResult(t: AssembleListEntity?, msg: String?) {

                    // Only page 1 rebuilds the letters, countAll and the index. Later pages only
                    // reach the screen through assembleListEntityEvent.
                    if (reqAssemble.currentPage == 1){
                        //第一页才解析
                        letters = mutableListOf()
                        countAll = 0
                        val sortItem = SortItem()
                        sortItem.sortBeans = mutableListOf()
                        sortItem.map = mutableMapOf()
                        // Running total of the brands in all groups handled so far, including the
                        // current one.
                        var sortBeansSize = 0
                        t?.brandNameList?.forEachIndexed { index, bySortName ->
                            var count = bySortName.brandNameList?.size?:0
                            sortBeansSize +=count
                            // Each group adds one letter, even if it has no brands. A missing
                            // headChar becomes an empty string.
                            letters.add(bySortName.headChar ?: "")
                            var hasTop  = false
                            bySortName.brandNameList?.forEachIndexed { index, carBrand ->
                                countAll ++
                                sortItem.sortBeans.add(AssembleCarBrandItem(carBrand).apply {
                                    // A brand is marked selected when its name equals the current
                                    // brand filter.
                                    carBrand.selected = this@SelfAssembleViewModel.brand == carBrand.brandName
                                    this.letter = bySortName.headChar ?: ""
                                    // Only the first brand of each group is flagged isTop.
                                    this.isTop = index == 0
                                })
                                if (!hasTop){
                                    // The range is start-inclusive and end-exclusive. For group A
                                    // with 3 brands followed by group B with 2, the map holds
                                    // A→[0,3] and B→[3,5]. A group with no brands gets a letter
                                    // but no map entry.
                                    sortItem.map[bySortName.headChar] = intArrayOf(sortBeansSize - count,sortBeansSize)
                                    hasTop = true
                                }
                            }
                        }
                        itemsEvent.value = sortItem
                        letterList.value = letters
                    }
                    // finishTaskEvent fires on both success and failure, so the screen's loading
                    // state always ends.
                    finishTaskEvent.value = true
                    assembleListEntityEvent.value = t
                    refreshing =false
                    inited = true
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // A failure leaves inited and the previous index data unchanged.
                    finishTaskEvent.value = true
                    msg?.let { toast(msg) }
                    refreshing =false

                }

            }).apply { addSubscribe(this) }
    }
}
