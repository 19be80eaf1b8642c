/*
 * Loads recommended products for one province in pages of 20 and publishes each result to the
 * screen through two single-shot events. listEvent carries the page, or null when there is none.
 * finishTaskEvent carries true or false for success or failure. currentPage and refreshing are
 * shared with the activity, which advances the page and reads the flag. A city change from the
 * event bus resets paging and reloads from the first page.
 */
package com.obladex.home.ui.home

import android.app.Application
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.RecommendProduct
import com.obladex.home.event.Event

class RecommendViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {

    /**
     * Null is emitted when a successful response has no list.
     */
    var listEvent: SingleLiveEvent<List<RecommendProduct>?> = SingleLiveEvent()
    var finishTaskEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()


    //省code
    var provinceCode:Long = 440000
    //当前页
    var currentPage:Int = 1

    //刷新
    var refreshing = true

    init {
        // Injection fills _model, so it has to finish before list() can run.
        DaggerHomePageComponent.builder()
                .appComponent(appComponent())
                .build().inject(this)
    }


    fun list() {
        // Requests exactly the page held in currentPage; this method never changes it.
        addSubscribe(_model.list(provinceCode,20,currentPage)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<List<RecommendProduct>>() {
                    override fun onResult(t: List<RecommendProduct>?, msg: String?) {
                        // Both events are set before refreshing is cleared, so observers still see
                        // refreshing as true when a refresh result arrives.
                        finishTaskEvent.value = true
                        listEvent.value = t
                        refreshing = false
                    }

                    // No list is emitted, so currentPage is not advanced and the next load more
                    // asks for the same page again; false tells the activity the request failed.
                    override fun onFailure(code: Int?, msg: String?) {
                        finishTaskEvent.value = false
                        msg?.let { toast(msg) }
                        refreshing = false
                    }

                }))
    }

    override fun registerRxBus() {
        val cityNameEvent = _bus().toObservable(Event.CityNameEvent::class.java)
                .subscribe {
                    val cityName = it.cityName
                    // A blank city name is ignored, which keeps the current province and the
                    // loaded list.
                    if (!cityName.isNullOrBlank()) {
                        //更新省code
                        provinceCode = it.provinceCode
                        currentPage = 1
                        refreshing = true
                        //刷新数据
                        list()
                    }
                }
        addSubscribe(cityNameEvent)
    }
}
