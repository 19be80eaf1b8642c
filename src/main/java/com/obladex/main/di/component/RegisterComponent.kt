/*
 * Dagger component injecting RegisterViewModel with a RegisterService that RegisterModule creates
 * once per component instance from AppComponent's Retrofit.
 */
package com.obladex.main.di.component

import com.obladex.base.di.component.AppComponent
import com.obladex.base.di.scope.ActivityScope
import com.obladex.main.di.module.RegisterModule
import com.obladex.main.ui.login.RegisterViewModel
import dagger.Component

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [RegisterModule::class])
interface RegisterComponent {
  fun inject(registerViewModel: RegisterViewModel)
}
