/*
 * Holds no fields or commands of its own; its init only builds DaggerBankCardComponent from
 * appComponent() and injects this instance, the same setup step two uses.
 */
package com.obladex.user.ui.bankcard

import android.app.Application

import com.obladex.base.base.BaseInjectViewModel
import com.obladex.base.ext.appComponent
import com.obladex.user.data.model.BankCardModel
import com.obladex.user.di.component.DaggerBankCardComponent

class BankCardNewStep3ViewModel(application: Application) :
    BaseInjectViewModel<BankCardModel>(application) {


    init {
        //Dagger注入
        DaggerBankCardComponent
            .builder()
            .appComponent(appComponent())
            .build()
            .inject(this)
    }
}
