/*
 * Runs a shop search for the request held in reqSearchShop and reports the outcome to the UI
 * through one-shot events and observable flags. getLocation copies the city name from the cached
 * location JSON into that request, so it has to run before shopsearch for the city to be sent.
 * shopsearch shows a dialog while the call is in flight. On success it records a tracking event
 * when a store name is set, then emits the result and recommendation lists and a finish signal. On
 * failure it shows the message as a toast and still emits the finish signal, and either outcome
 * clears refreshing.
 */
package com.obladex.home.ui.search.v2

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SpLocation
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.ReqSearchShop
import com.obladex.home.entity.SearchShopEntity
import com.obladex.home.entity.ShopContent

import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.TrackSearchEntity

class StoreSearchViewModel constructor(application: Application) :
    BaseInjectViewModel<SearchModel>(application) {
    var showNoData = ObservableBoolean()
    var key = ObservableField<String>()
    var reqSearchShop = ReqSearchShop()
    var refreshing = true

    var finishTaskEvent = SingleLiveEvent<Boolean>()

    var searchShopEvent = SingleLiveEvent<List<ShopContent>>()

    var recommendShopEvent = SingleLiveEvent<List<ShopContent>>()

    init {
        DaggerSearchComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun getLocation() {
        val spLocation: String? = sp().getString("location")
        // With no stored location the request keeps whatever addressName it already had.
        if (spLocation.isNullOrBlank()) return
        val spLocationObject = gson().fromJson(spLocation, SpLocation::class.java)
        reqSearchShop.addressName = spLocationObject.cityName
    }

    fun shopsearch() {
        addSubscribe(
            _model.shopsearch(reqSearchShop)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<SearchShopEntity>() {
                    override fun onResult(data: SearchShopEntity?, msg: String?) {
                        val storeName = reqSearchShop.storeName
                        if (storeName != null) {
                            val eventSearch: HashMap<String, String> = HashMap()
                            eventSearch["storeName"] = storeName
                            // Tracking runs only when a store name was searched, and it reports a
                            // total of 0 when the response carries no count.
                            SensorsDataAPI.getInstance().search(
                                TrackSearchEntity(
                                    eventSearch,
                                    1,
                                    3,
                                    data?.resultList?.total ?: 0
                                )
                            )
                        }
                        finishTaskEvent.value = true
                        // Only the first page decides the empty state, so an empty later page
                        // leaves showNoData unchanged.
                        if (reqSearchShop.currentPage == 1) {
                            showNoData.set(data?.resultList?.list.isNullOrEmpty())
                        }

                        // The results event fires only when resultList exists, and a null list
                        // inside it is sent as an empty list; recommendations are always emitted,
                        // empty when missing.
                        if (data?.resultList != null) {
                            searchShopEvent.value = data?.resultList?.list ?: arrayListOf()
                        }
                        recommendShopEvent.value = data?.recommendList ?: arrayListOf()
                        refreshing = false
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        finishTaskEvent.value = true
                        refreshing = false
                        // A failure hides the no-data view instead of showing it.
                        showNoData.set(false)
                    }

                })
        )
    }
}
