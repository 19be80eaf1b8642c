/*
 * Loads the brand list for the car series picked elsewhere and turns bus events into single-use
 * LiveData signals for the fragment. Each CarSelectRightCarEvent stores the series id and brand
 * name, then starts a request. The result is published on listEvent. Reset and clear-brand bus
 * events set resetEvent or clearBrandEvent only when their flag is true. Each subscription is
 * passed to addSubscribe.
 */
package com.obladex.home.ui.search.v2.car

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._bus
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.SearchModel
import com.obladex.home.di.component.DaggerSearchComponent
import com.obladex.home.entity.MyCarBrand
import com.obladex.home.entity.MyCarSeriesAllEntity
import com.obladex.home.event.Event

class CarProductSearchLayer2ViewModel(application: Application) : BaseInjectViewModel<SearchModel>(application) {

    /**
     * Injection runs in the constructor, so _model is set before registerRxBus can trigger a
     * request.
     */
    init {
        DaggerSearchComponent
                .builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }


    /**
     * 发布订阅
     */
    var listEvent: SingleLiveEvent<List<MyCarBrand>> = SingleLiveEvent()

    /**
     * 进入来源
     */
    var launchType = 0

    /**
     * 清除品牌
     */
    var clearBrandEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    /**
     * 重置事件
     */
    var resetEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()


    /**
     * mySeriesId and brandName are overwritten by each CarSelectRightCarEvent. seriesName is never
     * assigned in this class. oemBrand is written by the fragment when a brand row is tapped or
     * the selection is reset.
     */
    var mySeriesId: Long? = null
    var brandName: String? = null
    var seriesName: String? = null
    var oemBrand: String? = null

    /**
     * 我的车
     */
    fun findAllCarBrandOrder() {

        LogUtils.dTag("testtt1", "$mySeriesId $brandName $seriesName")


        val subscriber = _model.getmycarseries(mySeriesId, brandName, seriesName)
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<MyCarSeriesAllEntity>() {
                    override fun onResult(t: MyCarSeriesAllEntity?, msg: String?) {
                        // A null result still publishes an empty list, which clears the fragment's
                        // adapter instead of leaving the old brands.
                        listEvent.value = t?.carBrands ?: arrayListOf()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // A failure only shows the message as a toast, and listEvent keeps
                        // whatever it last held.
                        msg?.toast()
                    }

                })

        addSubscribe(subscriber)
    }


    override fun registerRxBus() {
        addSubscribe(_bus().toObservable(Event.CarResetEvent::class.java)
                .subscribe {
                    if (it.reset)
                        resetEvent.value = true
                })

        addSubscribe(_bus().toObservable(Event.CarSelectClearBrandEvent::class.java)
                .subscribe {
                    if (it.flag) clearBrandEvent.value = true
                })

        addSubscribe(_bus().toObservableSticky(Event.CarSelectRightCarEvent::class.java)
                .subscribe {
                    // Each new event replaces the id and name and reloads, so the list always
                    // follows the latest series chosen.
                    mySeriesId = it.id
                    brandName = it.name
                    findAllCarBrandOrder()
                })
    }
}
