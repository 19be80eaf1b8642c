/*
 * Dagger component for the bank card list and the three new-card step view models, all fed from
 * BankCardModule and AppComponent.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.BankCardModule
import com.obladex.user.ui.bankcard.BankCardNewStep1ViewModel
import com.obladex.user.ui.bankcard.BankCardNewStep2ViewModel
import com.obladex.user.ui.bankcard.BankCardNewStep3ViewModel
import com.obladex.user.ui.bankcard.BankCardViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [BankCardModule::class])
interface BankCardComponent {
    /**
     * Dagger chooses among these overloads by the argument's static type. A view model passed
     * through a supertype reference gets only that supertype's members injected.
     */
    fun inject(bankCardNewStep1ViewModel: BankCardNewStep1ViewModel)

    fun inject(bankCardViewModel: BankCardViewModel)

    fun inject(bankCardNewStep2ViewModel: BankCardNewStep2ViewModel)

    fun inject(bankCardNewStep3ViewModel: BankCardNewStep3ViewModel)
}
