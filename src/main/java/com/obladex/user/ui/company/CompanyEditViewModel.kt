/*
 * Validates and submits a new contact name, then tells the company screen about it through the
 * event bus. The name field is set by CompanyEditActivity and read by updateName.
 */
package com.obladex.user.ui.company

import android.app.Application
import androidx.databinding.ObservableField
import com.blankj.utilcode.util.RegexUtils
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._post
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.CompanyModel
import com.obladex.user.di.component.DaggerCompanyComponent
import com.obladex.user.event.Event

class CompanyEditViewModel(application: Application) : BaseInjectViewModel<CompanyModel>(application) {
    var name = ObservableField<String>()


    init {
        DaggerCompanyComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    fun updateName() {
        // Rejects input that RegexUtils.isZh refuses or that is longer than 10 characters; an
        // 11-character name shows the toast and sends no request.
        if (!RegexUtils.isZh(name.get()) || (name.get()?.length ?: 0) > 10) {
            "请输入正确的采购联系人".toast()
            return
        }

        val disposable = _model.updateName(name.get()!!)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe { showDialog() }
                .doFinally { dismissDialog() }
                .subscribeWith(object : ApiSubscriber<Void>() {
                    override fun onResult(t: Void?, msg: String?) {
                        "修改采购联系人成功".toast()
                        // CompanyViewModel listens for this event and copies a non-blank name, so
                        // the company screen updates without fetching again; phone is not set
                        // here.
                        Event.UpdateCompanyEvent().apply {
                            name = this@CompanyEditViewModel.name.get()
                        }._post()
                        finish()
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        addSubscribe(disposable)
    }
}
