/*
 * Dagger component for the company, company edit and phone edit view models. It draws bindings
 * from CompanyModule and from what AppComponent exposes, and injects each view model only after it
 * has been created.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.CompanyModule
import com.obladex.user.ui.company.CompanyEditViewModel
import com.obladex.user.ui.company.CompanyViewModel
import com.obladex.user.ui.company.PhoneEditViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CompanyModule::class])
interface CompanyComponent {
    fun inject(viewModel: PhoneEditViewModel)

    fun inject(viewModel: CompanyViewModel)

    fun inject(viewModel: CompanyEditViewModel)
}
