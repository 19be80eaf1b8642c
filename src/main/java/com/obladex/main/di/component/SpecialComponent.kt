/*
 * Dagger component injecting SpecialViewModel with the SpecialService that SpecialModule builds
 * from AppComponent's Retrofit, reused within one component instance.
 */
package com.obladex.main.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.di.module.SpecialModule
import com.obladex.main.ui.apply.SpecialViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [SpecialModule::class])
interface SpecialComponent {
  fun inject(specialViewModel: SpecialViewModel)
}
