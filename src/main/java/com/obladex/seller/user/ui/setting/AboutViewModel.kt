/*
 * Loads about data through the SettingModel that the Dagger setting component injects in init.
 * about subscribes to _model.about on the schedulers from RxUtils. It shows a dialog on subscribe
 * and dismisses it in doFinally, so the dialog closes on success, error or disposal.
 */
package com.obladex.seller.user.ui.setting

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.seller.user.data.model.SettingModel
import com.obladex.seller.user.di.component.DaggerSettingComponent
import com.obladex.seller.user.entity.AboutEntity

class AboutViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {
    init{
        DaggerSettingComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun about(){
        addSubscribe(_model.about()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<AboutEntity>(){
                override fun onResult(t: AboutEntity?, msg: String?) {
                }
            }))
    }
}
