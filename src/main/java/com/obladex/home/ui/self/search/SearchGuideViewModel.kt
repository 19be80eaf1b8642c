/*
 * Holds the search screen's state as bindable fields and one-shot events, and loads data through
 * the injected HomePageModel. count() fetches a count, unless the stored system type is 2, and
 * publishes it on countEvent. findalias() fetches the alias list for a key and publishes it on
 * listEvent. Only one alias request is active at a time, and a late reply is dropped if the list
 * changed meanwhile.
 */
package com.obladex.home.ui.self.search

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.SearchAliasEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent

class SearchGuideViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Kotlin runs init blocks and property initializers in textual order, so this injection runs
     * before the fields below are set.
     */
    init {
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    var showOem = ObservableBoolean(false)

    var key: SingleLiveEvent<String> = SingleLiveEvent()

    var keyStr: ObservableField<String> = ObservableField()

    var countEvent: SingleLiveEvent<Int> = SingleLiveEvent()
    var listEvent: SingleLiveEvent<List<SearchAliasEntity>> = SingleLiveEvent()
    private var aliasRequest: ApiSubscriber<List<SearchAliasEntity>>? = null

    fun count() {
        // When the stored sys_type is 2, nothing is requested and countEvent keeps its old value.
        if (sp().getInt("sys_type") == 2) {
            return
        }
        var disposable =
            _model.count(2)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        // A null count is published as 0.
                        countEvent.value = t ?: 0
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.let { toast(it) }
                    }
                })
        addSubscribe(disposable)
    }


    /**
     * 搜索key相关数据
     * 请求获取别名等列表
     */
    fun findalias(key: String) {
        // The previous request is cancelled, and a response is dropped if the list was changed
        // elsewhere meanwhile.
        aliasRequest?.dispose()
        // Captures the list reference at request time so onResult can compare against it by
        // identity.
        val shown = listEvent.value
        var disposable = _model.findalias(key)
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<List<SearchAliasEntity>>() {
                override fun onResult(t: List<SearchAliasEntity>?, msg: String?) {
                    // If anything replaced listEvent's value after the request began, for example
                    // from null to a list, this reply is discarded.
                    if (listEvent.value !== shown) return
                    listEvent.value = t
                }

                override fun onFailure(code: Int?, msg: String?) {
                    // No event is posted on failure, so the shown list keeps its previous value.
                    super.onFailure(code, msg)
                }
            })
        // Stored so the next findalias() call can dispose this request.
        aliasRequest = disposable
        addSubscribe(disposable)
    }

}
