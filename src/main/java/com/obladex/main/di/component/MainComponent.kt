/*
 * Dagger component injecting MainViewModel, whose MainService comes from MainModule and is created
 * once per component instance from AppComponent's Retrofit.
 */
package com.obladex.main.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.di.module.MainModule
import com.obladex.main.ui.main.MainViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [MainModule::class])
interface MainComponent {
  fun inject(mainViewModel: MainViewModel)
}
