/*
 * Keeps the part-number search history as a JSON list of strings, cached under one key, and
 * exposes it to the screen. getHistoryData reads and parses that entry, sets showHistory and emits
 * the list. setHistoryData moves or inserts a key at the front, saves the list, then reloads it.
 * Keys come from history taps in the fragment and from PartNumberEvent on the bus.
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

class PartNumberViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {

    var showHistory: ObservableBoolean = ObservableBoolean(false)
    var historyListEvent: SingleLiveEvent<List<String>> = SingleLiveEvent()

    init {
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    fun getHistoryData() {
        val historyJson = _cache().getAsString("search_part_number_history_data")
        // On a missing or blank entry only visibility changes; the list last emitted is left as it
        // is.
        if (historyJson.isNullOrBlank()) {
            showHistory.set(false)
        } else {
            showHistory.set(true)
            historyListEvent.value =
                gson().fromJson(historyJson, object : TypeToken<List<String>>() {}.type)
        }
    }

    fun setHistoryData(key: String) {
        // The list changed below is the one last emitted, edited in place before it is saved.
        val value = historyListEvent.value
        // With no list yet, the history becomes just this one key.
        if (value.isNullOrEmpty()) {
            _cache().put("search_part_number_history_data", gson().toJson(arrayListOf(key)))
        } else {
            (value as MutableList<String>).run {
                // At most 10 entries are kept, the latest key first
                if (this.size == 10) {
                    var flag = false
                    // Breaking right after the removal stops iteration once the list has changed.
                    for ((index, s) in this.withIndex()) {
                        if (s == key) {
                            this.removeAt(index)
                            this.add(0, key)
                            flag = true
                            break
                        }
                    }

                    if (!flag) {
                        // For example, ten keys a..j plus the new key k give k,a..i; the oldest
                        // key, j, is dropped.
                        this.removeAt(9)
                        this.add(0, key)
                    }
                } else {
                    // For example, [a,b,c] with key b becomes [b,a,c], and with key d becomes
                    // [d,a,b,c].
                    var flag = false
                    for ((index, s) in this.withIndex()) {
                        if (s == key) {
                            this.removeAt(index)
                            this.add(0, key)
                            flag = true
                            break
                        }
                    }

                    if (!flag) {
                        this.add(0, key)
                    }
                }
                _cache().put("search_part_number_history_data", gson().toJson(this))
            }
        }
        // Reloading parses the saved JSON into a new list and emits it to observers.
        getHistoryData()
    }

    override fun registerRxBus() {
        with(_bus()) {
            addSubscribe(toObservable(Event.PartNumberEvent::class.java).subscribe {
                // Null or blank keys are ignored.
                it.key?.let { key ->
                    if (key.isNotBlank()) {
                        setHistoryData(key)
                    }
                }
            })
        }
    }
}
