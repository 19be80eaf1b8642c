/*
 * Dagger component with one inject method, which fills ToSellerViewModel from ToSellerModule and
 * AppComponent.
 */
package com.obladex.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.user.di.module.ToSellerModule
import com.obladex.user.ui.seller.ToSellerViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ToSellerModule::class])
interface ToSellerComponent {
    fun inject(toSellerViewModel: ToSellerViewModel)
}
