/*
 * Checks a contact phone number held in a two-way observable field and, if it passes, sends it to
 * the company model, broadcasts the new value and closes the screen. The request goes through the
 * shared scheduler transformer. A progress dialog opens on subscribe and is dismissed in
 * doFinally, so it also closes on failure or disposal. Errors reach the user only as a toast
 * carrying the server message.
 */
package com.obladex.user.ui.company

import android.app.Application
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext._post
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.CompanyModel
import com.obladex.user.di.component.DaggerCompanyComponent
import com.obladex.user.event.Event

class PhoneEditViewModel(application: Application) : BaseInjectViewModel<CompanyModel>(application) {

    var phone = ObservableField<String>()

    init {
        DaggerCompanyComponent.builder().appComponent(appComponent()).build().inject(this)
    }

    fun updatePhone() {
        // Input that RegexUtils accepts as a simple mobile number skips the checks below. Any
        // other input is sent only if it is non-blank, at most 15 characters long and contains a
        // dash. For example, "0571-88886666" (13 characters with a dash) is sent, while "12345"
        // shows the toast and returns.
        if (!RegexUtils.isMobileSimple(phone.get())) {
            if (phone.get().isNullOrBlank()) {
                toast("请输入正确采购联系人电话")
                return
            } else if ((phone.get()?.length ?: 0) > 15) {
                toast("请输入正确采购联系人电话")
                return
            } else if (!phone.get()!!.contains("-")) {
                toast("请输入正确采购联系人电话")
                return
            }
        }
        val subscribe = get_model().updatePhone(phone.get()!!)
            .compose(RxUtils.schedulersTransformer())
            .doOnSubscribe {
                showDialog()
            }.doFinally {
                dismissDialog()
            }.subscribeWith(object : ApiSubscriber<Void>() {
                override fun onResult(t: Void?, msg: String?) {
                    toast("修改采购联系人电话成功")
                    // The saved number is posted on the event bus before finish() closes the
                    // screen.
                    val updateCompanyEvent = Event.UpdateCompanyEvent()
                    updateCompanyEvent.phone = phone.get()
                    _post(updateCompanyEvent)
                    finish()
                }

                override fun onFailure(code: Int?, msg: String?) {
                    if (msg != null) {
                        toast(msg)
                    }
                }
            })
        addSubscribe(subscribe)
    }
}
