/*
 * Dagger component scoped to ActivityScope that combines CartModule bindings with those exposed by
 * AppComponent to fill the injected fields of both cart view models.
 */
package com.obladex.item.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.item.di.module.CartModule
import com.obladex.item.ui.cart.CartV2ViewModel
import com.obladex.item.ui.cart.CartViewModel

import dagger.Component

@ActivityScope
@Component(modules = [CartModule::class], dependencies = [AppComponent::class])
interface CartComponent {

    fun inject(cartViewModel: CartViewModel)

    fun inject(cartViewModel: CartV2ViewModel)
}
