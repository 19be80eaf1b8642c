/*
 * Dagger component for the three address view models. Each inject call fills an already
 * constructed view model's @Inject members from AddressModule and AppComponent.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.AddressModule
import com.obladex.user.ui.address.AddressEditViewModel
import com.obladex.user.ui.address.AddressNewViewModel
import com.obladex.user.ui.address.AddressViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AddressModule::class])
interface AddressComponent {
    /**
     * Dagger generates DaggerAddressComponent, and its builder must be given an AppComponent
     * instance before build() succeeds.
     */
    fun inject(viewModel: AddressViewModel)

    fun inject(viewModel: AddressNewViewModel)

    fun inject(viewModel: AddressEditViewModel)
}
