/*
 * Separate activity-scoped component that injects only PartsBasketViewModel, so its
 * PartsBasketService instance is not shared with EpcComponent's.
 */
package com.obladex.epc.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.epc.di.module.PartsBasketModule
import com.obladex.epc.ui.basket.PartsBasketViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class],
		modules = [PartsBasketModule::class])
interface PartsBasketComponent {

	fun inject(partsBasketViewModel: PartsBasketViewModel)
}
