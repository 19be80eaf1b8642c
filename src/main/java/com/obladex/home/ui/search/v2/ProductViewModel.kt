/*
 * Backs the product search page: it loads hot and replacement words from the network and keeps a
 * search history of up to 10 keys in the local cache as a JSON string list. find() drives showHot
 * and hotListEvent, and may post an InWordEvent on the bus. getHistoryData() drives showHistory
 * and historyListEvent. setHistoryData() edits the list last published in historyListEvent, saves
 * it and reads it back, so getHistoryData() must run first or older history is replaced. Product
 * events from the bus call setHistoryData().
 */
package com.obladex.home.ui.search.v2

import android.app.Application

import androidx.databinding.ObservableBoolean

import com.google.gson.reflect.TypeToken
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext._bus
import com.obladex.base.ext._cache
import com.obladex.base.ext._post
import com.obladex.base.ext.gson
import com.obladex.base.ext.sp
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.RecommandWordEntity
import com.obladex.home.event.Event

class ProductViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Visibility flags for the history and hot-word sections, switched by getHistoryData() and
     * find().
     */
    var showHistory = ObservableBoolean(false)
    var showHot = ObservableBoolean(false)
    /**
     * One-shot events carrying the lists to show; historyListEvent's value is also the working
     * list setHistoryData() edits in place.
     */
    var historyListEvent = SingleLiveEvent<List<String>>()
    var hotListEvent = SingleLiveEvent<List<String>>()

    init {
        // Injection runs in init, so it is done before find() or the bus subscription uses the
        // model.
        DaggerHomePageComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    /**
     * 查询相关的推荐词汇
     */
    fun find() {
        // The transaction type stored in preferences, or 3 when none is stored, is passed to the
        // model's find request.
        sp().getInt("transaction_type", 3).let {
            val disposable = _model.find(it)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<RecommandWordEntity>() {
                    override fun onResult(t: RecommandWordEntity?, msg: String?) {
                        // A null result counts as empty, so hot words are hidden on an empty list
                        // as well as on failure.
                        if (!t?.outWord.isNullOrEmpty()) {
                            showHot.set(true)
                            hotListEvent.value = t?.outWord
                        } else {
                            showHot.set(false)
                        }
                        if (!t?.inWord.isNullOrEmpty()) {
                            //后台返回替换搜索词时发送事件
                            //目前只做第一个
                            val event = Event.InWordEvent()
                            // Only the first replacement word is sent, with newlines stripped; the
                            // !! holds because the check above proved the list non-empty.
                            event.key = t?.inWord!!.get(0).replace("\n", "")
                            _post(event)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        showHot.set(false)
                    }
                })
            // The disposable goes to addSubscribe along with the view model's other subscriptions.
            addSubscribe(disposable)
        }
    }

    /**
     * 获取搜索历史记录
     */
    fun getHistoryData() {
        val historyJson = _cache().getAsString("search_product_history_data")
        if (!historyJson.isNullOrBlank()) {
            showHistory.set(true)
            // The TypeToken keeps the List<String> element type for Gson.
            historyListEvent.value = gson().fromJson<List<String>>(historyJson, object : TypeToken<List<String>>() {}.type)
        } else {
            showHistory.set(false)
        }
    }

    /**
     * 保存搜索历史，最多保留10条，最新的放在最前
     */
    fun setHistoryData(key: String) {
        // The cast needs the published list to be mutable, because it is edited in place.
        val strList = historyListEvent.value as MutableList<String>?
        if (strList.isNullOrEmpty()) {
            _cache().put("search_product_history_data", gson().toJson(arrayListOf(key)))
        } else {
            // Example: with [a, b, c] and key b, b is removed and put back at the front, giving
            // [b, a, c].
            if (strList.indexOf(key) >= 0) {
                strList.removeAt(strList.indexOf(key))
                strList.add(0, key)
            } else {
                // With exactly 10 entries the last, oldest one is dropped before the new key goes
                // first, so the size stays 10.
                if (strList.size == 10) {
                    strList.removeAt(9)
                }
                strList.add(0, key)
            }
            _cache().put("search_product_history_data", gson().toJson(strList))
        }
        // Reading the cache again republishes the list and turns showHistory on.
        getHistoryData()
    }

    //监听商品搜索事件，保存搜索历史
    override fun registerRxBus() {
        val bus =
            _bus().toObservable(Event.ProductEvent::class.java).subscribe {
                // Blank keys are skipped, so they never enter the history.
                if (!it.key.isNullOrBlank()) {
                    setHistoryData(it.key)
                }
            }
        addSubscribe(bus)
    }

}
