/*
 * Backs the scan-login confirmation screen: login sends token and loginStatus through the injected
 * model and reports the outcome.
 */
package com.obladex.home.ui.home

import android.app.Application

import androidx.databinding.ObservableField

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.base.utils.AppManager
import com.obladex.home.data.model.HomePageModel
import com.obladex.home.di.component.DaggerHomePageComponent
import com.obladex.home.entity.ScanLoginEntity

class ScanViewModel(application: Application) : BaseInjectViewModel<HomePageModel>(application) {
    /**
     * Must hold the token to send before login is called.
     */
    var token = ""
    var loginStatus = 3
    var msg = ObservableField("为确保账号安全，请确认是您本人操作")

    init {
        DaggerHomePageComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }

    /**
     * Shows a dialog when the call is subscribed and dismisses it in doFinally, whether the call
     * succeeds or fails. The subscription is registered through addSubscribe.
     */
    fun login() {
        val subscription = _model.login(token, loginStatus)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }
            .doFinally {
                dismissDialog()
            }
            .subscribeWith(object : ApiSubscriber<ScanLoginEntity>() {
                override fun onResult(t: ScanLoginEntity, msg: String?) {
                    // Only statuses 3 and 4 close both the scanner activity and this screen on
                    // success. Other statuses leave both open.
                    if (loginStatus == 3 || loginStatus == 4) {
                        AppManager.getAppManager()
                            .finishActivity(ScanCodeActivity::class.java)
                        finish()
                    }
                }

                // Puts the failure message into the observable msg so the bound view shows it, and
                // shows it as a toast when it is not null.
                override fun onFailure(code: Int?, msg: String?) {
                    this@ScanViewModel.msg.set(msg)
                    msg?.let { toast(it) }
                }
            })
        addSubscribe(subscription)
    }
}
