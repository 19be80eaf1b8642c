/*
 * Loads grouped car brands from the model, builds a SortItem from them and publishes it through
 * itemsEvent, with the group titles through letterList. The init block injects dependencies
 * through the Dagger component. Bus subscriptions forward drawer-open results to openEvent and
 * reload the brand list when an update event reports success, so each reload replaces what was
 * published before. Every subscription is passed to addSubscribe.
 */
package com.obladex.inquiry.ui.publish.v2

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.BrandCarItem
import com.obladex.base.event.Event
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.inquiry.data.model.InquiryModel
import com.obladex.inquiry.di.component.DaggerInquiryComponent
import com.obladex.res.widget.side.SortItem

class InquiryViewModel(application: Application) :
    BaseInjectViewModel<InquiryModel>(application) {

    var type = 0
    var launchType = 0

    var openEvent = SingleLiveEvent<Boolean>()

    /**
     * Titles from the latest load, in response order; cleared and refilled by each
     * findcarbrandlist call and handed to letterList as this same list instance.
     */
    private val letters = mutableListOf<String>()
    var itemsEvent = SingleLiveEvent<SortItem>()
    var letterList = SingleLiveEvent<List<String>>()

    init {
        DaggerInquiryComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }


    /**
     * Requests the brand groups with a null argument, unwraps them through handleResult and maps
     * each group to one BrandCarItem, so three groups A, B, C give three sortBeans and map entries
     * A to [0,1], B to [1,2], C to [2,3].
     */
    fun findcarbrandlist() {
        val disposable = _model.findcarbrandlist(null)
            .compose(RxUtils.handleResult())
            .map {
                val items = SortItem()
                items.sortBeans = ArrayList()
                items.map = LinkedHashMap()
                letters.clear()
                // A null title becomes an empty string in letters and on the item, but the map key
                // keeps the title as returned; a null list becomes an empty one.
                it.forEachIndexed { index, (list, title) ->
                    letters.add(title ?: "")

                    items.sortBeans.add(
                        BrandCarItem(list?.toMutableList() ?: ArrayList())
                            .apply {
                                letter = title ?: ""
                                // Every group entry is flagged as a top item.
                                isTop = true
                            })
                    // letter -> [start, end) position in sortBeans
                    items.map.put(title, intArrayOf(index, index + 1))
                }
                items
            }
            .compose(RxUtils.schedulersTransformer())
            .subscribe {
                itemsEvent.value = it
                letterList.value = letters
            }
        addSubscribe(disposable)
    }

    /**
     * An UpdateCarEvent with success set runs a full reload, which clears letters and posts fresh
     * values to both events; a failed one is ignored.
     */
    override fun registerRxBus() {
        val openDisposable = _bus().toObservable(Event.OpenDrawerEvent::class.java)
            .subscribe { openEvent.value = it.success }
        addSubscribe(openDisposable)

        val updateDisposable = _bus()
            .toObservable(Event.UpdateCarEvent::class.java)
            .subscribe {
                if (it.success) {
                    findcarbrandlist()
                }
            }
        addSubscribe(updateDisposable)
    }


    var isJxs = ObservableBoolean(false)


    var id = -1L
    var productName = ""
    var batchList = ""
}
