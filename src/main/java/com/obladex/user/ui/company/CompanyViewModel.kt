/*
 * Holds company information for the company screen. get() fills the fields from CompanyModel, and
 * an event-bus subscription applies edits made on the edit screens. companyPhone and mainAccount
 * are set by CompanyActivity from the launch extras, not by get(). isManufacture is fixed from
 * Constants.USER_TYPE when the view model is created.
 */
package com.obladex.user.ui.company

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.constant.Constants
import com.obladex.base.entity.CompanyInfoEntity
import com.obladex.base.ext.appComponent
import com.obladex.base.ext.toast
import com.obladex.base.ext._bus
import com.obladex.base.http.ApiSubscriber
import com.obladex.base.rx.RxUtils
import com.obladex.user.data.model.CompanyModel
import com.obladex.user.di.component.DaggerCompanyComponent
import com.obladex.user.event.Event

class CompanyViewModel(application: Application) : BaseInjectViewModel<CompanyModel>(application) {
    var address = ObservableField<String>()
    var phone = ObservableField<String>()
    var companyName = ObservableField<String>()
    var companyPhone = ObservableField<String>()
    var name = ObservableField<String>()
    var licenseCode = ObservableField<String>()
    var mainAccount = ObservableBoolean()
    var isManufacture = ObservableBoolean()

    init {
        isManufacture.set(Constants.USER_TYPE.isManufacture())
        DaggerCompanyComponent.builder()
                .appComponent(appComponent())
                .build()
                .inject(this)
    }

    fun get() {
        val disposable = _model.get()
                .compose(RxUtils.schedulersTransformer())
                .subscribeWith(object : ApiSubscriber<CompanyInfoEntity>() {
                    override fun onResult(t: CompanyInfoEntity?, msg: String?) {
                        // A null body leaves all fields as they were.
                        if (t != null) {
                            // Removes every occurrence of the text "null" from the address, so
                            // "nullCity 5" becomes "City 5"; a null address becomes an empty
                            // string.
                            address.set((t.address ?: "").replace("null", ""))
                            phone.set(t.phone)
                            companyName.set(t.companyName)
                            name.set(t.name)
                            licenseCode.set(t.licenseCode)
                        }
                    }

                    override fun onFailure(code: Int?, msg: String?) {
                        msg?.toast()
                    }
                })
        addSubscribe(disposable)
    }

    override fun registerRxBus() {
        val disposable = _bus().toObservable(Event.UpdateCompanyEvent::class.java).subscribe {
            // Blank values are skipped, so an event carrying only a name, as CompanyEditViewModel
            // posts it, leaves the phone unchanged.
            if (!it.phone.isNullOrBlank()) {
                phone.set(it.phone)
            }
            if (!it.name.isNullOrBlank()) {
                name.set(it.name)
            }
        }
        // Added through addSubscribe together with the request subscriptions.
        addSubscribe(disposable)
    }

}
