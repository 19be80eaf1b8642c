/*
 * Holds the filter selections, results and quota for an available-car search screen. findcarlist
 * sends reqFindCarList through the injected HomePageModel. It then flags the returned year, series
 * and brand entries that match modelYear, seriesName and brandName. Last, it publishes each list
 * through its own SingleLiveEvent and sets the two error flags. succ reports a successful share
 * and then calls getusablequantity, which overwrites count. init injects the Dagger component when
 * the object is built, before any of these request methods can run.
 */
package com.obladex.home.ui.home.oem

import android.app.Application

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.BrandAppName
import com.obladex.home.entity.Car
import com.obladex.home.entity.FindCarListEntity
import com.obladex.home.entity.ModelYear
import com.obladex.home.entity.ReqFindCarList
import com.obladex.home.entity.SeriesName

class AvailableCarViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {
    var inited = false
    var showError = ObservableBoolean()
    /**
     * Remaining uses from the last getusablequantity response. A null result is stored as 0.
     */
    var count = 0

    /**
     * Set by findcarlist when the response has no model years and no series names.
     */
    var showRightError = ObservableBoolean()

    /**
     * These selections are compared with each returned entry, so the chosen filters stay marked
     * after every reload.
     */
    var modelYear: Int? = null
    var seriesName: String? = null
    var brandName: String? = null

    //年
    var modelYearListEvent = SingleLiveEvent<List<ModelYear>>()
    var carListEvent = SingleLiveEvent<List<SeriesName>>()
    var brandListEvent = SingleLiveEvent<List<BrandAppName>>()
    var listEvent = SingleLiveEvent<MutableList<Car>>()

    //车辆信息配置查询条件初始值
    var reqFindCarList = ReqFindCarList()

    //vip 可用次数
    fun getusablequantity() {
        // The argument 5 goes to the model as is. Only a successful result changes count.
        addSubscribe(
            _model.getusablequantity(5).compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    override fun onResult(t: Int?, msg: String?) {
                        count = t ?: 0
                    }

                })
        )
    }

    //车辆查询
    fun findcarlist() {
        addSubscribe(
            _model.findcarlist(reqFindCarList).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<FindCarListEntity>() {
                    override fun onResult(t: FindCarListEntity?, msg: String?) {

                        // Matching is plain equality with the stored selection. Every equal entry
                        // is marked, and if nothing matches, no entry is flagged.
                        t?.modelYearList?.forEach {
                            if (
                                it.modelYear==modelYear
                            ){
                                it.selected = true
                            }
                        }
                        t?.seriesNameList?.forEach {
                            if (
                                it.seriesName==seriesName
                            ){
                                it.selected = true
                            }
                        }
                        t?.brandNameAppList?.forEach {
                            if (
                                it.brandName==brandName
                            ){
                                it.selected = true

                            }

                        }
                        // Each missing list is sent as an empty list, so observers always get a
                        // non-null value.
                        modelYearListEvent.value = t?.modelYearList ?: mutableListOf()
                        carListEvent.value = t?.seriesNameList ?: mutableListOf()
                        brandListEvent.value = t?.brandNameAppList ?: mutableListOf()
                        listEvent.value = t?.carList ?: mutableListOf()

                        // A null response or a null carList gives null == true, which is false, so
                        // the error view only appears for an explicitly empty car list.
                        val showE = t?.carList?.isEmpty() == true
                        if (showE) {
                            showError.set(true)
                        } else {
                            showError.set(false)
                        }
                        // isNullOrEmpty is true for a null response, so a null t sets
                        // showRightError.
                        val show = t?.modelYearList.isNullOrEmpty() && t?.seriesNameList.isNullOrEmpty()
                        if (show) {
                            showRightError.set(true)
                        } else {
                            showRightError.set(false)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        // On failure the lists already posted stay as they were. Only the toast
                        // and the error flag change.
                        msg?.toast()
                        showError.set(true)
                    }

                })
        )
    }

    //上报分享成功，并刷新可用次数
    fun succ() {
        addSubscribe(
            _model.succ().compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<Int>() {
                    // The Int returned by the server is ignored. Success only triggers the toast
                    // and a fresh quota request.
                    override fun onResult(t: Int?, msg: String?) {
                        "分享成功".toast()
                        getusablequantity()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }

                })
        )
    }


    var name = ""

    var oem = ObservableField<String>()
    init {
        DaggerHomePageComponent.builder()
            .appComponent(appComponent()).build()
            .inject(this)
    }

}
