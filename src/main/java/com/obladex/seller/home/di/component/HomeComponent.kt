/*
 * Dagger component shared by the dealer and brands home ViewModels. Each inject overload fills one
 * ViewModel type, using HomeService from HomeModule and the other bindings from AppComponent under
 * ActivityScope.
 */
package com.obladex.seller.home.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.home.di.module.HomeModule
import com.obladex.seller.home.ui.home.BrandsHomeViewModel
import com.obladex.seller.home.ui.home.DealerHomeViewModel

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class], modules = [HomeModule::class]
)
interface HomeComponent {
    fun inject(viewModel: DealerHomeViewModel)
    fun inject(viewModel: BrandsHomeViewModel)
}
