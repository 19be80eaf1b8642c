/*
 * Loads the about data from SettingModel. The Dagger setting component in the init block injects
 * that model, so _model is set before any call can use it.
 */
package com.obladex.user.ui.setting

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.SettingModel
import com.obladex.user.di.component.DaggerSettingComponent
import com.obladex.user.entity.AboutEntity

class AboutViewModel(application: Application) : BaseInjectViewModel<SettingModel>(application) {

    init {
        DaggerSettingComponent.builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Runs the request on the schedulers from RxUtils and shows a loading dialog while subscribed.
     * doFinally hides the dialog on success, error or dispose, and addSubscribe registers the
     * subscription.
     */
    fun about() {
        _model.about()
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<AboutEntity>() {
                override fun onResult(t: AboutEntity?, msg: String?) {

                }

            }).run { addSubscribe(this) }
    }

}
