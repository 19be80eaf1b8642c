/*
 * Validates and submits the trial enterprise-user request. onApplyCommand checks the bound
 * ReqToTemp one field at a time and toasts the first problem it finds. Only a fully valid entity
 * reaches toCompany, which sends it through the injected ApplyModel with a loading dialog shown
 * around the call. On success, type 0 opens login, while any other type stores the user type and
 * posts a success event. In both cases the screen closes and a tracking event is sent.
 */
package com.obladex.main.ui.apply

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.binding.command.BindingAction
import com.obladex.base.binding.command.BindingCommand
import com.obladex.base.event.Event
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.setUserType
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.main.data.model.ApplyModel
import com.obladex.main.di.component.DaggerToCompanyComponent
import com.obladex.main.entity.ReqToTemp
import com.obladex.main.ui.login.LoginActivity
import org.json.JSONObject
import zp.com.sensors.track.SensorsDataAPI
import zp.com.sensors.track.entity.EventType

class ApplyTempViewModel(application: Application) :
    BaseInjectViewModel<ApplyModel>(application) {

    var type: Int = 0
    var entity: ReqToTemp = ReqToTemp()

    /**
     * Injection fills the _model that toCompany uses, so it must run at construction, before any
     * command can fire.
     */
    init {
        DaggerToCompanyComponent.builder()
            .appComponent(appComponent())
            .build().inject(this)
    }

    /**
     * Checks run in a fixed order: enterprise type, name present, name length, legal-person name
     * present, legal-person name length. For example, a blank company name stops at the second
     * check even when the legal-person name is also blank.
     */
    var onApplyCommand = BindingCommand<Any>(object : BindingAction {
        override fun call() {
            entity.apply {
                if (userType == null) {
                    toast("请选择企业类型")
                    // Inside apply, this return leaves call() itself, so toCompany is skipped.
                    return
                }
                if (companyName.isNullOrBlank()) {
                    toast("请填写企业名称")
                    return
                }
                // The blank check above has already returned on null, so the !! cannot throw.
                // Length counts UTF-16 chars, so a 30-char name passes and a 31-char name is
                // rejected.
                if (companyName!!.length > 30) {
                    toast("企业名称限30字")
                    return
                }
                if (legalPersonName.isNullOrBlank()) {
                    toast("请填写法人姓名")
                    return
                }
                // The same rule holds for the legal-person name, with a 10-char limit.
                if (legalPersonName!!.length > 10) {
                    toast("法人姓名限10字")
                    return
                }

            }

            toCompany()
        }
    })

    fun toCompany() {
        _model.experience(entity)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe { showDialog() }
            .doFinally { dismissDialog() }
            .subscribeWith(object : ApiSubscriber<Void?>() {
                override fun onResult(t: Void?, msg: String?) {
                    // Type 0 comes from the default intent extra, so callers that pass no type get
                    // the login route.
                    if (type == 0) {
                        LogUtils.e("---login---", "---login---")
                        mUC.startActivityEvent.postValue(
                            mutableMapOf<String, Any>().apply {
                                put(
                                    "CLASS",
                                    LoginActivity::class.java
                                )
                            })
                    } else {
                        // The fallback of 3 applies only when userType is null, and validation has
                        // already refused that case.
                        setUserType(entity.userType ?: 3)
                        _post(Event.ApplySuccessEvent().apply {
                            success = true
                        })
                    }
                    // Both branches reach this call, after the navigation request or success event
                    // has been posted.
                    finish()
                    SensorsDataAPI.getInstance().trackClick(EventType.EVENT_TEMP_USER, JSONObject())

                }

                // Only the server message is shown; a null message gives no feedback, though
                // doFinally still dismisses the dialog.
                override fun onFailure(code: Int?, msg: String?) {
                    msg?.let { toast(it) }
                }
            }).also { addSubscribe(it) }
    }
}
