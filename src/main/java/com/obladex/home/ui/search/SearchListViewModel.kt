/*
 * Backs a search list screen, taking SearchModel from the Dagger component built in init. Two bus
 * subscriptions drive it: a sort event asks the view to open the drawer, and a sticky
 * QualityNameEvent fills the quality and brand lists and keeps the raw list in qualityNameList.
 * selectBrandName reads that stored list, so it changes nothing until that event has arrived.
 * count() asks the model for a number and publishes it, and add() sends reqAdd and then calls
 * count() again.
 */
package com.obladex.home.ui.search

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.ReqAdd
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.QualityName
import com.obladex.home.entity.SelectBrandName
import com.obladex.home.entity.SelectQualityName
import com.obladex.home.event.Event.QualityNameEvent
import com.obladex.home.event.Event.SearchSortEvent
import com.obladex.home.event.Event.SelectBrandAndQualityEvent

class SearchListViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {

    init {
        // Injection runs here so that _model is set before count() or add() use it.
        DaggerSearchComponent.builder().appComponent(appComponent()).build().inject(this@SearchListViewModel)
    }

    var event: SelectBrandAndQualityEvent = SelectBrandAndQualityEvent()
    var key = ""
    var type = 0

    val openDrawLayoutEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent()

    /**
     * Callers fill this request before calling add(), which sends it unchanged.
     */
    var reqAdd: ReqAdd = ReqAdd()

    var qualityNameListEvent: SingleLiveEvent<MutableList<SelectQualityName>> = SingleLiveEvent()

    var brandNameListEvent: SingleLiveEvent<MutableList<SelectBrandName>> = SingleLiveEvent()

    var qualityNameList: MutableList<QualityName>? = null


    /**
     * Replaces the brand list with the brands of the quality whose name equals name, all
     * unselected. If nothing matches, or the list is null or empty, no value is set. Every
     * matching entry sets the value again, so a duplicate quality name leaves the brands of the
     * last match.
     */
    fun selectBrandName(name: String) {


        qualityNameList?.let {

            if (it.isNotEmpty()) {
                for (item in it) {
                    if (item.qualityName == name) {
                        val brandNames = ArrayList<SelectBrandName>()
                        item.brandNameList?.let { brands ->
                            for (nameItem in brands) {
                                brandNames.add(SelectBrandName(nameItem.brandName, false))
                            }
                        }
                        brandNameListEvent.value = brandNames
                    }
                }
            }
        }
    }

    override fun registerRxBus() {
        addSubscribe(
            _bus().toObservable(SearchSortEvent::class.java).subscribe {

                // postValue may be called from any thread, while the sticky handler below sets
                // value directly, which LiveData allows only on the main thread.
                openDrawLayoutEvent.postValue(true)

            }
        )

        addSubscribe(
            _bus().toObservableSticky(QualityNameEvent::class.java).subscribe {

                it.qualityNameList?.let { qualities ->
                    if (qualities.isNotEmpty()) {
                        val qualityNames = ArrayList<SelectQualityName>()

                        val brandNames = ArrayList<SelectBrandName>()

                        // Brands are flattened across all qualities. For qualities A with brands x
                        // and y, and B with brand z, the result is qualities [A, B] and brands [x,
                        // y, z], each unselected.
                        for (qualityName in qualities) {
                            qualityNames.add(SelectQualityName(qualityName.qualityName))
                            qualityName.brandNameList?.let { brands ->

                                for (brand in brands) {
                                    brandNames.add(SelectBrandName(brand.brandName, false))
                                }

                            }
                        }
                        // Kept so that selectBrandName can later narrow the brands to one quality.
                        qualityNameList = it.qualityNameList
                        qualityNameListEvent.value = qualityNames
                        brandNameListEvent.value = brandNames
                    }
                }
            }
        )
    }

    fun count() {
        addSubscribe(
            _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(
                    object : ApiSubscriber<Int>() {
                        override fun onResult(t: Int?, msg: String?) {

                            // A null result is published as 0.
                            countEvent.value = t ?: 0
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            // The server message is shown as a toast, and nothing is shown when
                            // msg is null.
                            msg?.toast()

                        }
                    }
                )
        )
    }

    fun add() {
        addSubscribe(
            _model.add(reqAdd)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(
                    object : ApiSubscriber<Int>() {
                        override fun onFailure(code: Int?, msg: String?) {
                            msg?.toast()
                        }

                        override fun onResult(t: Int?, msg: String?) {
                            // A successful add triggers a fresh count, so countEvent shows the
                            // updated number.
                            count()
                        }
                    }
                )
        )
    }
}
