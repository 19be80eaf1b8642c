/*
 * Loads three kinds of home-page data through the injected model and reports each result through
 * SingleLiveEvent flags or shared preferences. Every request goes through addSubscribe and the
 * shared scheduler transformer, and each callback either toasts the failure message or records the
 * result. getLovelyCarMallID stores a config id under "proprietary_id", getLovelyCars picks the
 * car kept in firstLovelyCar and posts the car count, and selectRole records that a role was
 * chosen. firstLovelyCar stays a default Garage() until getLovelyCars returns a non-empty list.
 */
package com.obladex.home.ui.lovelycar

import android.app.Application

import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.entity.Garage
import com.obladex.base.entity.SystemConfig
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.sp
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.rx.event.SingleLiveEvent
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent

class LovelyMainViewModel(application: Application) :
    BaseInjectViewModel<HomePageModel>(application) {
    var carListEvent = SingleLiveEvent<List<Garage>>()
    var firstLovelyCar = Garage()
    var addedLovelyCar = SingleLiveEvent<Boolean>()
    var carMallIDEvent = SingleLiveEvent<Boolean>()
    init {
        // The Dagger component injects this instance here, and every method below reads _model, so
        // this must run before any request is made.
        DaggerHomePageComponent.builder().appComponent(appComponent())
            .build().inject(this)
    }

    fun getLovelyCarMallID(){
        addSubscribe(
            _model.getsys("love-car-zone")
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<SystemConfig>() {
                    override fun onResult(t: SystemConfig?, msg: String?) {
                        // A null config, an empty list or null content all fall back to 0L, so 0
                        // is stored in those cases; non-null content must be a decimal number for
                        // toLong to parse it.
                        val mallID = t?.list?.firstOrNull()?.content?.toLong() ?: 0L
                        sp().put("proprietary_id", mallID)
                        // True means only that a value was stored, even when that value is the 0L
                        // fallback.
                        carMallIDEvent.value = true
                    }
                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                        carMallIDEvent.value = false
                    }
                })
        )
    }

    fun getLovelyCars(){
        addSubscribe(_model.getLovelyCars()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<List<Garage>>() {
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                    // Failure sets the same false value as an empty list, so observers cannot tell
                    // the two apart.
                    addedLovelyCar.value = false
                }
                override fun onResult(t: List<Garage>, msg: String?) {
                    // Without a default, the first car is chosen; for example, with isDefault
                    // values [0, 1, 1] the loop ends with index 2.
                    var firstDefault = if (t.size == 0) -1 else 0 // -1代表列表为空
                    t.forEachIndexed { index, garage ->
                        if (garage.isDefault == 1)
                            // No break, so the last car marked as default wins.
                            firstDefault = index
                    }
                    // On an empty list firstLovelyCar keeps whatever an earlier call set.
                    if(firstDefault != -1) {
                        firstLovelyCar = t[firstDefault]
                    }
                    addedLovelyCar.value = t.size != 0
                    LogUtils.e("alreadyAddLovelyCar","count = ${t.size}")
                    // The count is posted even when it is 0, so listeners also hear that the list
                    // became empty.
                    _post(Event.UpdateLovelyCarCount().apply { lovelyCarCount = t.size })
                }
            }))
    }

    fun selectRole(){
        // 标记已选择过角色
        addSubscribe(_model.selectRole()
            .compose(RxUtils.schedulersTransformer())
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    // The flag is written only on success, so a failed request leaves the stored
                    // value unchanged.
                    sp().put("is_select_role", true)
                }
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.toast()
                }
            }))
    }
}
