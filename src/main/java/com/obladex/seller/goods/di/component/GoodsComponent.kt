/*
 * Dagger component that fills GoodsViewModel's injected members, taking Retrofit and other shared
 * bindings from AppComponent and GoodsService from GoodsModule, all under ActivityScope.
 */
package com.obladex.seller.goods.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.goods.di.module.GoodsModule
import com.obladex.seller.goods.ui.goods.GoodsViewModel

import dagger.Component

@ActivityScope
@Component(
    dependencies = [AppComponent::class], modules = [GoodsModule::class]
)
interface GoodsComponent {
    fun inject(viewModel: GoodsViewModel)
}
