/*
 * Dagger component that injects BrandsMainViewModel at activity scope, taking bindings from
 * AppComponent as a dependency and the service from SellerMainModule.
 */
package com.obladex.seller.main.ui.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.main.ui.di.module.SellerMainModule
import com.obladex.seller.main.ui.main.BrandsMainViewModel

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SellerMainModule::class])
interface SellerMainComponent {
    fun inject(viewModel: BrandsMainViewModel)
}
