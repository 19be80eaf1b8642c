/*
 * Smaller component that gives BuyViewModel the PayService only, reusing PayModule with Retrofit
 * taken from AppComponent.
 */
package com.obladex.order.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.order.di.module.PayModule
import com.obladex.user.ui.buy.BuyViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [PayModule::class])
interface PayComponent {
    fun inject(viewModel: BuyViewModel)
}
