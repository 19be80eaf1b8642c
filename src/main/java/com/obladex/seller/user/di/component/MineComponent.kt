/*
 * Dagger component that injects MineViewModel, taking shared bindings from AppComponent and the
 * MineService binding from MineModule.
 */
package com.obladex.seller.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.user.di.module.MineModule
import com.obladex.seller.user.ui.mine.MineViewModel

import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MineModule::class])
interface MineComponent {
    fun inject(viewModel: MineViewModel)
}
