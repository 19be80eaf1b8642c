/*
 * Keeps the shop search history as a JSON list of strings in the cache under one key.
 * getHistoryData parses that list, sets showHistory and emits the list. setHistoryData puts a key
 * at the front of the last emitted list, saves it and reloads. registerRxBus passes keys from
 * ShopEvent bus events into setHistoryData, so history updates whenever that event is posted.
 */
package com.obladex.home.ui.search.v2

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.google.gson.reflect.TypeToken

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.event.Event

class StoreViewModel constructor(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {

    var showHistory = ObservableBoolean(false)
    var historyListEvent = SingleLiveEvent<MutableList<String>>()

    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun getHistoryData() {
        val historyData: String? = _cache().getAsString("search_shop_history_data")
        if (historyData.isNullOrBlank()) {
            showHistory.set(false)
        } else {
            showHistory.set(true)
            historyListEvent.value =
                gson().fromJson(historyData, object : TypeToken<List<String>?>() {}.type)
        }
    }

    fun setHistoryData(key: String) {
        // This starts from the last emitted list rather than the cache, so if getHistoryData has
        // not run, the saved history is replaced by a list holding only this key.
        var ll: MutableList<String>? = historyListEvent.value
        if (ll.isNullOrEmpty()) {
            _cache().put(
                "search_shop_history_data",
                gson().toJson(arrayListOf(key))
            )
        } else {

            // Keep at most 10 entries, newest first
            when {

                // With 10 entries and a new key, index 9 is dropped and the key goes to index 0,
                // so the size stays 10; a key already present is only moved to the front.
                ll.size == 10 -> {

                    ll.firstOrNull { it == key }?.let {

                        ll.remove(key)

                        ll.add(0, key)

                    } ?: kotlin.run {

                        ll.removeAt(9)

                        ll.add(0, key)
                    }

                }

                else -> {

                    // Below 10 entries a new key is prepended and the list grows by one, while a
                    // repeated key is moved rather than duplicated.
                    ll.firstOrNull { it == key }?.let {

                        ll.remove(key)

                        ll.add(0, key)

                    } ?: kotlin.run {

                        ll.add(0, key)
                    }
                }
            }
            _cache().put("search_shop_history_data", gson().toJson(ll))

        }
        // Reloading sets showHistory and re-emits the saved list, which becomes the base for the
        // next call.
        getHistoryData()
    }

    override fun registerRxBus() {
        _bus().toObservable(Event.ShopEvent::class.java)
            .subscribe { event ->
                event.key?.let {
                    // Blank keys are ignored, so they never reach the history.
                    if (it.isNotBlank()) {
                        setHistoryData(it)
                    }
                }
            }.let { addSubscribe(it) }
    }
}
