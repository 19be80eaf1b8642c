/*
 * Keeps the OEM search history as a JSON string array in the app cache and publishes it to the
 * search page. getHistoryData reads and parses the cache, sets the showHistory and showCard flags,
 * and emits the list on historyListEvent. setHistoryData edits the last emitted list, writes it
 * back and then reloads, so the new order reaches observers through the same event.
 */
package com.obladex.home.ui.home.oem

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent

class OemSearchViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {

    var showCard = ObservableBoolean(false)
    var historyListEvent: SingleLiveEvent<List<String>> = SingleLiveEvent()
    var showHistory: ObservableBoolean = ObservableBoolean(false)

    init {
        // Dagger injection runs during construction, before any history method can be called.
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun getHistoryData() {
        //历史缓存
        val historyData = _cache().getAsString("oem_search_history_data")
        // A missing or blank cache only clears showCard; historyListEvent keeps whatever value it
        // last held.
        if (!historyData.isNullOrBlank()) {
            showHistory.set(true)
            showCard.set(true)
            historyListEvent.value =
                gson().fromJson(historyData, object : TypeToken<List<String>>() {}.type)
        } else {
            showCard.set(false)
        }
    }

    /**
     * A repeated key moves to the front. A new key is prepended, and at 10 keys the oldest is
     * dropped, e.g. a..j plus k gives k, a..i. The emitted list is changed in place.
     */
    fun setHistoryData(key: String) {
        //历史缓存
        val historyData = historyListEvent.value as MutableList<String>?
        if (historyData.isNullOrEmpty()) {
            // With nothing emitted yet, the cache is overwritten with a one-element list; for
            // example, searching ABC stores ["ABC"].
            _cache().put("oem_search_history_data", gson().toJson(arrayListOf(key)))
        } else {
            var exist = false
            for ((i, item) in historyData.withIndex()) {
                if (item == key) {
                    exist = true
                    // The break follows at once, so the loop never continues over the changed
                    // list.
                    historyData.removeAt(i)
                    historyData.add(0, key)
                    break
                }
            }
            if (!exist) {
                if (historyData.size == 10) {
                    //10条历史记录，去除最后一条
                    historyData.removeAt(historyData.size - 1)
                    historyData.add(0, key)
                } else {
                    historyData.add(0, key)
                }
            }
            _cache().put("oem_search_history_data", gson().toJson(historyData))
        }
        // Re-reading the cache emits the saved list, which is how observers see the change.
        getHistoryData()
    }
}
