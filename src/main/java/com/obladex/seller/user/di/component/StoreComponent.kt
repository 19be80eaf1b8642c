/*
 * Dagger component that injects the seven store view models, all of which read from the
 * StoreService built in StoreModule. Because the provider and the component share ActivityScope,
 * all view models injected through one component instance get the same StoreService.
 */
package com.obladex.seller.user.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.seller.user.di.module.StoreModule
import com.obladex.seller.user.ui.store.EditImageViewModel
import com.obladex.seller.user.ui.store.ItemDetailViewModel
import com.obladex.seller.user.ui.store.StoreCenterCategoryViewModel
import com.obladex.seller.user.ui.store.StoreCenterListViewModel
import com.obladex.seller.user.ui.store.StoreCenterSearchViewModel
import com.obladex.seller.user.ui.store.StoreCenterViewModel
import com.obladex.seller.user.ui.store.StorePromotionViewModel

import dagger.Component

/**
 * Adding a view model needs a new inject overload here; Dagger picks the overload by the
 * argument's static type.
 */
@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [StoreModule::class])
interface StoreComponent {
    fun inject(storeCenterViewModel: StoreCenterViewModel)
    fun inject(storeCenterCategoryViewModel: StoreCenterCategoryViewModel)
    fun inject(storeCenterListViewModel: StoreCenterListViewModel)
    fun inject(itemDetailViewModel: ItemDetailViewModel)
    fun inject(editImageViewModel: EditImageViewModel)
    fun inject(storeCenterSearchViewModel: StoreCenterSearchViewModel)
    fun inject(storePromotionViewModel: StorePromotionViewModel)
}
