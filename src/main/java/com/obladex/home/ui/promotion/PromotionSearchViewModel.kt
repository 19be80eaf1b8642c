/*
 * Keeps a most-recent-first list of promotion search keywords in the app cache, stored as a JSON
 * string array under one key, and exposes it to the screen. getHistoryData reads and parses the
 * cached string, publishes the list through historyListEvent, and sets showHistory according to
 * whether anything was stored. setHistoryData edits the last published list, writes it back, then
 * calls getHistoryData so the view receives the stored copy.
 */
package com.obladex.home.ui.promotion

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseViewModel
import com.obladex.base.ext._cache
import com.obladex.base.ext.gson
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel

class PromotionSearchViewModel(application: Application) : BaseViewModel<SearchModel>(application) {
    var showHistory = ObservableBoolean(false)
    var historyListEvent: SingleLiveEvent<MutableList<String>> = SingleLiveEvent()

    fun getHistoryData() {
        val historyDataList = _cache().getAsString("search_promotion_history_data")

        if (!historyDataList.isNullOrBlank()) {
            showHistory.set(true)
            historyListEvent.value = gson().fromJson(
                historyDataList, object : TypeToken<MutableList<String>>() {}.type
            )
        } else {
            showHistory.set(false)
        }
    }

    fun setHistoryData(key: String) {
        // Works on the list last published by getHistoryData, so that should run first; otherwise
        // any cached history is replaced by a one-item list.
        var historyDataList = historyListEvent.value
        if (historyDataList.isNullOrEmpty()) {
            historyDataList = ArrayList()
            historyDataList.add(key)
            _cache().put("search_promotion_history_data", gson().toJson(historyDataList))
        } else {
            // A repeated keyword moves to the front instead of appearing twice, e.g. [a, b, c]
            // with b gives [b, a, c].
            val repeatPosition = historyDataList.indexOf(key)
            if (repeatPosition >= 0) {
                historyDataList.removeAt(repeatPosition)
                historyDataList.add(0, key)
            } else {
                // Caps the history at ten: a full list drops its oldest, last entry before the new
                // key goes in front.
                if (historyDataList.size == 10) {
                    historyDataList.removeAt(9)
                }
                historyDataList.add(0, key)
            }

            _cache().put("search_promotion_history_data", gson().toJson(historyDataList))
        }
        getHistoryData()
    }

}
