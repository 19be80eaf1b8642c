/*
 * Drives a search page with three parts: recommended words from HomePageModel.find, a search
 * history stored in the cache, and ObservableBoolean flags that show or hide the history, hot
 * words and the card around them. The history is saved as a JSON string list under
 * "search_history_data". setHistoryData edits the list currently held by historyListEvent and
 * writes it back. It then calls getHistoryData, which reads the cache again and republishes the
 * list. setHistoryData therefore expects getHistoryData to have loaded the list first, or it
 * starts a new one-item history.
 */
package com.obladex.home.ui.search

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._cache
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.HotKeyEntity
import com.obladex.home.entity.RecommandWordEntity

class SearchViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    init {
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this@SearchViewModel)
    }


    var showHistory: ObservableBoolean = ObservableBoolean(false)
    var showHot: ObservableBoolean = ObservableBoolean(false)
    var showCard: ObservableBoolean = ObservableBoolean(false)

    var historyListEvent: SingleLiveEvent<MutableList<String>> = SingleLiveEvent()

    var hotListEvent: SingleLiveEvent<MutableList<HotKeyEntity>> = SingleLiveEvent()

    var recommandWordListEvent: SingleLiveEvent<MutableList<String>> = SingleLiveEvent()

    var inWord: SingleLiveEvent<String> = SingleLiveEvent()

    fun list() {
        // The stored user type is mapped to a query type: 2 gives 1, 3 gives 2, and every other
        // value gives 3.
        val type = when (sp().getInt("user_type")) {
            2 -> 1
            3 -> 2
            4, 5 -> 3
            else -> 3
        }
        addSubscribe(
            _model.find(type)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(
                    object : ApiSubscriber<RecommandWordEntity>() {
                        override fun onResult(t: RecommandWordEntity?, msg: String?) {
                            // A non-empty word list shows both the hot section and the card and
                            // publishes a copy of the list. Otherwise only the hot section is
                            // hidden.
                            t?.outWord.let {
                                if (!it.isNullOrEmpty()) {
                                    showHot.set(true)
                                    showCard.set(true)
                                    recommandWordListEvent.value = it?.toMutableList()
                                } else {
                                    showHot.set(false)
                                }

                            }
                            t?.inWord?.let {
                                if (it.isNotEmpty()) {
                                    // Only the first word of inWord is published.
                                    inWord.value = it[0]
                                }
                            }
                        }

                        override fun onFailure(code: Int?, msg: String?) {
                            showHot.set(false)

                        }
                    }
                )
        )
    }

    fun getHistoryData() {
        val data: String? = _cache().getAsString("search_history_data")

        data.let {
            // A blank or missing cache entry hides the card and leaves showHistory and the current
            // list as they are.
            if (!it.isNullOrBlank()) {
                showHistory.set(true)
                showCard.set(true)
                historyListEvent.value = gson().fromJson(it, object : TypeToken<MutableList<String>>() {}.type)
            } else {
                showCard.set(false)
            }
        }

    }

    fun setHistoryData(key: String) {
        // This is the list object held by the event, so the changes below alter it in place before
        // it is saved.
        val listData = historyListEvent.value
        val data: String?

        if (listData.isNullOrEmpty()) {
            val list = arrayListOf(key)
            data = gson().toJson(list)

            _cache().put("search_history_data", data)

        } else {

            if (listData.size == 10) {//存储的历史数据到达10个
                listData.forEach {
                    if (it == key) {
                        // A key already in the history ends the method early, so nothing is
                        // written and nothing is reloaded.
                        return
                    }
                }
                // At ten entries the oldest is dropped before the new key goes to the front. For
                // example, [a..j] with key k becomes [k, a..i].
                listData.removeAt(9)
                listData.add(0, key)
            } else {
                listData.forEach {
                    if (it == key) {
                        return
                    }
                }
                listData.add(0, key)
            }

            data = gson().toJson(listData)

            _cache().put("search_history_data", data)

        }
        // Reloads from the cache, so observers receive the list exactly as it was just saved.
        getHistoryData()
    }

}
